/*
 * Stand-in for the Egame SDK's statistics agent: it records the activity it was last told about.
 */
package cn.egame.terminal.sdk.log;

import android.content.Context;

public class EgameAgent {
	public static Context resumedIn;
	public static Context pausedIn;

	public static void onResume(Context context) {
		resumedIn = context;
	}

	public static void onPause(Context context) {
		pausedIn = context;
	}
}
