/*
 * Keeps a shared static list of Activity instances, added without duplicates, and finishes all of
 * them, only those of a given class, or all but that class. None of these methods remove entries
 * from the list.
 */
package com.dalvofen.operation.imazda.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class AcUtils {
	public static List<Activity> ACTIVITY_LIST = new LinkedList<Activity>();
	
	/**
	 * 添加Activity
	 * @param activity 某个Activity
	 */
	public static void addActivity(Activity activity) {
		// Duplicates are judged by reference identity in isExist, so each instance is stored once;
		// a null argument is also stored at most once, and the loops skip it.
		if (!isExist(activity)) {
			ACTIVITY_LIST.add(activity);
		}
	}
	
	/**
	 * 关闭ACTIVITY_LIST中属于指定类的Activity
	 */
	public static void exitActivitysExcept(Class mLoginActivityClass) {
		try {
			for (Activity activity : ACTIVITY_LIST){
				// Only an exact runtime-class match is finished; subclasses of the given class are
				// left running.
				if (activity != null && activity.getClass().equals(mLoginActivityClass)) {
					activity.finish();
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 关闭ACTIVITY_LIST中所有Activity并退出进程
	 */
	public static void exitAllActivity() {
		try {
			for (Activity activity : ACTIVITY_LIST){
				if (activity != null) {
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Because this is in finally, the process exits with status 0 even if finishing an
			// activity throws.
			System.exit(0);
		}
	}

	/**
	 * 关闭ACTIVITY_LIST中所有Activity，不退出进程
	 */
	public static void exitAllActivity2() {
		for (Activity activity : ACTIVITY_LIST){
			if (activity != null) {
				activity.finish();
			}
		}
	}
	
	/**
	 * 关闭ACTIVITY_LIST中除指定类以外的Activity
	 */
	public static void finishOtherActivity(Class mClass) {
		try {
			for (int i = 0; i < ACTIVITY_LIST.size(); i++){
				if (ACTIVITY_LIST.get(i) != null && !ACTIVITY_LIST.get(i).getClass().equals(mClass)) {
					ACTIVITY_LIST.get(i).finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 判断相关Activity在列表中是否已经存在
	 * @param activity　某个Activity
	 * @return 已存在返回true
	 */
	private static boolean isExist(Activity activity) {
		boolean flag = false;
		for (int i = 0; i < ACTIVITY_LIST.size(); i++) {
			if (ACTIVITY_LIST.get(i) == activity) {
				flag = true;
				break;
			}
		}
		return flag;
	}
	
}
