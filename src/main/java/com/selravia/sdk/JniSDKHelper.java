/*
 * Declares static native methods, implemented in the game's native library, through which Java
 * reports SDK events such as login, logout and leaving the platform UI to the engine.
 */
package com.selravia.sdk;

public class JniSDKHelper {
	
	
	public native static void leaveGameCallBack();
	
	public native static void sdkFinishLogin(String account, String uid);
	
	/**
	 * 判断是否处于开场后不能退出
	 * @return true不能退出
	 */
	public native static boolean isInStartFilmView();
	
	/**
	 * 开始按扭点亮
	 */
	public native static void enableStartBtn(boolean b);
	
	public native static void startGameCallBack();
	
	public native static void startGettingChatLog();
	public native static void leaveComplatformUI();
	
	/**
	 * @param b login out is done
	 */
	public native static void setIsDoneLoginOut(boolean b);
	public native static void showLoginPanel();
}
