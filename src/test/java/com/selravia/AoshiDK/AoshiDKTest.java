/*
 * Robolectric tests that call AoshiDK's static entry points and check what they cause through
 * messages logged under the tags "DkPlatform", "game" and "DownLoadManager", and through shadowed
 * alarms, dialogs and notifications. setUp builds and resumes a fresh activity before each test,
 * so the static calls always run against a live activity. Tests that need a signed-in user set the
 * account on the DkPlatform singleton before calling showLogin.
 */
package com.selravia.AoshiDK;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.entry.DkBaseUserInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class AoshiDKTest {

	private ActivityController<AoshiDK> controller;
	private AoshiDK activity;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so start-up effects such as the download request
		// are already logged when a test begins.
		controller = Robolectric.buildActivity(AoshiDK.class).setup();
		activity = controller.get();
	}

	private static List<String> logs(String tag) {
		// Keeps only message texts, in logged order, so a whole sequence can be compared with
		// List.of.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	private NotificationManager notifications() {
		return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void launch() {
		assertSame(activity, AoshiDK.runActivity());
		// Exactly one download request is expected from start-up.
		assertEquals(List.of("download 1000001 duoku 1 "), logs("DownLoadManager"));
		notifications().notify(1, new Notification.Builder(activity).setSmallIcon(activity.getApplicationInfo().icon).build());
		// A notification posted by hand must be gone after a pause and resume cycle.
		controller.pause().resume();
		assertEquals(0, shadowOf(notifications()).size());
	}

	@Test
	public void keyBackClicked() {
		activity.keyBackClicked();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定退出傲视天地？", shadowOf(dialog).getMessage().toString());
		// Pressing the negative button must dismiss the dialog; idling the main looper runs the
		// queued click handling before the check.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void initSDK() {
		AoshiDK.initSDK();
		// The settings must reach init in the order app id, key, secret and category, followed by
		// orientation 0, the landscape constant.
		assertEquals(List.of("init YOUR_APP_ID YOUR_APP_KEY YOUR_APP_SECRET ONLINE_Game", "orientation 0"), logs("DkPlatform"));
		AoshiDK.cancelAutoLogin();
		assertEquals(List.of("leaveGameCallBack"), logs("game"));
	}

	@Test
	public void showLogin() {
		// dkLogin signs in this account, so showLogin should hand its name and uid on to the game
		// side.
		DkPlatform.getInstance().setAccount(new DkBaseUserInfo("ann", "42"));
		AoshiDK.showLogin();
		assertEquals(List.of("sdkFinishLogin ann 42"), logs("game"));
	}

	@Test
	public void showLoginWithoutAccount() {
		DkPlatform.getInstance().setAccount(null);
		AoshiDK.showLogin();
		// Without an account only the failed login code is logged and the game side receives
		// nothing.
		assertEquals(List.of("login 1106"), logs("DkPlatform"));
		assertTrue(logs("game").isEmpty());
	}

	@Test
	public void isSdkLoginAndCancelAutoLogin() {
		DkPlatform.getInstance().setAccount(new DkBaseUserInfo("ann", "42"));
		AoshiDK.showLogin();
		assertTrue(activity.isSdkLogin());
		AoshiDK.cancelAutoLogin();
		// cancelAutoLogin must sign the user out as well.
		assertFalse(activity.isSdkLogin());
	}

	@Test
	public void purchase() {
		AoshiDK.purchase("a#b");
		AoshiDK.purchase("a#b");
		List<String> pays = logs("DkPlatform");
		String[] first = pays.get(0).split(" ");
		// Each payment logs rate, coin name, serial, amount and note; "a#b" comes out as note
		// "a_b", with amount 0.
		assertEquals(List.of("pay", "10", "金币", first[3], "0", "a_b"), List.of(first));
		assertTrue(first[3].matches("[0-9a-f]{32}"));
		// The serial is 32 lowercase hex characters and must differ between two identical
		// purchases.
		assertNotEquals(first[3], pays.get(1).split(" ")[3]);
		// DkPlatform calls the charge listener at once, so each purchase reports leaving the
		// platform UI.
		assertEquals(List.of("leaveComplatformUI", "leaveComplatformUI"), logs("game"));
	}

	@Test
	public void enterPlatform() {
		AoshiDK.enterPlatform();
		assertEquals(List.of("accountManager"), logs("DkPlatform"));
	}

	@Test
	public void getVersionAndDeviceID() {
		assertEquals("1.0", AoshiDK.getVersion());
		// Writing ANDROID_ID into shadowed secure settings sets the value getDeviceID must read
		// back.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "d3v1c3");
		assertEquals("d3v1c3", AoshiDK.getDeviceID());
	}

	@Test
	public void pushNotification() throws Exception {
		// The delay comes as a string of milliseconds: "60000" should fire one minute after the
		// shadow clock.
		AoshiDK.pushNotification("energy", "60000", "Energy is full");
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertEquals(60000, alarm.triggerAtTime - ShadowSystem.currentTimeMillis());
		// Sending the alarm's pending intent delivers its broadcast; idling the looper lets the
		// receiver post before the notification is read.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
		assertEquals("Energy is full", posted.extras.getString(Notification.EXTRA_TEXT));
		// Tapping the notification must open AoshiDK, the package's launch activity.
		assertEquals(AoshiDK.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void pushReplacesOnlyItsOwnType() {
		// Both energy pushes share one request code, so the second replaces the first, while gift
		// gets its own, leaving 2 alarms.
		AoshiDK.pushNotification("energy", "60000", "one");
		AoshiDK.pushNotification("energy", "120000", "two");
		AoshiDK.pushNotification("gift", "60000", "three");
		assertEquals(2, shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
	}

	@Test(expected = NumberFormatException.class)
	public void pushNotificationRejectsNonNumber() {
		// A delay that is not a whole number must fail with NumberFormatException instead of
		// scheduling anything.
		AoshiDK.pushNotification("energy", "1 min", "x");
	}
}
