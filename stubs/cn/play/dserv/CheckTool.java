/*
 * Stand-in for the Egame SDK's service screens. more records where the "more games" screen was
 * asked for; exit shows a plain confirm dialog whose buttons call the callback.
 */
package cn.play.dserv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CheckTool {
	public static Context moreShownIn;

	public static void more(Context context) {
		moreShownIn = context;
	}

	public static void exit(Context context, final ExitCallBack callBack) {
		new AlertDialog.Builder(context)
				.setMessage("确定退出游戏？")
				.setCancelable(false)
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				})
				.show();
	}
}
