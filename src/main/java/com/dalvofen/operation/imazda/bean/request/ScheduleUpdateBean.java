/*
 * Declares an empty class with no fields or methods, so instances carry no state.
 */
package com.dalvofen.operation.imazda.bean.request;

public class ScheduleUpdateBean {
}
