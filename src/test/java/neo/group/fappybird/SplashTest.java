/*
 * Drives Splash through its lifecycle in Robolectric and checks that all eight letters become
 * visible, that it starts MainActivity and finishes, and that it offers a settings menu item.
 */
package neo.group.fappybird;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void lettersFadeInThenMainActivityStartsAndSplashFinishes() {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).create();
		Splash splash = controller.get();
		// Right after create, the last letter is still invisible.
		assertEquals(View.INVISIBLE, splash.findViewById(R.id.p).getVisibility());
		controller.start().resume().visible();
		// Ten seconds of looper time let every letter's animation and the delayed start of
		// MainActivity run.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

		int[] letters = { R.id.n, R.id.e, R.id.o, R.id.g, R.id.r, R.id.o1, R.id.u, R.id.p };
		for (int letter : letters) {
			assertEquals(View.VISIBLE, splash.findViewById(letter).getVisibility());
		}
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		RoboMenu menu = new RoboMenu(splash);
		// Returning true means the menu is shown, and it must hold the settings item.
		assertTrue(splash.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
