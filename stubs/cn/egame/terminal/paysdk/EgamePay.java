/*
 * Stand-in for the Egame pay SDK (China Telecom billing service). No money moves: pay answers
 * unpaid unless a test's own call to answerNextPay chose paid or cancelled for the next payment.
 * It records what it was asked.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static final int ANSWER_UNPAID = 0;
	public static final int ANSWER_PAID = 1;
	public static final int ANSWER_CANCELLED = 2;
	/** Error code given with an unpaid answer. */
	public static final int ERROR_UNPAID = -1;

	public static String initPackage;
	public static Map<String, String> lastPayParams;
	private static int nextAnswer = ANSWER_UNPAID;

	public static void init(Activity activity) {
		initPackage = activity.getPackageName();
	}

	public static void answerNextPay(int answer) {
		nextAnswer = answer;
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		lastPayParams = params;
		int answer = nextAnswer;
		nextAnswer = ANSWER_UNPAID;
		if (answer == ANSWER_PAID) {
			listener.paySuccess(params);
		} else if (answer == ANSWER_CANCELLED) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, ERROR_UNPAID);
		}
	}
}
