/*
 * Single-event callback taken by Plugin.setLogout.
 */
package com.plugin;

public interface LogoutCallBack {
	public void logout();
}
