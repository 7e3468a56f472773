/*
 * Reports success with a string, or failure with a message.
 */
package com.plugin;

/**
 * 验证回调
 * 
 */
public interface PluginCallBack {
	public void success(String file);
	public void fail(String errorTip);
}
