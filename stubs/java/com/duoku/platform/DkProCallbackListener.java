// Stand-in for the Duoku platform SDK's callback interfaces.
package com.duoku.platform;

public class DkProCallbackListener {

	public interface OnUserLogoutLister {
		void onUserLogout();
	}

	public interface OnLoginProcessListener {
		void onLoginProcess(int code);
	}

	public interface OnExitChargeCenterListener {
		void doOrderCheck(boolean needcheck, String orderid);
	}
}
