/*
 * Adapts the Plugin base class to the EgamePay SDK. init runs the SDK's initialization on the main
 * thread and reports the outcome to its callback. pay turns the accountName argument into a fixed
 * item alias and description, then starts a payment whose outcome reaches the caller's callback.
 * The resume and stop hooks forward to EgameAgent. Both exit paths show CheckTool's exit dialog on
 * the UI thread and, once it is confirmed, finish the activity and kill the process. login
 * succeeds at once.
 */
package com.plugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.util.HashMap;
import java.util.Map;

public class EgamePlugin extends Plugin {
	private final Activity activity;
	private PluginCallBack back;

	public EgamePlugin(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void init(PluginCallBack back) {
		this.back = back;
		// The callback hears success once the SDK is initialized and failure when its init throws.
		Handler mainThreadHandler = new Handler(Looper.getMainLooper());
		// Posting to the main looper lets init return before the SDK is ready, so success or fail
		// arrives later on the main thread, even when init is called from that thread.
		mainThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					System.out.println("电信SDK------------------初始化开始");
					EgamePay.init(activity);
					back.success(null);
				} catch (Exception e) {
					System.out.println("电信SDK------------------初始化失败");
					e.printStackTrace();
					back.fail(e.getMessage());
				}
			}
		});

	}

	@Override
	public void login(PluginCallBack back) {
		// There is no account step: every login request succeeds immediately with a null payload.
		back.success(null);
	}

	/**
	 * Maps a purchase index from "1" to "8" to the SDK's toolsAlias and toolsDesc. Any other value
	 * yields an empty map, and index must be non-null because equals is called on it.
	 */
	private HashMap<String, String> getParams(String index) {
		// 设置交易的相关参数 返回所有参数params
		HashMap<String, String> payParams = new HashMap<String, String>();
		if (index.equals("1")) {
			payParams.put("toolsAlias", "5118093");
			payParams.put("toolsDesc", "50金币"); // 工具说明
		} else if (index.equals("2")) {
			payParams.put("toolsAlias", "5118100");
			payParams.put("toolsDesc", "爱心x5"); // 工具说明
		} else if (index.equals("3")) {
			payParams.put("toolsAlias", "5118099");
			payParams.put("toolsDesc", "糖果包"); // 工具说明
		} else if (index.equals("4")) {
			payParams.put("toolsAlias", "5118098");
			payParams.put("toolsDesc", "互换x5"); // 工具说明
		} else if (index.equals("5")) {
			payParams.put("toolsAlias", "5118097");
			payParams.put("toolsDesc", "刷新x5"); // 工具说明
		} else if (index.equals("6")) {
			payParams.put("toolsAlias", "5118096");
			payParams.put("toolsDesc", "解锁章节x2"); // 工具说明
		} else if (index.equals("7")) {
			payParams.put("toolsAlias", "5118095");
			payParams.put("toolsDesc", "增加步数x5"); // 工具说明
		} else if (index.equals("8")) {
			payParams.put("toolsAlias", "5118094");
			payParams.put("toolsDesc", "增加时间x5"); // 工具说明
		}

		return payParams;
	}

	@Override
	public void onResume() {
		super.onResume();
		EgameAgent.onResume(activity);
	}

	@Override
	public void onStop() {
		super.onStop();
		EgameAgent.onPause(activity);
	}

	@Override
	public String getSlashLogoName() {
		// Opens CheckTool's more screen on the UI thread, then returns null, so no splash logo
		// name is reported.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.more(activity);
			}
		});

		return null;
	}

	@Override
	public void setLogout(LogoutCallBack logout) {

		System.out.println("电信SDK------------------退出");
		// Confirming CheckTool's dialog finishes the activity and then kills this process, while
		// cancel does nothing, so the game keeps running.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				CheckTool.exit(activity, new ExitCallBack() {

					public void exit() {
						System.out.println("电信SDK------------------退出确定");
						activity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}

					public void cancel() {

					}
				});
			}
		});

	}

	// 退出
	@Override
	public void exit() {
		System.out.println("电信SDK------------------退出");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				CheckTool.exit(activity, new ExitCallBack() {

					public void exit() {
						System.out.println("电信SDK------------------退出确定");
						activity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}

					public void cancel() {

					}
				});
			}
		});
		// super.exit runs right after the dialog is posted, before the user answers it.
		super.exit();
	}

	@Override
	public void pay(String orderId, String name, String desc, int gameCoin, int rmbCoin, String accountName,
			String token, String info, String notifyUrl, PluginCallBack back) {

		// Only accountName is read here, as the item index. None of the other order fields reach
		// the SDK.
		final HashMap<String, String> payParams = getParams(accountName);
		
		Handler mainThreadHandler = new Handler(Looper.getMainLooper());
		// The payment starts on the main thread. Its listener shows a short toast, then sends
		// cancel and failure to back.fail and success to back.success(null).
		mainThreadHandler.post(new Runnable() {
			public void run() {
				System.out.println("Android---------------电信------------等待确认支付");
				try {
					// 发起支付 参数activity ，params，回调listener
					EgamePay.pay(activity, payParams, new EgamePayListener() {

						@Override
						public void payCancel(Map<String, String> params) {
							// 用户取消支付
							Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
							back.fail("用户取消支付");
						}

						@Override
						public void payFailed(Map<String, String> params, int errorCode) {
							// 支付失败
							// errorCode 为支付错误码
							Toast.makeText(activity, "支付失败，错误代码:" + errorCode, Toast.LENGTH_SHORT).show();
							System.out.println("支付失败，错误代码:" + errorCode);
							back.fail("用户支付失败");
						}

						@Override
						public void paySuccess(Map<String, String> params) {
							// 支付成功
							Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
							back.success(null);
						}

					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
