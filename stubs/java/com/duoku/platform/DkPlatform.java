// Stand-in for the Duoku platform SDK (sign-in, account centre, payment): no screens and no server;
// it logs what it gets under "DkPlatform", signs in the account a test sets, and never takes a payment.
package com.duoku.platform;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.entry.DkBaseUserInfo;

public class DkPlatform {

	private static final String TAG = "DkPlatform";
	private static final DkPlatform instance = new DkPlatform();

	private DkProCallbackListener.OnUserLogoutLister logoutListener;
	private DkBaseUserInfo account;
	private DkBaseUserInfo loggedIn;

	public static DkPlatform getInstance() {
		return instance;
	}

	// Stand-in only: the account that dkLogin signs in, or null for a login that is not done.
	public void setAccount(DkBaseUserInfo account) {
		this.account = account;
	}

	public void init(Context context, DkPlatformSettings settings) {
		Log.d(TAG, "init " + settings.mAppid + " " + settings.mAppkey + " " + settings.mApp_secret + " " + settings.mGameCategory);
	}

	public void dkSetScreenOrientation(int orientation) {
		Log.d(TAG, "orientation " + orientation);
	}

	public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener) {
		logoutListener = listener;
	}

	public void dkLogin(Activity activity, DkProCallbackListener.OnLoginProcessListener listener) {
		loggedIn = account;
		// 1021: login done; 1106: login not done
		int code = loggedIn != null ? 1021 : 1106;
		Log.d(TAG, "login " + code);
		listener.onLoginProcess(code);
	}

	public DkBaseUserInfo dkGetMyBaseInfo(Context context) {
		return loggedIn;
	}

	public boolean dkIsLogined() {
		return loggedIn != null;
	}

	public void dkLogout(Activity activity) {
		loggedIn = null;
		Log.d(TAG, "logout");
		if (logoutListener != null) {
			logoutListener.onUserLogout();
		}
	}

	public void dkUniPayForCoin(Activity activity, int rate, String coinName, String serial, int amount, String note,
			DkProCallbackListener.OnExitChargeCenterListener listener) {
		Log.d(TAG, "pay " + rate + " " + coinName + " " + serial + " " + amount + " " + note);
		listener.doOrderCheck(false, serial);
	}

	public void dkAccountManager(Activity activity) {
		Log.d(TAG, "accountManager");
	}
}
