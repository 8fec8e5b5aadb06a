// Stand-in for the publisher's download service: it logs each request and fetches nothing.
package com.sanqi.android.download;

import android.content.Context;
import android.util.Log;

public class DownLoadManager {

	private static final DownLoadManager instance = new DownLoadManager();

	public static DownLoadManager getInstance() {
		return instance;
	}

	public void download(Context context, int gameId, String platform, String version, String url) {
		Log.d("DownLoadManager", "download " + gameId + " " + platform + " " + version + " " + url);
	}
}
