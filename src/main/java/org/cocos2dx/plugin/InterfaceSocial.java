package org.cocos2dx.plugin;

import java.util.Hashtable;

/**
 * The calls the native game makes on a social plugin; each result goes back through SocialWrapper.
 */
public interface InterfaceSocial {
	public void configDeveloperInfo(Hashtable<String, String> cpInfo);
	public void share(Hashtable<String, String> cpInfo);
	public void setDebugMode(boolean debug);
	public String getSDKVersion();
	public String getPluginVersion();
	public void setLogout();
	public void init();
	public void login();
	public void pay(Hashtable<String, String> cpInfo);
	/**
	 * These return nothing; each answer reaches the native game through SocialWrapper, logged in
	 * the tests as a nativeOn...Result call.
	 */
	public void isSupportLoginView();
	public void isSupportAccount();
	public void getSlashLogoName();
	public void isSupportVersionCheck();
	public void versionCheck();
	public void exit();
}
