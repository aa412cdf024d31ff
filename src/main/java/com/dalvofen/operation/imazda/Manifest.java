/*
 * Holds one constant: the full name of a custom app permission.
 */
package com.dalvofen.operation.imazda;

public final class Manifest {

    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.dalvofen.operation.imazda.permission.JPUSH_MESSAGE";
    }
}
