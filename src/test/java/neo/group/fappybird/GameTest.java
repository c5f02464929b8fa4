/*
 * Exercises the game end to end in Robolectric: MainActivity is built, touches are scaled from the
 * 288 by 512 camera and dispatched to its game layout, and the paused main looper is advanced so
 * the engine's 16 ms ticks run. The stage object is reached by reflection through the scene's
 * touch listener. Helpers hold the bird in the pipe gaps to score, wait for the score panel and
 * press reset. Real-time sleeps sit beside looper idling wherever the game works on other threads:
 * loading the stage, counting the score and closing the wait dialog.
 */
package neo.group.fappybird;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import entity.ScreenStage;
import object.ButtonRate1;
import object.ButtonReset1;
import object.FlappyBird;
import object.Medal;
import object.NenDat;
import object.PipePair;
import object.Rate;
import object.XuuNumber;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * The bird's start position in body units, which are pixels divided by 32, the scale the
	 * helpers below convert with: 78 px gives 2.4375 and 243 px gives 7.59375.
	 */
	private static final float SPAWN_X = 78 / 32f, SPAWN_Y = 243 / 32f;

	private MainActivity activity;

	@Before
	public void startGame() {
		// Creates, starts, resumes and shows MainActivity, then runs about six ticks so the start
		// screen is in place before each test.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(100);
	}

	private static void idle(long millis) {
		// Moves the looper clock forward and runs what falls due, including each tick the engine
		// reposts every 16 ms, so 100 ms is about six frames; it does not wait for other threads.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private Scene scene() {
		return activity.getEngine().getScene();
	}

	/** The frame layout that holds the render view under the banner. */
	private ViewGroup gameLayout() {
		// Child 0 of the content view; the start-screen test expects the banner as this layout's
		// child at index 1.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Touches the game's frame layout at a point given in camera units. */
	private void touch(int action, float x, float y) {
		View view = gameLayout();
		long now = SystemClock.uptimeMillis();
		// Scales camera units to view pixels by the view's size over the 288 by 512 camera, so on
		// a 576 by 1024 view the point (144, 60) lands at (288, 120).
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 288f,
				y * view.getHeight() / 512f, 0));
	}

	private void touch(int action, Entity entity) {
		// Aims at the entity's centre, taking getX and getY as its top-left corner: a 52 by 29
		// sprite at (40, 300) is touched at (66, 314.5).
		touch(action, entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
	}

	/** A touch down and up on an entity. */
	private void release(Entity entity) {
		touch(MotionEvent.ACTION_DOWN, entity);
		touch(MotionEvent.ACTION_UP, entity);
	}

	/** A touch down away from every button. */
	private void flap() {
		// Only a down event is sent, at the camera's horizontal middle near its top.
		touch(MotionEvent.ACTION_DOWN, 144, 60);
	}

	private AnimatedSprite sprite(TiledTextureRegion region) {
		// Looks only at the scene's direct children and compares regions by identity, returning
		// the first match. Null means no sprite of that region is attached, which the tests use to
		// check that one was detached.
		for (int i = 0; i < scene().getChildCount(); i++) {
			Entity child = scene().getChildByIndex(i);
			if (child instanceof AnimatedSprite && ((AnimatedSprite) child).getTiledTextureRegion() == region) {
				return (AnimatedSprite) child;
			}
		}
		return null;
	}

	/** Touches the play button and waits until the stage is shown; returns the stage. */
	private ScreenStage play() throws Exception {
		// A down event on the play sprite is enough to leave the start screen.
		touch(MotionEvent.ACTION_DOWN, sprite(ButtonReset1.region));
		// Right after the touch the engine shows a scene with no children, the black screen held
		// while the stage loads.
		assertEquals(0, scene().getChildCount());
		// The stage loads off the main thread, so each round idles the looper 10 ms and also
		// sleeps 2 ms of real time. It stops once the scene shown has a touch listener, or after
		// 500 rounds (5 s of looper time).
		for (int i = 0; i < 500 && scene().getOnSceneTouchListener() == null; i++) {
			idle(10);
			Thread.sleep(2);
		}
		Object listener = scene().getOnSceneTouchListener();
		// The listener is an inner class of ScreenStage, so its synthetic this$0 field holds the
		// stage; this lookup fails if the listener stops being a non-static inner class of
		// ScreenStage.
		java.lang.reflect.Field stage = listener.getClass().getDeclaredField("this$0");
		stage.setAccessible(true);
		return (ScreenStage) stage.get(listener);
	}

	/** Runs the game, holding the bird in the gap of the next pair each frame, for a span or until a score. */
	private static void flyThroughGaps(ScreenStage stage, long millis, int points) {
		// Steps 16 ms at a time until millis of looper time pass or the score reaches points; only
		// the bird is moved, while pipes and ground keep scrolling.
		for (long t = 0; t < millis && stage.point < points; t += 16) {
			PipePair next = null;
			for (PipePair pair : new PipePair[] { stage.pipePair1, stage.pipePair2, stage.pipePair3 }) {
				float x = pair.pipe1.pipeBody.getPosition().x;
				// Picks the pair with the smallest x among those whose first pipe's x in pixels
				// plus 26 is still past 60. A pipe at 1 unit gives 58 and is skipped as passed;
				// one at 2 units gives 90 and can be chosen.
				if (x * 32 + 26 > 60 && (next == null || x < next.pipe1.pipeBody.getPosition().x)) {
					next = pair;
				}
			}
			// Puts the bird at its start x and 210 px above that pipe's centre, since y grows
			// downward; this is the height the helper treats as inside the gap.
			stage.bird.birdBody.setTransform(SPAWN_X, next.pipe1.pipeBody.getPosition().y - 210 / 32f, 0);
			// Zeroing the velocity keeps gravity from building up across frames, so each frame
			// starts from rest at the forced height.
			stage.bird.birdBody.setLinearVelocity(0, 0);
			idle(16);
		}
	}

	/** Waits until the panel's buttons are in place, then releases the reset button. */
	private void restart(ScreenStage stage) {
		// Waits at most 300 frames (about 4.8 s) until the reset button's y is 350 or less; a
		// release made earlier would land where the button is not yet.
		for (int i = 0; i < 300 && stage.buttonReset.sprite.getY() > 350; i++) {
			idle(16);
		}
		release(stage.buttonReset.sprite);
		idle(100);
	}

	/** Lets the bird fall to its death and waits until the score panel has counted up. */
	private static void dieAndCount(ScreenStage stage) throws InterruptedException {
		// Waits up to 1000 frames for the score count to begin after the bird dies.
		for (int i = 0; i < 1000 && !stage.isCountStarted; i++) {
			idle(16);
		}
		// The count runs on its own thread in real time, so this sleeps 100 ms per point plus 500
		// ms; 11 points wait 1.6 s. The idle after it runs what the count queued for the update
		// thread.
		Thread.sleep(stage.point * 100 + 500);
		idle(100);
	}

	@Test
	public void startScreenShowsItsSpritesAndTheBanner() {
		// The camera is 288 by 512 units, the size touch() scales from.
		assertEquals(288, MainActivity.camera.getWidth(), 0);
		assertEquals(512, MainActivity.camera.getHeight(), 0);
		assertNotNull(sprite(FlappyBird.region));
		assertNotNull(sprite(ButtonReset1.region));
		assertNotNull(sprite(ButtonRate1.region));
		assertNotNull(sprite(Rate.region));
		assertNotNull(sprite(NenDat.nendatRegion));
		Text copyright = (Text) scene().getChildByIndex(scene().getChildCount() - 1);
		assertEquals("Copyright © 2014 Acme Games", copyright.getText());
		// The banner sits as the game layout's second child, beside the render view.
		assertEquals(activity.adView, gameLayout().getChildAt(1));
	}

	@Test
	public void rateOpensTheStorePage() {
		// A full tap on the rate sprite opens the app's own store page as an ACTION_VIEW intent.
		release(sprite(Rate.region));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=neo.group.fappybird",
				intent.getDataString());
		// one tap, one store page
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rankShowsTheWaitDialogThenTheDialogThatOkCloses() throws Exception {
		// A down event on the rank button creates no dialog yet; the up event shows the wait
		// dialog d2.
		touch(MotionEvent.ACTION_DOWN, sprite(ButtonRate1.region));
		assertNull(activity.d2);
		touch(MotionEvent.ACTION_UP, sprite(ButtonRate1.region));
		assertTrue(activity.d2.isShowing());
		// The wait dialog closes after a real-time delay, so the test sleeps past it and then
		// idles so the posted UI work runs; the dialog shown next is the latest one.
		Thread.sleep(3300);
		idle(100);
		assertFalse(activity.d2.isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The OK button, found by its id in the dialog, dismisses it.
		dialog.findViewById(R.id.dialog_button).performClick();
		assertFalse(dialog.isShowing());
		// only the first release of the start screen's rank button opens it
		release(sprite(ButtonRate1.region));
		assertEquals(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void playShowsTheBlackScreenThenTheStage() throws Exception {
		ScreenStage stage = play();
		// Once play returns, the stage reports isLoaded and its scene holds more than 20 children,
		// against none on the loading screen.
		assertTrue(stage.isLoaded);
		assertTrue(scene().getChildCount() > 20);
	}

	@Test
	public void firstTapStartsTheRoundAndEachTapFlaps() throws Exception {
		ScreenStage stage = play();
		// Before the first tap, a second of frames passes with the bird held at its start height
		// and the get-ready sprite still largely visible, with alpha above 0.4.
		idle(1000);
		assertEquals(SPAWN_Y, stage.bird.birdBody.getPosition().y, 1e-4);
		assertTrue(sprite(stage.getReady.grRegion).getAlpha() > 0.4f);
		assertNotNull(sprite(stage.getReady2.grRegion));

		// The first tap starts the round. Within 200 ms the bird has risen more than one unit (32
		// px), and both get-ready sprites are detached.
		flap();
		idle(200);
		assertTrue(stage.isStart);
		assertTrue(stage.bird.birdBody.getPosition().y < SPAWN_Y - 1);
		assertNull(sprite(stage.getReady.grRegion));
		assertNull(sprite(stage.getReady2.grRegion));

		// 700 ms later gravity has turned the bird downward, with positive y velocity, and its
		// sprite is rotated nose down.
		idle(700);
		assertTrue(stage.bird.birdBody.getLinearVelocity().y > 0);
		assertTrue(stage.bird.birdSprite.getRotation() > 0);
		flap();
		// A flap sets the vertical velocity to exactly -10.5 rather than adding to it, and it does
		// so during dispatch, with no idling in between.
		assertEquals(-10.5f, stage.bird.birdBody.getLinearVelocity().y, 1e-4);
	}

	@Test
	public void passingAPairScoresAndTheDigitsShowIt() throws Exception {
		ScreenStage stage = play();
		float ground = stage.nenDat.nendatBody.getPosition().x;
		float pipe = stage.pipe1.pipeBody.getPosition().x;
		flap();
		flyThroughGaps(stage, 1000, 1);
		// One second is too short to reach the first pair, so no point yet, while the ground and
		// pipes have moved left by more than a unit.
		assertEquals(0, stage.point);
		assertTrue(stage.nenDat.nendatBody.getPosition().x < ground - 1);
		assertTrue(stage.pipe1.pipeBody.getPosition().x < pipe - 1);
		// Up to five more seconds in the gaps bring the first point. Digit slots fill from the
		// right, so a 1 shows in slot 3 and slot 2 stays hidden.
		flyThroughGaps(stage, 5000, 1);
		assertEquals(1, stage.point);
		assertTrue(stage.xuuNumber.vNumber.get(3).isVisible());
		assertEquals(1, stage.xuuNumber.vNumber.get(3).getCurrentTileIndex());
		assertFalse(stage.xuuNumber.vNumber.get(2).isVisible());
	}

	@Test
	public void hittingTheGroundEndsTheRoundAndEveryFifthDeathShowsAnInterstitial() throws Exception {
		ScreenStage stage = play();
		// count is static, so it is reset to count only the deaths of this test.
		ScreenStage.count = 0;
		flap();
		// With one flap and no help, the bird falls to the ground within two seconds.
		idle(2000);
		assertTrue(stage.isGameOver);
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Dying vibrates for 500 ms, turns the bird's body a quarter turn (pi/2) and stops its
		// flapping animation, and the game-over sprite moves to a y above 0.
		assertEquals(500, shadowOf(vibrator).getMilliseconds());
		assertEquals(Math.PI / 2, stage.bird.birdBody.getAngle(), 1e-4);
		assertFalse(stage.bird.birdSprite.isAnimationRunning());
		assertTrue(stage.gameOver.goSprite.getY() > 0);
		// Deaths two to five each restart and die again. InterstitialAd.show() logs under the
		// InterstitialAd tag, so no such log before the fifth death and exactly one after it means
		// every fifth death shows one.
		for (int death = 2; death <= 5; death++) {
			assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
			restart(stage);
			flap();
			dieAndCount(stage);
		}
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void resetBringsBackThePreStartStateAndTheNextDeathReadsTheBest() throws Exception {
		ScreenStage stage = play();
		flap();
		// The first round scores one point, then dies and counts, which makes 1 the best.
		flyThroughGaps(stage, 6000, 1);
		dieAndCount(stage);
		// After reset, the round is back to its state before the start: flags cleared, score 0,
		// the same get-ready sprites attached again, and the last digit slot showing 0. The bird
		// is back at its start height and the score panel is parked below the 512-high screen.
		restart(stage);
		assertFalse(stage.isGameOver);
		assertFalse(stage.isStart);
		assertEquals(0, stage.point);
		assertEquals(stage.getReady.grSprite, sprite(stage.getReady.grRegion));
		assertEquals(stage.getReady2.grSprite, sprite(stage.getReady2.grRegion));
		assertEquals(0, stage.xuuNumber.vNumber.get(3).getCurrentTileIndex());
		assertEquals(SPAWN_Y, stage.bird.birdBody.getPosition().y, 1e-4);
		assertTrue(stage.dialogPoint.sprite.getY() > 512);

		flap();
		flyThroughGaps(stage, 6000, 1);
		assertEquals(1, stage.point);
		dieAndCount(stage);
		// The second round also scores 1, so the best read back is 1 and isBest stays false,
		// because tying the best does not count as a new one.
		assertEquals("1", stage.maxGoalText.getText().toString());
		assertFalse(stage.isBest);
	}

	@Test
	public void bannerHidesAndShows() {
		// Hiding makes the banner INVISIBLE, not GONE, so it keeps its place in the layout.
		activity.hideAdBanner();
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		activity.showAdBanner();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void scoreDigitsFillTheSlotsFromTheRight() throws Exception {
		// Digits go into four slots filled from the right: 0 and 7 use slot 3 only, and 120 puts
		// 1, 2 and 0 in slots 1 to 3, with slot 0 hidden.
		XuuNumber number = play().xuuNumber;
		number.setNumber(0);
		assertDigits(number, -1, -1, -1, 0);
		number.setNumber(7);
		assertDigits(number, -1, -1, -1, 7);
		number.setNumber(120);
		assertDigits(number, -1, 1, 2, 0);
		// slots advance by the widths of the digits before them, 1 being narrower
		assertEquals(64 + 26 + 26 + 14, number.vNumber.get(3).getX(), 0);
	}

	private static void assertDigits(XuuNumber number, int... digits) {
		// -1 stands for a hidden slot; any other value must be the shown slot's tile index, which
		// is the digit itself.
		for (int slot = 0; slot < 4; slot++) {
			AnimatedSprite sprite = number.vNumber.get(slot);
			assertEquals(digits[slot] >= 0, sprite.isVisible());
			if (digits[slot] >= 0) {
				assertEquals(digits[slot], sprite.getCurrentTileIndex());
			}
		}
	}

	@Test
	public void medalBandsStartAt11And20And35And45() throws Exception {
		ScreenStage stage = play();
		Medal[] medals = { stage.medal0, stage.medal1, stage.medal2, stage.medal3 };
		// Pairs of a score and its expected band, with -1 meaning none: 10 gets no medal, 11 to 19
		// band 0, 20 to 34 band 1, 35 to 44 band 2, and 45 and up band 3. Both edges of each band
		// are tried.
		int[][] edges = { { 10, -1 }, { 11, 0 }, { 19, 0 }, { 20, 1 }, { 34, 1 }, { 35, 2 }, { 44, 2 }, { 45, 3 } };
		for (int[] edge : edges) {
			for (Medal medal : medals) {
				// All medals are reset each round so a medal shown for the last score does not
				// stay on screen.
				medal.reset();
			}
			stage.point = edge[0];
			// The counting job runs right here on the test thread and has finished when run
			// returns.
			stage.thread_count_score.run();
			// the medal moves on the update thread, not on the counting one
			assertTrue(stage.medal0.body.getPosition().x < 0);
			// One tick runs the queued move; a medal counts as shown when its body x is above 0.
			idle(16);
			for (int band = 0; band < 4; band++) {
				assertEquals(edge[0] + " points", band == edge[1], medals[band].body.getPosition().x > 0);
			}
		}
	}

	@Test
	public void contactsCountOnlyAfterTheFirstTapAndOnlyOnce() throws Exception {
		ScreenStage stage = play();
		ScreenStage.count = 0;
		// Before the first tap, the bird is moved down to 392 px. No game over follows, and after
		// 100 ms it is back at its start height, so contacts are ignored and the bird is held in
		// place until the round starts.
		stage.bird.birdBody.setTransform(SPAWN_X, 392 / 32f, 0);
		idle(100);
		assertFalse(stage.isGameOver);
		assertEquals(SPAWN_Y, stage.bird.birdBody.getPosition().y, 1e-4);

		flap();
		idle(2000);
		assertTrue(stage.isGameOver);
		// Put back at the start after dying, the bird falls and lands again over two seconds, yet
		// count stays 1, so a round's death is counted once.
		stage.bird.birdBody.setTransform(SPAWN_X, SPAWN_Y, 0);
		idle(2000);
		assertEquals(1, ScreenStage.count);
	}

	@Test
	public void panelRankButtonOpensOncePerRound() throws Exception {
		ScreenStage stage = play();
		flap();
		dieAndCount(stage);
		// After the count, 1.5 s more lets the panel's buttons reach their places.
		idle(1500);
		release(stage.buttonRate.sprite);
		Dialog first = activity.d2;
		assertTrue(first.isShowing());
		// A second release in the same round opens nothing new, so d2 is still the first dialog.
		release(stage.buttonRate.sprite);
		assertSame(first, activity.d2);

		restart(stage);
		flap();
		dieAndCount(stage);
		idle(1500);
		release(stage.buttonRate.sprite);
		// A new round allows one more dialog.
		assertNotSame(first, activity.d2);
		// Waits out the wait dialog's real-time closing before the test ends.
		Thread.sleep(3300);
		idle(100);
	}

	@Test
	public void aPairThatLeavesComesBackBehindTheLastWithANewGap() throws Exception {
		ScreenStage stage = play();
		flap();
		// The score target of 99 is not reached, so this runs the full 5.5 s, which the test
		// relies on for the first pair to leave and be placed again.
		flyThroughGaps(stage, 5500, 99);
		assertFalse(stage.isGameOver);
		// The returned pair sits 5 units (160 px) behind pipe5, with both of its pipes at the same
		// x.
		assertEquals(stage.pipe5.pipeBody.getPosition().x + 5, stage.pipe1.pipeBody.getPosition().x, 1e-3);
		assertEquals(stage.pipe1.pipeBody.getPosition().x, stage.pipe2.pipeBody.getPosition().x, 1e-3);
		// pipe2's top edge is its centre less 160 px. It must lie between 179 and 370, and pipe1's
		// bottom edge sits 100 px above it, so the gap is 100 px tall. For example, a gap bottom
		// at 300 puts pipe2's centre at 460 px and pipe1's at 40 px.
		float gapBottom = stage.pipe2.pipeBody.getPosition().y * 32 - 160;
		assertTrue(gapBottom >= 179 && gapBottom <= 370);
		assertEquals(gapBottom - 100, stage.pipe1.pipeBody.getPosition().y * 32 + 160, 1e-2);
		// The recycled pair's isCross flag is false again.
		assertFalse(stage.pipePair1.isCross);
	}

	@Test
	public void scorePanelCountsUpKeepsTheBestAndShowsTheMedal() throws Exception {
		ScreenStage stage = play();
		flap();
		// Flies until 11 points, with up to 30 s allowed, then lets the bird fall and waits up to
		// 200 frames for game over.
		flyThroughGaps(stage, 30000, 11);
		assertEquals(11, stage.point);
		for (int i = 0; i < 200 && !stage.isGameOver; i++) {
			idle(16);
		}
		idle(50);
		// Before the count, the best shown is still 0, the best from before this round.
		assertEquals("0", stage.maxGoalText.getText().toString());
		dieAndCount(stage);
		assertEquals("11", stage.goalText.getText().toString());
		// The new best is written as text to myfile.txt in the files directory.
		assertEquals("11", new String(Files.readAllBytes(new File(activity.getFilesDir(), "myfile.txt").toPath())));
		// 11 beats 0, so the new-best badge, medal band 0 and the sao sprite move on screen (x
		// above 0), while medal1 stays off to the left.
		assertTrue(stage.isBest);
		assertTrue(stage.bestScore.sprite.getX() > 0);
		assertTrue(stage.medal0.sprite.getX() > 0);
		assertTrue(stage.sao.sprite.getX() > 0);
		assertTrue(stage.medal1.sprite.getX() < 0);
	}
}
