/*
 * Schedules a one-shot wall-clock alarm whose broadcast reaches PushReceiver with the push type
 * and message as extras. It can also clear every notification the app has posted. Both methods use
 * the context kept from the constructor.
 */
package com.selravia.aoshipush;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AoshiPush {

	private Context context;

	public AoshiPush(Context context) {
		this.context = context;
	}

	public void cleanNotification() {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancelAll();
	}

	// the request code comes from pushtype: a later push of a type replaces the earlier one
	public void push(String pushtype, String msg, long time) {
		Intent intent = new Intent(context, PushReceiver.class);
		intent.putExtra("pushtype", pushtype);
		intent.putExtra("msg", msg);
		PendingIntent operation = PendingIntent.getBroadcast(context, pushtype.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// time is a delay in milliseconds added to the current clock, so 60000 fires one minute
		// from now, waking a sleeping device.
		alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, operation);
	}
}
