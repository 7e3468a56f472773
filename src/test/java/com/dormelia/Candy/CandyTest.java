/*
 * Launches the game as the home screen would: it looks up the package's launch intent, runs the
 * activity class that intent names through Robolectric's setup(), and then checks what startup
 * left behind. forgetEarlierProcess must run first so that state kept in statics by an earlier
 * test cannot pass these checks.
 */
package com.dormelia.Candy;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.plugin.EgamePlugin;
import com.plugin.PluginFactory;

import java.lang.reflect.Field;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.SocialWeibo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the game as the launcher does. Run alone, it is the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class CandyTest {
	/** Clears what a new process would not have: the shared SocialWeibo of an earlier test. */
	public static void forgetEarlierProcess() throws Exception {
		// mInstance is private, so reflection opens it; null is passed as the target because the
		// field is static.
		Field instance = SocialWeibo.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Test
	public void launcherStartsCandyWithItsPlugins() throws Exception {
		forgetEarlierProcess();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dormelia.Candy.hz");
		// The class name comes from the intent, so asSubclass throws if the launcher entry names a
		// class that is not a Candy.
		Candy candy = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Candy.class), launch)
				.setup().get();

		assertSame(candy, Candy.getContext());
		assertTrue(SocialWeibo.getInstance() != null);
		assertTrue(PluginFactory.getPlugin() instanceof EgamePlugin);
		ViewGroup content = candy.findViewById(android.R.id.content);
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		assertSame(candy, EgameAgent.resumedIn);
	}
}
