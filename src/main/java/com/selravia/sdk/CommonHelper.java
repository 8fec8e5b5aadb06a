/*
 * Static helpers that read the app's version name, or an empty string if the package lookup fails,
 * and the device's ANDROID_ID from secure settings.
 */
package com.selravia.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class CommonHelper {

	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getDeviceID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
