/*
 * Base class for a payment and account adapter. Subclasses must implement init, login and the full
 * pay method, while every other method has a fixed default. The boolean queries tell the caller
 * which screens and features to offer. The stream and text getters return null when there is
 * nothing to show, and the length limits return 0. Results travel through PluginCallBack, and
 * versionCheck and the short pay overload answer through their callback straight away.
 */
package com.plugin;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import java.io.InputStream;

/**
 * 适配层基类
 * 
 */
public abstract class Plugin {
	/**
	 * Prompt texts kept for subclasses to show; this class itself never reads them.
	 */
	protected final String	successTip	= "充值申请提交成功，充值结果将以邮件方式通知您，请留意相关的邮件";
	protected final String	failTip	= "充值申请提交失败，请重新再试";
	protected final String	errorTip	= "充值失败，系统错误";

	/**
	 * Values 0 to 2 for the cardType argument of payByCard.
	 */
	public static final int	CARD_MOBILE		= 0;
	public static final int	CARD_TELECOM	= 1;
	public static final int	CARD_UNICOM		= 2;

	public abstract void init(PluginCallBack back);

	public abstract void login(PluginCallBack back);

	/**
	 * The main payment entry point; EgamePlugin reads only accountName and back from it.
	 */
	public abstract void pay(String orderId, String name, String desc, int gameCoin, int rmbCoin, String accountName, String token, String info, String notifyUrl, PluginCallBack back);

	/**
	 * 是否指定中转服务器
	 * @return
	 */
	public boolean isSpecifyServer() {
		return false;
	}
	
	/**
	 * 指定的服务器ip
	 * @return
	 */
	public String getServerIp() {
		return null;
	}	
	
	/**
	 * 是否隐藏其他支付方式
	 * @return
	 */
	public boolean isNeedToHideOtherPay() {
		return false;
	}
	
	/**
	 * 是否需要推广码验证
	 * @return
	 */
	public boolean isNeedPromoteCode() {
		return false;
	}
	
	/**
	 * 获取IMEI
	 * @return
	 */
	public String getIMEI() {
		return null;
	}
	
	// 设置注销的回调
	public void setLogout(LogoutCallBack logout) {		
	}
	
	// 是否支持登录框
	public boolean isSupportLoginView() {
		// Along with isSupportAccount, haveSoundSettingView, isSupportSwitchAccount,
		// isSupportVoice and haveMobileBind, this defaults to true, so a subclass must override it
		// to turn the feature off.
		return true;		
	}
	
	/**
	 * 首次进入游戏时显示的游戏信息图片，默认为无
	 * 
	 * @return
	 */
	public InputStream getSlashLogo() {
		return null;
	}

	/**
	 * 对应加载进度图片的文件名
	 * @return
	 */
	public String getSlashLogoName() {
		return null;
	}

	/**
	 * 游戏应该显示的logo，默认为无
	 * 
	 * @return
	 */
	public InputStream getGameLogo() {
		return null;
	}

	/**
	 * 是否支持游戏账号登录
	 * 
	 * @return
	 */
	public boolean isSupportAccount() {
		return true;
	}
	
	/**
	 * 是否有声音设置界面
	 * @return
	 */
	public boolean haveSoundSettingView() {
		return true;
	}
	
	/**
	 * 是否在声音设置界面显示logo
	 * @return
	 */
	public boolean isShowLogoInSoundSettingView() {
		return false;
	}
	
	/**
	 * 是否有退出界面
	 * @return
	 */
	public boolean haveQuitView() {
		return false;
	}

	/**
	 * The payByCard, payByAlipay, payByUnion and payBySms defaults do nothing at all, so their
	 * callback is never called unless a subclass overrides them.
	 */
	public void payByCard(int cardType, String cardNumber, String cardPassword, String orderId, String name, String desc, int gameCoin, int rmbCoin, String accountName, String token, String info, String notifyUrl, PluginCallBack back) {

	}

	/**
	 * Unlike the other pay variants, this overload fails at once with a null message, so back must
	 * not be null.
	 */
	public void pay(String orderId, String requestURL, String acc, String rmbCoin, PluginCallBack back) {
		back.fail(null);
	}

	public void payByAlipay(String orderId, String name, String desc, int gameCoin, int rmbCoin, String accountName, String token, String info, String notifyUrl, PluginCallBack back) {

	}

	public void payByUnion(String orderId, String name, String desc, int gameCoin, int rmbCoin, String accountName, String token, String info, String notifyUrl, PluginCallBack back) {

	}

	public void payBySms(String orderId, String port, String content, PluginCallBack back) {

	}
	
	/**
	 * 判断你是否有帮助菜单
	 * @return
	 */
	public boolean haveHelpMenu() {
		return false;
	}
	
	/**
	 * 如果有帮助菜单，在帮助菜单中显示的文件
	 * @return
	 */
	public String getHelpText() {
		return null;
	}
	
	/**
	 * 帮助图标
	 * @return
	 */
	public InputStream getHelpIcon() {
		return null;
	}
	
	/**
	 * 判断你是否有关于菜单
	 * @return
	 */
	public boolean haveAboutMenu() {
		return false;
	}
	
	/**
	 * 如果有关于菜单，在关于菜单中显示的文件
	 * @return
	 */
	public String getAboutText() {
		return null;
	}
	
	/**
	 * 关于图标
	 * @return
	 */
	public InputStream getAboutIcon() {
		return null;
	}
	
	/**
	 * 判断你是否有更多菜单
	 * @return
	 */
	public boolean haveMoreMenu() {
		return false;
	}
	
	/**
	 * 如果有更多菜单，在更多菜单中显示的文件
	 * @return
	 */
	public String getMoreMenuText() {
		return null;
	}
	
	/**
	 * 更多图标
	 * @return
	 */
	public InputStream getMoreMenuIcon() {
		return null;
	}

	/**
	 * 游戏帮助
	 * 
	 * @return
	 */
	public String getGameHelp() {
		return null;
	}

	/**
	 * 游戏关于
	 * 
	 * @return
	 */
	public String getGameAbout() {
		return null;
	}

	/**
	 * 客服中心
	 * 
	 * @return
	 */
	public String getCSInfo() {
		return null;
	}

	/**
	 * 是否支持切换帐号
	 * 
	 * @return
	 */
	public boolean isSupportSwitchAccount() {
		return true;
	}

	/**
	 * 是否支持SNS
	 * @return
	 */
	public boolean isSupportSNS() {
		return false;
	}

	/**
	 * 激活上报
	 * @param serverId
	 */
	public void doActiveReport(String serverId) {

	}

	/**
	 * 推广上报
	 * @param serverId
	 */
	public void doPromoteReport(String serverId) {

	}
	
	public void setGameSDKDate(String account, String nickName) { 

	}

	/**
	 * SNS的logo，默认为无
	 * 
	 * @return
	 */
	public InputStream getSNSLogo() {
		return null;
	}

	/**
	 * 登录页用户名的最小长度
	 * @return
	 */
	public int getLoginAccountMin() {
		// Each of the eight login and register length limits returns 0 by default.
		return 0;
	}
	
	/**
	 * 登录页用户名的最大长度
	 * @return
	 */
	public int getLoginAccountMax() {
		return 0;
	}	

	/**
	 * 登录页密码的最小长度
	 * @return
	 */
	public int getLoginPasswordMin() {
		return 0;
	}
	
	/**
	 * 登录页密码的最大长度
	 * @return
	 */
	public int getLoginPasswordMax() {
		return 0;
	}	

	/**
	 * 注册页用户名的最小长度
	 * @return
	 */
	public int getRegisterAccountMin() {
		return 0;
	}
	
	/**
	 * 注册页用户名的最大长度
	 * @return
	 */
	public int getRegisterAccountMax() {
		return 0;
	}	

	/**
	 * 注册页密码的最小长度
	 * @return
	 */
	public int getRegisterPasswordMin() {
		return 0;
	}
	
	/**
	 * 注册页密码的最大长度
	 * @return
	 */
	public int getRegisterPasswordMax() {
		return 0;
	}	
	
	/**
	 * 切换到SNS页面
	 */
	public void toSNS() {
		
	}

	/**
	 * The lifecycle and input hooks default to no-ops. EgamePlugin overrides onResume and onStop
	 * and calls these versions first.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

	}

	public void onConfigurationChanged(Configuration newConfig) {

	}
	
	public void onStart() {
		
	}
	
	public void onResume() {

	}

	public void onStop() {

	}

	public void onDestroy() {

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false tells the caller the plugin did not handle the key.
		return false;
	}

	/**
	 * 注销回调
	 */
	public void logout() {

	}

	/**
	 * 是否支持版本更新
	 * 
	 * @return
	 */
	public boolean isSupportVersionCheck() {
		return false;
	}

	/**
	 * 版本更新检查
	 */
	public void versionCheck(VersionCheckCallBack back) {
		// Answers noUpdate at once, in line with isSupportVersionCheck returning false, so back
		// must not be null.
		back.noUpdate();
	}

	/**
	 * 退出游戏
	 */
	public void exit() {

	}
	
	/**
	 * 返回退出游戏前，你需要展示的URL地址
	 * @return
	 */
	public String getQuitURL() {
		return null;
	}
	
	/**
	 * 提示文本
	 * @return
	 */
	public String getQuitDes() {
		return null;
	}

	/**
	 * 是否需要统一包处理
	 * 
	 * @return
	 */
	public boolean needPackageTreaty() {
		return false;
	}

	/**
	 * 统一包处理
	 * 
	 * @return
	 */
	public byte[] toPackageTreaty(byte[] treaty) {
		// Returns null rather than the input, matching needPackageTreaty returning false.
		return null;
	}
	
	/**
	 * 是否支持语音
	 * @return
	 */
	public boolean isSupportVoice() {
		return true;
	}
	
	public boolean haveExitCallback() {
		return false;
	}
	
	/**
	 * 是否有获取验证码功能
	 * @return
	 */
	public boolean haveMobileBind() {
		return true;
	}
}
