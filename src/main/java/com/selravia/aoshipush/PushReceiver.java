/*
 * Turns each alarm broadcast into a notification showing the app's icon, label and message, which
 * opens the app's launch activity when tapped and then disappears.
 */
package com.selravia.aoshipush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		PackageManager pm = context.getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(context.getApplicationInfo().loadLabel(pm))
				.setContentText(intent.getStringExtra("msg"))
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, launch, 0))
				.build();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is the push type's hash, the same value AoshiPush uses as request code, so a new
		// message of a type replaces the shown one of that type.
		manager.notify(intent.getStringExtra("pushtype").hashCode(), notification);
	}
}
