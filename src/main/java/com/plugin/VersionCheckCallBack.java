/*
 * Three outcomes of a version check; Plugin's default calls only noUpdate.
 */
package com.plugin;

public interface VersionCheckCallBack {
	public void recommandUpdate(String version, String cpUrl);
	public void forceUpdate(String version, String cpUrl);
	public void noUpdate();
}
