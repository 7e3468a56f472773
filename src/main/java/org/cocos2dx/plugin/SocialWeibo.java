/*
 * Bridges the game's social-plugin interface to a third-party SDK object obtained from
 * PluginFactory. A static singleton holds the Activity. Lifecycle methods forward to the SDK
 * plugin, and the request methods (init, login, pay, version check and the capability queries) run
 * their SDK call on the main thread through PluginWrapper. Each SDK callback is turned into an
 * integer result code plus a message and handed to SocialWrapper, which carries it on to native
 * code. onCreate is the only method here that calls PluginFactory.create, using the Activity
 * stored at construction.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.plugin.PluginCallBack;
import com.plugin.PluginFactory;
import com.plugin.VersionCheckCallBack;

import java.util.Hashtable;

public class SocialWeibo implements InterfaceSocial {
	/**
	 * Shared by all instances. The context passed in is cast to Activity, so a Context that is not
	 * an Activity throws ClassCastException at construction.
	 */
	private static Activity mContext = null;
	private static boolean isInitialized = false;
	/**
	 * Set by both initInstance and the constructor, and passed to every SocialWrapper callback as
	 * the object that reports the result.
	 */
	private static SocialWeibo mInstance = null;
	

	private static final String LOG_TAG = "BSGClient";
	
	/**
	 * Returns null until initInstance or the constructor has run at least once.
	 */
	public static SocialWeibo getInstance(){
		return mInstance;
	}

	/**
	 * Only the first call has any effect; later calls, even with another context, are ignored
	 * while mInstance is non-null.
	 */
	public static void initInstance(Context context){
		if(mInstance == null)
		{
			System.out.println("-----------mInstance==null");
			mContext = (Activity)context;
			mInstance = new SocialWeibo(context);	
			isInitialized = false;
		}
	}
	
	/**
	 * Constructing directly also replaces the shared mInstance and mContext, so the last object
	 * constructed is the one that every callback reports as.
	 */
	public SocialWeibo(Context context){
		System.out.println("-----------SocialWeibo()");
		mContext = (Activity)context;
		mInstance = this;
		isInitialized = true;
		
	}
	/**
	 * Gates onDestroy, onConfigurationChanged, onActivityResult, login and pay; when it is false,
	 * those calls return without doing anything.
	 */
	private boolean isInit()
	{
		return isInitialized;
	}
	public void onCreate()
	{
		System.out.println("-----------SocialWeibo onCreate()");
		// Passes the Activity stored by the constructor or initInstance; before either has run,
		// mContext is still null.
		PluginFactory.create(mContext);
	}
	public void onResume()
	{
		System.out.println("-----------SocialWeibo onResume() start");
		// Unlike onDestroy and the other forwarding methods below, onResume and onStop are not
		// gated by isInit.
		PluginFactory.getPlugin().onResume();
		System.out.println("-----------SocialWeibo onResume() end");
	}
	public void onStop()
	{
		System.out.println("-----------SocialWeibo onStop() start");
		PluginFactory.getPlugin().onStop();
		System.out.println("-----------SocialWeibo onStop() end");
	}
	public void onDestroy()
	{
		if(isInit())
		{
			PluginFactory.getPlugin().onDestroy();
		}
	}
	public void onConfigurationChanged(Configuration newConfig)
	{
		if(isInit())
		{
			PluginFactory.getPlugin().onConfigurationChanged(newConfig);
		}
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if(isInit())
		{
			PluginFactory.getPlugin().onActivityResult(requestCode, resultCode, data);
		}
	}
	

	@Override
	public void configDeveloperInfo(Hashtable<String, String> cpInfo) { }

	@Override
	public void share(Hashtable<String, String> cpInfo) { }
	
	@Override
	public void setDebugMode(boolean debug) { }

	@Override
	public String getSDKVersion() {return null;}

	@Override
	public String getPluginVersion() {return null;}

	@Override
	public void setLogout() 
	{
		// Logs out by calling the SDK's exit on the main thread, the same call that exit() makes.
		System.out.print("Android----------setLogOut");
		PluginWrapper.runOnMainThread(new Runnable(){
		@Override
		public void run()
		{
			PluginFactory.getPlugin().exit();
		}
	});	
	}
	@Override
	
	public void init(){
		System.out.print("android----------init");
		PluginWrapper.runOnMainThread(new Runnable(){
			@Override
			public void run() {
				// On success the SDK's message is forwarded unchanged; on failure the SDK's msg is
				// dropped and a fixed text is sent with the FAIL code.
				PluginFactory.getPlugin().init(new PluginCallBack(){
					
					@Override
					public void success(String msg) {
						Log.d(LOG_TAG, "Android----------Init_success");
						SocialWeibo.this.onInitResult(SocialWrapper.THIRD_INIT_RESULT_SUCCESS, msg);
					}

					@Override
					public void fail(String msg) {
						Log.d(LOG_TAG, "Android----------Init_fail");
						SocialWeibo.this.onInitResult(SocialWrapper.THIRD_INIT_RESULT_FAIL, "登陆失败");
					}

					
					
				});
			}
		});
	}

	/**
	 * Reports through the static mInstance rather than this, so the result is attributed to the
	 * current singleton.
	 */
	private void onInitResult(int ret,String msg){
		Log.d(LOG_TAG, "Android----------" + msg);
		Log.d(LOG_TAG, "Android----------onInitResult");
		SocialWrapper.onThirdInitResult(mInstance, ret, msg);
		
	}
	
	
	@Override
	public void login(){
		System.out.println("Android-----------------login_begin");
		// When isInit is false, login returns silently and no login result is ever sent.
		if(isInit())
     		{	PluginWrapper.runOnMainThread(new Runnable(){

				@Override
				public void run() {

					PluginFactory.getPlugin().login(new PluginCallBack(){
						
						@Override
						public void success(String msg) {
							System.out.println("Android-----------------login_succeeded");
							SocialWeibo.this.onLoginResult(SocialWrapper.THIRD_LOGIN_RESULT_SUCCESS, msg);
						}

						@Override
						public void fail(String msg) {
							System.out.println("Android-----------------login_fail");
							SocialWeibo.this.onLoginResult(SocialWrapper.THIRD_LOGIN_RESULT_FAIL, "登陆失败");
						}		
					});
				}
	    	});
		}
	}
	
	private void onLoginResult(int ret,String msg){
		Log.d(LOG_TAG, "Android----------" + msg);
		Log.d(LOG_TAG, "Android----------onLoginResult");
		SocialWrapper.onThirdLoginResult(mInstance, ret, msg);

	}
	@Override
	public void pay(Hashtable<String, String> cpInfo){
		System.out.println("Android-----------------pay() invoked");
		// Missing keys give null Strings, which are passed to the SDK as they are.
		final String orderId = cpInfo.get("order_id");
		final String name 	 = cpInfo.get("name");
		final String desc 	 = cpInfo.get("describe");
		// Example: "gold" = "100" gives payGameCoin 100, and a missing or empty value leaves 0. A
		// non-numeric value makes Integer.valueOf throw NumberFormatException on the calling
		// thread, before the SDK is reached. "pay_rmb" is parsed the same way.
		int gameCoin = 0;
		String payGold       = cpInfo.get("gold");
		if(null != payGold && !"".equals(payGold))
		{
			gameCoin =  Integer.valueOf(payGold) ;
		}
		// Copied into final locals so that the anonymous Runnable and callback can capture them.
		final int payGameCoin = gameCoin;
		int rmbCoin = 0;
		String payRmb        = cpInfo.get("pay_rmb");
		if(null != payRmb && !"".equals(payRmb))
		{
			rmbCoin =  Integer.valueOf(payRmb) ;
		}
		final int payRmbCoin = rmbCoin;
		
		final String accountName = cpInfo.get("account");
		final String token = cpInfo.get("token");
		final String info = cpInfo.get("info");
		final String notifyUrl = cpInfo.get("notify_url");
		// The parsing above runs even when isInit is false; in that case no pay call and no result
		// callback follow.
		if(isInit()){
			PluginWrapper.runOnMainThread(new Runnable(){
				@Override
				public void run() {
					System.out.println("Android------------------get---------pay");
					PluginFactory.getPlugin().pay(orderId, name, desc, payGameCoin, payRmbCoin,accountName, token, info, notifyUrl,new PluginCallBack(){
					
						@Override
						public void success(String msg) {
							System.out.println("Android------------------pay_succeeded");
							Log.d(LOG_TAG, "Android----------pay_succeeded");
							// Both outcomes send fixed texts; the SDK's msg is ignored in both
							// success and fail.
							SocialWeibo.this.onThirdPayResult(SocialWrapper.THIRD_PAY_RESULT_SUCCESS,"第三方支付成功");
						}

						@Override
						public void fail(String msg) {
							System.out.println("Android------------------pay_fail");
							Log.d(LOG_TAG, "Android----------pay_fail");
							SocialWeibo.this.onThirdPayResult(SocialWrapper.THIRD_PAY_RESULT_FAIL,"第三方支付失败");
						}	
					});
				}
	    	});
		}
		
	}
	private void onThirdPayResult(int ret,String msg){
		Log.d(LOG_TAG, "Android----------" + msg);
		SocialWrapper.onThirdPayResult(mInstance,ret,msg);
	}
	
	@Override
	public void isSupportLoginView() {

		Log.d(LOG_TAG, "Android----------isSupportLoginView");
		PluginWrapper.runOnMainThread(new Runnable(){
			@Override
			public void run() {
				Log.d(LOG_TAG, "Android----------isSupportLoginView_run");
				// Maps the SDK's boolean answer to ABLE (0) or DISABLE (1).
				if(PluginFactory.getPlugin().isSupportLoginView())
				{
					SocialWeibo.this.onIsSupportLoginViewResult(SocialWrapper.THIRD_IS_SUPPORT_LOGIN_VIEW_RESULT_ABLE);
				}
				else
				{
					SocialWeibo.this.onIsSupportLoginViewResult(SocialWrapper.THIRD_IS_SUPPORT_LOGIN_VIEW_RESULT_DISABLE);
				}

			}
		});
	}
	
	private void onIsSupportLoginViewResult(int code){
		Log.d(LOG_TAG,"----------onIsSupportLoginViewResult");
		SocialWrapper.onIsSupportLoginViewResult(mInstance,code);
	}
	
	@Override
	public void isSupportAccount(){
		Log.d(LOG_TAG,"Android----------isSupportAccount");
		PluginWrapper.runOnMainThread(new Runnable(){
			@Override
			public void run()
			{
				Log.d(LOG_TAG,"Android----------isSupportAccount"+PluginFactory.getPlugin());
				if(PluginFactory.getPlugin().isSupportAccount()){
					SocialWeibo.this.onIsSupportAccountResult(SocialWrapper.THIRD_IS_SUPPORT_ACCOUNT_RESULT_ABLE);
					Log.d(LOG_TAG,"Android----------isSupportAccount----------t");
				}else{
					Log.d(LOG_TAG,"Android----------isSupportAccount----------f");
					SocialWeibo.this.onIsSupportAccountResult(SocialWrapper.THIRD_IS_SUPPORT_ACCOUNT_RESULT_DISABLE);
				}
			}
		});
	}
	private void onIsSupportAccountResult(int code){
		Log.d(LOG_TAG,"Android----------onIsSupportAccountResult");
		SocialWrapper.onIsSupportAccountResult(mInstance,code);
	}
	
	@Override
	public void getSlashLogoName(){
		PluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				// The name is reported exactly as the SDK returns it, including null.
				String LogoName = PluginFactory.getPlugin().getSlashLogoName();
				SocialWrapper.onThirdLogoNameResult(mInstance, LogoName);
			}
		});
	}
	
	@Override
	public void isSupportVersionCheck(){
		Log.d(LOG_TAG, "Android----------isSupportVersionCheck()");
		// Runs on the calling thread rather than through runOnMainThread as the other queries do,
		// and reports its result at once.
		if(PluginFactory.getPlugin().isSupportVersionCheck()){
			SocialWrapper.onThirdSupportVersionCheckResult(mInstance,SocialWrapper.THIRD_SUPPORT_VERSION_CHECK_RESULT_ABLE);
		}else {
			SocialWrapper.onThirdSupportVersionCheckResult(mInstance,SocialWrapper.THIRD_SUPPORT_VERSION_CHECK_RESULT_DISABLE);
		}
	}
	
	@Override
	public void versionCheck(){
		Log.d(LOG_TAG, "weibo--------------------versionCheck()");
		PluginWrapper.runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				// Each of the three SDK outcomes maps to its own VERSION_CHECK code. updateInfo
				// travels in SocialWrapper's url parameter, and noUpdate sends null for both
				// strings.
				PluginFactory.getPlugin().versionCheck(new VersionCheckCallBack() {
					
					@Override
					public void forceUpdate(String version, String updateInfo) {
						Log.d(LOG_TAG, "weibo--------------------forceUpdate");
						SocialWrapper.onVersionCheckResult(mInstance,SocialWrapper.VERSION_CHECK_FORCE_UPDATE,version,updateInfo);
					}
					
					@Override
					public void recommandUpdate(String version, String updateInfo) {
						Log.d(LOG_TAG, "weibo--------------------recommandUpdate");
						SocialWrapper.onVersionCheckResult(mInstance,SocialWrapper.VERSION_CHECK_RECOMMAND_UPDATE,version,updateInfo);
					}
					
					@Override
					public void noUpdate() {
						Log.d(LOG_TAG, "weibo--------------------noUpdate");
						SocialWrapper.onVersionCheckResult(mInstance,SocialWrapper.VERSION_CHECK_NO_UPDATE,null,null);
					}
				});
			}
		});
	}

	@Override
	public void exit() {
		System.out.print("Android----------------toSNS");
		PluginWrapper.runOnMainThread(new Runnable(){
			@Override
			public void run()
			{
				// This is the same SDK call that setLogout makes.
				PluginFactory.getPlugin().exit();
			}
		});
	}

	

}
