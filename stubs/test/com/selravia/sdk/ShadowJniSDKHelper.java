// Stand-in for the native game library: the natives that Java calls, each logging its arguments under "game".
package com.selravia.sdk;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JniSDKHelper.class)
public class ShadowJniSDKHelper {

	@Implementation
	protected static void leaveGameCallBack() {
		Log.d("game", "leaveGameCallBack");
	}

	@Implementation
	protected static void sdkFinishLogin(String account, String uid) {
		Log.d("game", "sdkFinishLogin " + account + " " + uid);
	}

	@Implementation
	protected static void leaveComplatformUI() {
		Log.d("game", "leaveComplatformUI");
	}
}
