// Stand-in for the Duoku platform SDK's account info.
package com.duoku.platform.entry;

public class DkBaseUserInfo {

	private final String userName;
	private final String uid;

	public DkBaseUserInfo(String userName, String uid) {
		this.userName = userName;
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public String getUid() {
		return uid;
	}
}
