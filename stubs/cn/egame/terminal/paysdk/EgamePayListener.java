/*
 * Stand-in for the Egame pay SDK's result listener (China Telecom billing service).
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> params);
	void payFailed(Map<String, String> params, int errorCode);
	void payCancel(Map<String, String> params);
}
