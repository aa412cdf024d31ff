/*
 * Turns a drawable's name into its resource id in the app's own package, then decodes that
 * resource into a Bitmap.
 */
package com.dalvofen.operation.imazda.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
	
	public static Bitmap getBitmapByName(Context con, String bitmapName){
		ApplicationInfo appInfo = con.getApplicationInfo();
		// getIdentifier returns 0 when no drawable has this name.
		int resID = con.getResources().getIdentifier(bitmapName, "drawable", appInfo.packageName);
		LogUtil.d("resID==>>" + resID);
		Bitmap bmp = BitmapFactory.decodeResource(con.getResources(), resID);
		return bmp;
	}
}
