/*
 * Each plugin call is checked by the native results it produces, read back in the order they were
 * made. Every test starts from a fresh launch with the shared SocialWeibo cleared, then builds a
 * new SocialWeibo on that activity. Work posted to the main looper runs only when the test idles
 * it, so every read of results and every dialog press idles first.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;

import com.dormelia.Candy.Candy;
import com.dormelia.Candy.CandyTest;
import com.plugin.PluginFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The plugin's jobs as the native game drives them: it loads SocialWeibo through its constructor,
 * calls it, and hears each result through the native stand-in, which logs under "cocos2dcpp".
 */
@RunWith(RobolectricTestRunner.class)
public class SocialWeiboTest {
	/**
	 * Slash-separated class name that follows the call name in every expected native result.
	 */
	private static final String ME = "org/cocos2dx/plugin/SocialWeibo";

	private ActivityController<Candy> controller;
	private Candy candy;
	private SocialWeibo weibo;

	@Before
	public void startGame() throws Exception {
		startInNewProcess();
		// Built after the launch so it wraps the activity that this launch created.
		weibo = new SocialWeibo(candy);
	}

	private void startInNewProcess() throws Exception {
		// Clearing the shared instance first makes each launch behave like a cold start.
		CandyTest.forgetEarlierProcess();
		controller = Robolectric.buildActivity(Candy.class).setup();
		candy = controller.get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * ShadowLog keeps entries for the whole test, so each call returns every result logged so far,
	 * not just new ones.
	 */
	private static List<String> nativeCalls() {
		idle();
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp")) {
			calls.add(item.msg);
		}
		return calls;
	}

	/**
	 * order_id and pay_rmb are fixed, so tests vary only account and gold.
	 */
	private static Hashtable<String, String> order(String account, String gold) {
		Hashtable<String, String> cpInfo = new Hashtable<String, String>();
		cpInfo.put("order_id", "42");
		cpInfo.put("account", account);
		cpInfo.put("gold", gold);
		cpInfo.put("pay_rmb", "2");
		return cpInfo;
	}

	/**
	 * The first idle lets the dialog appear before it is looked up; the second runs whatever the
	 * click posts before the test asserts.
	 */
	private static void press(int button) {
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void lifecycleReachesTheAgent() {
		controller.pause();
		assertSame(candy, EgameAgent.pausedIn);
		// Launch already set resumedIn, so it is cleared here; the next assert then proves resume
		// set it again.
		EgameAgent.resumedIn = null;
		controller.resume();
		assertSame(candy, EgameAgent.resumedIn);
		controller.pause().stop().destroy();
	}

	@Test
	public void initReportsSuccessOnceTheSdkIsUp() {
		weibo.init();
		assertEquals(Arrays.asList("nativeOnThirdInitResult " + ME + " 0 null"), nativeCalls());
		// The SDK must be initialised with the game's own package name.
		assertEquals("com.dormelia.Candy.hz", EgamePay.initPackage);
	}

	@Test
	public void loginSucceedsAtOnce() {
		weibo.login();
		assertEquals(Arrays.asList("nativeOnThirdLoginResult " + ME + " 0 null"), nativeCalls());
	}

	@Test
	public void payUnpaidReportsFailure() {
		weibo.pay(order("3", ""));
		// EgamePay answers unpaid unless told otherwise, giving ERROR_UNPAID, which the toast must
		// show.
		assertEquals(Arrays.asList("nativeOnThirdPayResult " + ME + " 1 第三方支付失败"), nativeCalls());
		assertEquals("5118099", EgamePay.lastPayParams.get("toolsAlias"));
		assertEquals("糖果包", EgamePay.lastPayParams.get("toolsDesc"));
		assertEquals("支付失败，错误代码:" + EgamePay.ERROR_UNPAID, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void supportQueriesAnswerAble() {
		weibo.isSupportLoginView();
		weibo.isSupportAccount();
		assertEquals(Arrays.asList("nativeOnIsSupportLoginViewResult " + ME + " 0",
				"nativeOnIsSupportAccountResult " + ME + " 0"), nativeCalls());
	}

	@Test
	public void logoNameOpensTheMoreScreen() {
		weibo.getSlashLogoName();
		assertEquals(Arrays.asList("nativeOnThirdLogoNameResult " + ME + " null"), nativeCalls());
		// Asking for the logo name also opens the more-games screen on this activity.
		assertSame(candy, CheckTool.moreShownIn);
	}

	@Test
	public void versionCheckFindsNoUpdate() {
		weibo.isSupportVersionCheck();
		weibo.versionCheck();
		assertEquals(Arrays.asList("nativeOnThirdSupportVersionCheckResult " + ME + " 1",
				"nativeOnVersionCheckResult " + ME + " 2 null null"), nativeCalls());
	}

	@Test
	public void exitConfirmedEndsTheGame() {
		weibo.exit();
		// The positive button calls the exit callback, which must both finish the activity and
		// kill the process.
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(candy.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void initFailureReportsFailure() {
		// An SDK that cannot start: its init throws on an activity it cannot read.
		PluginFactory.create(null);
		weibo.init();
		// Failure comes back as code 1 where the successful init gave 0.
		assertEquals(Arrays.asList("nativeOnThirdInitResult " + ME + " 1 登陆失败"), nativeCalls());
	}

	@Test
	public void payAnswersPaidAndCancelled() {
		EgamePay.answerNextPay(EgamePay.ANSWER_PAID);
		weibo.pay(order("1", "50"));
		// EgamePay.pay reads and then resets the chosen answer, so this idle lets the first pay
		// consume ANSWER_PAID before ANSWER_CANCELLED is set for the second.
		idle();
		EgamePay.answerNextPay(EgamePay.ANSWER_CANCELLED);
		weibo.pay(order("1", "50"));
		assertEquals(Arrays.asList("nativeOnThirdPayResult " + ME + " 0 第三方支付成功",
				"nativeOnThirdPayResult " + ME + " 1 第三方支付失败"), nativeCalls());
		// Only the latest toast is checked, so this covers the cancelled pay.
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void uninitializedAdapterIgnoresLoginAndPay() throws Exception {
		// A second launch clears the shared instance again; getInstance then returns the one this
		// launch made, not the weibo built in setup.
		startInNewProcess();
		weibo = SocialWeibo.getInstance();
		weibo.login();
		weibo.pay(order("1", "50"));
		// Neither request may produce any native result.
		assertTrue(nativeCalls().isEmpty());
	}

	@Test
	public void logoutCancelledKeepsTheGame() {
		weibo.setLogout();
		// Cancelling must leave the activity running and the process alive.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(candy.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
