package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;

/**
 * Carries plugin work to the main thread and results to the GL thread, where the native game
 * code runs.
 */
public class PluginWrapper {
	private static Handler sMainThreadHandler = null;
	private static GLSurfaceView sGLSurfaceView = null;

	public static void init(Context context) {
		sMainThreadHandler = new Handler(context.getMainLooper());
	}

	public static void setGLSurfaceView(GLSurfaceView value) {
		sGLSurfaceView = value;
	}

	/**
	 * init must run first, since the handler stays null until then and post would throw a
	 * NullPointerException.
	 */
	public static void runOnMainThread(Runnable r) {
		sMainThreadHandler.post(r);
	}

	/**
	 * setGLSurfaceView must run first, or the null view makes queueEvent throw a
	 * NullPointerException.
	 */
	public static void runOnGLThread(Runnable r) {
		sGLSurfaceView.queueEvent(r);
	}
}
