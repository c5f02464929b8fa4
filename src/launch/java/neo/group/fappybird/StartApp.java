/*
 * Launches the app in Robolectric with the launcher's intent and lets Splash run until it starts
 * the next activity. It then builds MainActivity from that intent and prints each direct child of
 * the engine's scene with its class, position, size and any text.
 */
package neo.group.fappybird;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as the launcher does and prints what the start screen holds. Run
 * with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("neo.group.fappybird");
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		Intent next = null;
		// Polls in 100 ms steps of looper time, at most 200 times (20 s), so the splash's delayed
		// start can fire; next stays null if nothing is started.
		for (int i = 0; i < 200 && next == null; i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(splash).getNextStartedActivity();
		}
		System.out.println("Splash started " + next + ", finishing: " + splash.isFinishing());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Two seconds of looper time let the engine tick and the start scene be set before it is
		// read.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		Scene scene = main.getEngine().getScene();
		System.out.println("Start screen:");
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity entity = scene.getChildByIndex(i);
			System.out.println("  " + entity.getClass().getName() + " at (" + entity.getX() + ", "
					+ entity.getY() + ") size " + entity.getWidth() + "x" + entity.getHeight()
					+ (entity instanceof Text ? " text \"" + ((Text) entity).getText() + "\"" : ""));
		}
	}
}
