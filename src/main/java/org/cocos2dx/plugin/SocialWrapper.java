/*
 * Carries SDK results from Java to native code. Each public on… method takes the reporting
 * InterfaceSocial and the result values, posts a Runnable to the GL thread through
 * PluginWrapper.runOnGLThread, and there calls the matching native method. The object's class name
 * is converted to slash form before the native call, so org.cocos2dx.plugin.SocialWeibo becomes
 * org/cocos2dx/plugin/SocialWeibo. In the two-value constant groups, 0 means success or able and 1
 * means fail or disable.
 */
package org.cocos2dx.plugin;

import android.util.Log;

/**
* @file SocialWrapper.java
* Define the SocialWrapper class in java layer.<br/>
*/

public class SocialWrapper {
	/**
	 * Declared native, so a loaded native library must supply it by the time it is called, or the
	 * JVM throws UnsatisfiedLinkError.
	 */
	private static native void nativeOnShareResult(String className, int ret, String msg);
	
	public static final int SHARERESULT_SUCCESS = 0;
	
	public static final int SHARERESULT_FAIL = 1;
	
	public static final int SHARERESULT_CANCEL = 2;
	
	public static final int SHARERESULT_TIMEOUT = 3;
	
	/**
	 * Share results use four codes, from success (0) to timeout (3).
	 */
	public static void onShareResult(final InterfaceSocial obj, final int ret, final String msg) {
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// obj is dereferenced only on the GL thread, so a null obj fails there with
				// NullPointerException, not at the caller.
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnShareResult(name, ret, msg);
			}
		});
	}
	
	
	private static native void nativeOnThirdLoginResult(String className,int ret,String msg);
	
	public static final int THIRD_LOGIN_RESULT_SUCCESS = 0;
	
	public static final int THIRD_LOGIN_RESULT_FAIL = 1;
	
	
	/**
	 * Called from SocialWeibo.onLoginResult with a 0 or 1 code; msg is the SDK's message on
	 * success, or a fixed text on failure.
	 */
	public static void onThirdLoginResult(final InterfaceSocial obj, final int ret, final String msg) {
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnThirdLoginResult(name, ret, msg);
			}
		});
	}

	private static native void nativeOnThirdPayResult(String className,int ret,String msg);
	
	public static final int THIRD_PAY_RESULT_SUCCESS = 0;
	
	public static final int THIRD_PAY_RESULT_FAIL = 1;
	
	/**
	 * Receives SocialWeibo's fixed success or failure text, never the SDK's own message.
	 */
	public static void onThirdPayResult(final InterfaceSocial obj, final int ret, final String msg) {
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				System.out.print("-----------------native_Pay");
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnThirdPayResult(name, ret, msg);
			}
		});
	}
	
	private static native void nativeOnThirdInitResult(String className,int ret,String msg);
	
	public static final int THIRD_INIT_RESULT_SUCCESS = 0;
	
	public static final int THIRD_INIT_RESULT_FAIL = 1;
	
	/**
	 * Posted like the others, so the native side sees the init result only once the GL thread runs
	 * the queued Runnable.
	 */
	public static void onThirdInitResult(final InterfaceSocial obj, final int ret, final String msg) {
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Log.d("BSGClient", "----------nativeInit");
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnThirdInitResult(name, ret, msg);
			}
		});
	}

	/**
	 * Only a code is passed here, with no message.
	 */
	private static native void nativeOnIsSupportLoginViewResult(String className,int ret);
	
	public static final int THIRD_IS_SUPPORT_LOGIN_VIEW_RESULT_ABLE = 0;
	
	public static final int THIRD_IS_SUPPORT_LOGIN_VIEW_RESULT_DISABLE = 1;

	
	public static void onIsSupportLoginViewResult(final InterfaceSocial obj,final int ret){
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Log.d("BSGClient", "----------native_onIsSupportLoginViewResult");
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnIsSupportLoginViewResult(name, ret);
			}
		});
	}
	
	private static native void nativeOnIsSupportAccountResult(String className, int ret);

	public static final int THIRD_IS_SUPPORT_ACCOUNT_RESULT_ABLE = 0;

	public static final int THIRD_IS_SUPPORT_ACCOUNT_RESULT_DISABLE = 1;
	
	public static void onIsSupportAccountResult(final InterfaceSocial obj,final int ret){
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Log.d("BSGClient", "in----------native_onIsSupportAccountResult");
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnIsSupportAccountResult(name, ret);
				Log.d("BSGClient", "out----------native_onIsSupportAccountResult");
			}
		});
	}
	private static native void nativeOnThirdLogoNameResult(String className,String logoName);
	
	/**
	 * msg carries the logo name, which may be null, and goes to the native method's logoName
	 * parameter.
	 */
	public static void onThirdLogoNameResult(final InterfaceSocial obj, final String msg){
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnThirdLogoNameResult(name, msg);
			}
		});
	}
	
	private static native void nativeOnThirdSupportVersionCheckResult(String className,int ret);
	
	public static final int THIRD_SUPPORT_VERSION_CHECK_RESULT_ABLE = 0;
	
	public static final int THIRD_SUPPORT_VERSION_CHECK_RESULT_DISABLE = 1;
	
	/**
	 * SocialWeibo calls this from the thread that asked, but the native call still happens on the
	 * GL thread.
	 */
	public static void onThirdSupportVersionCheckResult(final InterfaceSocial obj,final int ret){
		PluginWrapper.runOnGLThread(new Runnable(){
			@Override
			public void run(){
				Log.d("BSGClient", "----------native_onThirdSupportVersionCheckResult");
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnThirdSupportVersionCheckResult(name,ret);
			}
		});
	}
	
	
	/**
	 * SocialWeibo passes the SDK's updateInfo text in the url parameter.
	 */
	private static native void nativeOnVersionCheckResult(String className,int code,String version,String url);
	public static final int THIRD_RESULT_ABLE = 0;
	
	public static final int THIRD_RESULT_DISABLE = 1;

	/**
	 * Unlike the other groups, this one has three values: force (0), recommended (1) and none (2).
	 */
	public static final int VERSION_CHECK_FORCE_UPDATE = 0;
	
	public static final int VERSION_CHECK_RECOMMAND_UPDATE = 1;
	
	public static final int VERSION_CHECK_NO_UPDATE = 2;
	
	/**
	 * With VERSION_CHECK_NO_UPDATE, SocialWeibo passes null for both version and url.
	 */
	public static void onVersionCheckResult(final InterfaceSocial obj,final int code,final String version,final String url){
		PluginWrapper.runOnGLThread(new Runnable(){
			@Override
			public void run(){
				Log.d("BSGClient", "----------native_onVersionCheckResult");
				String name = obj.getClass().getName().replace('.', '/');
				nativeOnVersionCheckResult(name,code,version,url);
			}
		});
	}
	
	 
	 
	}
