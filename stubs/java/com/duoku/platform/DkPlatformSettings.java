// Stand-in for the Duoku platform SDK's settings: it keeps what the game sets.
package com.duoku.platform;

public class DkPlatformSettings {

	public enum GameCategory { ONLINE_Game }

	public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;

	String mAppid, mAppkey, mApp_secret;
	GameCategory mGameCategory;

	public void setmAppid(String appid) {
		mAppid = appid;
	}

	public void setmAppkey(String appkey) {
		mAppkey = appkey;
	}

	public void setmApp_secret(String appSecret) {
		mApp_secret = appSecret;
	}

	public void setGameCategory(GameCategory category) {
		mGameCategory = category;
	}
}
