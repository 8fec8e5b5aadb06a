/*
 * Hosts the Cocos2d-x game activity and connects native game code to the DkPlatform SDK. Static
 * methods that native code calls reach the SDK through the shared static instance, and each one
 * posts its work to the UI thread. SDK callbacks post their results back to the GL thread through
 * JniSDKHelper native methods. instance is set only in onCreate, so every static entry point needs
 * onCreate to have run first.
 */
package com.selravia.AoshiDK;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;
import com.duoku.platform.entry.DkBaseUserInfo;
import com.selravia.aoshipush.AoshiPush;
import com.selravia.sdk.CommonHelper;
import com.selravia.sdk.JniSDKHelper;
import com.sanqi.android.download.DownLoadManager;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AoshiDK extends Cocos2dxActivity{

    static{
        // The static block runs when the class initializes, so the library is loaded before native
        // methods such as those in JniSDKHelper are called.
        System.loadLibrary("game");
    }

	/**
	 * Holds the one activity that every static entry point uses; it is null until onCreate runs.
	 */
	static AoshiDK instance;
	/**
	 * Assigned on the UI thread when login succeeds and read later on the GL thread.
	 */
	public static DkBaseUserInfo mDkBaseUserInfo;
	public static final int msgCode = 1;

    @Override
    public void onPause(){
    	super.onPause();
    	Log.d("java",  "onPause");
    	
    }
    
    @Override
    public void onResume(){	
		// Clears pending notifications each time the activity returns to the foreground.
		AoshiPush push = new AoshiPush(this);
		push.cleanNotification();						//清除通知
    	super.onResume();
    	Log.d("java",  "onResume");
    } 
    
    /**
     * Returns the stored activity typed as Object, so callers must cast it.
     */
    public static Object runActivity(){
    	return instance;
    }
    
    
	static String gameId = "YOUR_APP_ID";
	static String appKey = "YOUR_APP_KEY";
	static String appSecret = "YOUR_APP_SECRET";
	
    public static void initSDK() {
    	// Work is posted to the UI thread because native callers may run on another thread.
    	instance.runOnUiThread(new Runnable() {
			@Override
			public void run() 
			{
				// appid：开发者接入时，分配给开发者的唯一id
				// appkey：开发者接入时分配的KEY
				DkPlatformSettings appInfo = new DkPlatformSettings();
				appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
				appInfo.setmAppid(gameId);
				appInfo.setmAppkey(appKey);
				appInfo.setmApp_secret(appSecret);
				
				// init comes before the orientation and logout-listener calls, which act on the
				// same SDK singleton.
				DkPlatform.getInstance().init(instance, appInfo);
				// 设置横屏显示
				DkPlatform.getInstance().dkSetScreenOrientation(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);
				
				DkPlatform.getInstance().dkSetOnUserLogoutListener(
						new DkProCallbackListener.OnUserLogoutLister() {

							@Override
							public void onUserLogout() {
								// A logout is reported to native code on the GL thread, where the
								// engine runs.
								instance.runOnGLThread(new Runnable() {
									@Override
									public void run()
									{
										JniSDKHelper.leaveGameCallBack();
									}
								});
							}
					
					
				});
			}
    		
    	});
	}

    
    public static void showLogin() {
    	
    	instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try{
					// Only code 1021 is acted on; every other code reaches default and does
					// nothing.
					DkPlatform.getInstance().dkLogin(instance, new DkProCallbackListener.OnLoginProcessListener() {
						@Override
						public void onLoginProcess(int code) {
							switch (code) {
			                case 1021: //登录成功
			                	//获取用户信息
			            		mDkBaseUserInfo = DkPlatform.getInstance().dkGetMyBaseInfo(instance);
			                	// The runnable reads the static field when it runs, not the value
			                	// captured at this point.
			                	instance.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										JniSDKHelper.sdkFinishLogin(mDkBaseUserInfo.getUserName(), mDkBaseUserInfo.getUid());
									}
								});
			                    break;
			                default:
			                    break;
							}
						}
					});
				}catch (Exception e) {}	
			}
		});
	}
    
    public static void cancelAutoLogin() {  	
    	instance.runOnUiThread(new Runnable() {  
			@Override
			public void run() {
				DkPlatform.getInstance().dkLogout(instance);	
			}
		});
	}
    
    
    public static void pause() {
    }
    
    
    @Override    
    protected void onDestroy() {
        super.onDestroy();
     
                
    }

    private DkProCallbackListener.OnExitChargeCenterListener mOnExitChargeCenterListener;
    
    public boolean isSdkLogin = false ;
    @Override
    protected void onCreate(Bundle savedInstanceState){

    	// instance is assigned before super.onCreate, so anything that startup reaches through the
    	// static methods already sees this activity.
    	instance = this;
        super.onCreate(savedInstanceState);
        // The listener is built once per activity and passed to every purchase call.
        mOnExitChargeCenterListener = new DkProCallbackListener.OnExitChargeCenterListener() {
			@Override
			public void doOrderCheck(boolean needcheck, String orderid) {
				// Native code is told that the charge center UI has closed; needcheck and orderid
				// are not used.
				instance.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						JniSDKHelper.leaveComplatformUI();	
					}
				});
			}
		};
		
		DownLoadManager.getInstance().download(this, 1000001, "duoku", "1", "");
    }
    
    public static String getVersion() {
		return CommonHelper.getVersion(instance);
	}
    
    public static String noteString;
    /**
     * The note is also stored in noteString, where other code can read it later.
     */
    public static void purchase(final String note) {
    	noteString = note;
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				// The order serial is a random UUID with its four hyphens removed, so 36
				// characters become 32 hex digits.
				UUID guid = UUID.randomUUID();
				String cooOrderSerial = guid.toString();
				cooOrderSerial = cooOrderSerial.replace("-", "".trim());
				
				// Every purchase passes the fixed value 10, and '#' in the note becomes '_', so
				// "a#b" is sent as "a_b".
				DkPlatform.getInstance().dkUniPayForCoin(
						instance, 
						10, 
						"金币", 
						cooOrderSerial, 
						0,
						note.replaceAll("#","_"),
						instance.mOnExitChargeCenterListener
						);
			}	
		});

		
	}
    
    public static String getDeviceID(){
    	return CommonHelper.getDeviceID(instance);
    }
    
    
    public static void enterPlatform() {
    	instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DkPlatform.getInstance().dkAccountManager(instance);
				
			}
		});
    }
    
    public static void antiAddiction(){
    	
    }
    
    public static void switchAccount(){
    	
    }
    
    public static void userFeedback(){
    	
    }
    
    public static void enterAppBBS(){
    	
    }
    
    
    public boolean isSdkLogin()
    {
        // The SDK is queried on every call; the result is logged and returned unchanged.
        boolean isLogin = DkPlatform.getInstance().dkIsLogined();
        if (isLogin) {
            Log.d("isSdkLogin","true");
        }else{
        	Log.d("isSdkLogin","false");
        }
        return isLogin;
    }
    
    
    
    public void keyBackClicked() {
    	
    	instance.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
		    	// The dialog is built on the UI thread; confirming ends the process with
		    	// System.exit, and cancelling only dismisses the dialog.
		    	new AlertDialog.Builder(instance).setTitle("提示")  
			    	.setMessage("确定退出傲视天地？")
			    	.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
			    		public void onClick(DialogInterface dialog, int whichButton) {  
			    			System.exit(0);
			    		}  
			    	})
			    	.setNegativeButton("取消", new DialogInterface.OnClickListener() {  
			    		public void onClick(DialogInterface dialog, int whichButton) {  
			    			   
			    		}  
			    	})
			    	.show();  
			}	
		
		});
       
    }
    
    /*
     * 推送
     */
    public static void pushNotification(String pushtype, String ms, String msg) {
    	
    	AoshiPush push = new AoshiPush(instance);
		// ms must be a decimal long, or parseLong throws NumberFormatException; msg is passed as
		// the second argument and ms as the third.
		push.push(pushtype, msg, Long.parseLong(ms));
    }

}
