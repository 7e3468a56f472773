/*
 * create builds the shared plugin; getPlugin returns null until then.
 */
package com.plugin;

import android.app.Activity;

public class PluginFactory {
	private static EgamePlugin plugin;
	
	public static void create(Activity activity) {
		plugin = new EgamePlugin(activity);
	}

	public static Plugin getPlugin() {
		return plugin;
	}
}
