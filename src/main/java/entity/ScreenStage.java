/*
 * Runs one screen of a tap-to-flap game: onLoadScene builds the scene, five separate Box2D worlds,
 * the sounds and the fonts, then registers a touch listener, a 0.08 s timer, a per-frame update
 * handler and a contact listener that all read the same flags. Before the first tap the timer pins
 * the bird at its start point. The first tap turns on gravity and sets isStart, after which each
 * frame method_move scrolls the ground and three recycled pipe pairs and counts points. A contact
 * in physicsWorld calls method_die, which drops the dialog objects by changing world gravities and
 * loads the stored best. Once the dialog settles, thread_count_score counts the score up, saves a
 * new best and places a medal, and reset restores the start state for another round.
 */
package entity;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.belnevio.scence.IScenePattern;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Random;

import neo.group.fappybird.MainActivity;

import object.BestScore;
import object.Bird;
import object.ButtonRate;
import object.ButtonReset;
import object.DialogPoint;
import object.GameOver;
import object.GetReady;
import object.GetReady2;
import object.Medal;
import object.NenDat;
import object.Pipe;
import object.PipePair;
import object.Sao;
import object.XuuNumber;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class ScreenStage implements IScenePattern {

	private Sound soundTouch;
	private Sound soundPoint;
	private Sound soundHit;
	private Sound soundStart;
	private Sound soundDie;

	MainActivity mainActivity;

	/**
	 * Each font has a black twin; every label below is drawn twice, black 2 px right and down
	 * behind the white one, as a shadow.
	 */
	public Font font;
	public Font font1;
	public Font fontDialog;
	public Font fontDialog1;

	public Text goalText;
	public Text goalText1;
	private TiledTextureRegion backgroundRegion;
	/**
	 * Static, so all instances share it; each onLoadScene call replaces it.
	 */
	public static BitmapTextureAtlas backgroundBTA;
	private AnimatedSprite backgroundSprite;
	public AutoParallaxBackground autoParallaxBackground;
	/**
	 * The scene steps each of the five worlds on its own, and Box2D bodies in different worlds
	 * never touch. Setting one world's gravity therefore moves only that world's bodies:
	 * physicsWorld holds the walls whose contacts end a round, and method_die pulls physicNendat
	 * down and physicPoint and physicButton up.
	 */
	public PhysicsWorld physicsWorld;
	public PhysicsWorld physicsWorld2;
	public PhysicsWorld physicNendat;
	public PhysicsWorld physicPoint;
	public PhysicsWorld physicButton;
	public ParallaxBackground.ParallaxEntity parallaxEntity;
	public Bird bird;
	public Medal medal0;
	public Medal medal1;
	public Medal medal2;
	public Medal medal3;
	public XuuNumber xuuNumber;
	public Pipe pipe1;
	public Pipe pipe2;
	public Pipe pipe3;
	public Pipe pipe4;
	public Pipe pipe5;
	public Pipe pipe6;
	public PipePair pipePair1;
	public PipePair pipePair2;
	public PipePair pipePair3;
	public NenDat nenDat;
	public NenDat nenDat2;
	public GameOver gameOver;
	public ButtonRate buttonRate;
	public ButtonReset buttonReset;
	public DialogPoint dialogPoint;
	public Text maxGoalText;
	public Text maxGoalText1;
	public GetReady getReady;
	public GetReady2 getReady2;
	/**
	 * Pipe pairs passed this round; reset sets it back to 0.
	 */
	public int point = 0;
	/**
	 * Best score as read from the file in method_die; thread_count_score raises it.
	 */
	public int maxPoint = 0;
	/**
	 * Tilt step used by the timer: a tap sets it to -10, and each falling tick adds 20 until it
	 * reaches 45 or more.
	 */
	public int degree = 0;
	/**
	 * Set by the contact listener; it stops taps, the timer and scrolling, and makes onUpdate wait
	 * for the dialog.
	 */
	public boolean isGameOver = false;
	/**
	 * False until the first tap; while false, the timer holds the bird at its start point with
	 * zero gravity.
	 */
	public boolean isStart = false;
	/**
	 * Set when the round beats the stored best, so that onUpdate moves bestScore into the dialog.
	 */
	public boolean isBest = false;
	public boolean isLoaded = false;
	public Random random = new Random();
	public boolean isCountStarted = false;
	public BestScore bestScore;
	/**
	 * Bird height in pixels (meters times 32) at the last tap; the timer compares against it to
	 * tell falling from rising.
	 */
	public float ty = 0;
	public Sao sao;
	private ScreenBlack screenBlack;
	/**
	 * Creates all five worlds with zero gravity; the first tap and method_die turn gravity on per
	 * world later. The black screen's resources are loaded here, before any scene exists.
	 */
	public ScreenStage(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
		physicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		physicsWorld2 = new PhysicsWorld(new Vector2(0, 0), false);
		physicNendat = new PhysicsWorld(new Vector2(0, 0), false);
		physicPoint = new PhysicsWorld(new Vector2(0, 0), false);
		physicButton = new PhysicsWorld(new Vector2(0, 0), false);
		this.screenBlack = new ScreenBlack(mainActivity);
		screenBlack.onLoadResources(mainActivity);

	}

	@Override
	public void onLoadResources(BaseGameActivity mBaseGameActivity) {

	}

	@Override
	public Scene onLoadScene(BaseGameActivity mBaseGameActivity) {

		final Scene scene = new Scene();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		SoundFactory.setAssetBasePath("sounds/");
		// Sounds are read relative to sounds/; an IOException is only logged, and loading stops at
		// the first file that fails.
		try {
			soundTouch = SoundFactory.createSoundFromAsset(mBaseGameActivity
					.getEngine().getSoundManager(), mBaseGameActivity,
					"s_wing.mp3");

			soundPoint = SoundFactory.createSoundFromAsset(mBaseGameActivity
					.getEngine().getSoundManager(), mBaseGameActivity,
					"s_point3.mp3");

			soundHit = SoundFactory.createSoundFromAsset(mBaseGameActivity
					.getEngine().getSoundManager(), mBaseGameActivity,
					"s_hit.mp3");

			soundStart = SoundFactory.createSoundFromAsset(mBaseGameActivity
					.getEngine().getSoundManager(), mBaseGameActivity,
					"s_swooshing.ogg");
			soundDie = SoundFactory.createSoundFromAsset(mBaseGameActivity
					.getEngine().getSoundManager(), mBaseGameActivity,
					"s_die.mp3");
		} catch (IOException e) {
			Debug.e(e);
		}

		// Each of the four fonts gets its own 256x256 atlas.
		final ITexture droidFontTexture = new BitmapTextureAtlas(
				mBaseGameActivity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		final ITexture droidFontTexture1 = new BitmapTextureAtlas(
				mBaseGameActivity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		final ITexture droidFontTexture2 = new BitmapTextureAtlas(
				mBaseGameActivity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		final ITexture droidFontTexture3 = new BitmapTextureAtlas(
				mBaseGameActivity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		FontFactory.setAssetBasePath("font/");
		// white text
		font = FontFactory.createFromAsset(
				mBaseGameActivity.getFontManager(), droidFontTexture,
				mBaseGameActivity.getAssets(), "font.TTF", 40f, true,
				Color.WHITE);
		font.load();
		// black shadow text
		font1 = FontFactory.createFromAsset(
				mBaseGameActivity.getFontManager(), droidFontTexture1,
				mBaseGameActivity.getAssets(), "font.TTF", 40f, true,
				Color.BLACK);
		font1.load();
		fontDialog = FontFactory.createFromAsset(
				mBaseGameActivity.getFontManager(), droidFontTexture2,
				mBaseGameActivity.getAssets(), "font.TTF", 25f, true,
				Color.WHITE);
		fontDialog.load();
		fontDialog1 = FontFactory.createFromAsset(
				mBaseGameActivity.getFontManager(), droidFontTexture3,
				mBaseGameActivity.getAssets(), "font.TTF", 25f, true,
				Color.BLACK);
		fontDialog1.load();
		backgroundBTA = new BitmapTextureAtlas(mainActivity.getTextureManager(),
				288, 512);
		// nextInt(10) gives 0 to 9, so each background is picked for five of the ten values.
		int t = random.nextInt(10);
		if(t<5) backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(backgroundBTA,
				mainActivity.getAssets(), "bgbb.png", 0, 0, 1, 1);
		else backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(backgroundBTA,
				mainActivity.getAssets(), "bgbb2.png", 0, 0, 1, 1);
		backgroundBTA.load();
		backgroundSprite = new AnimatedSprite(0, 0, MainActivity.CAMERA_WIDTH,
				MainActivity.CAMERA_HEIGHT, backgroundRegion,
				mainActivity.getVertexBufferObjectManager());
		scene.attachChild(backgroundSprite);

		Rectangle ground = new Rectangle(0, MainActivity.CAMERA_HEIGHT - 112,
				MainActivity.CAMERA_WIDTH, 0,
				mainActivity.getVertexBufferObjectManager());
		// Density 0, elasticity 0, friction 0.5; this local shadows the static field of the same
		// name.
		FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0.5f);
		PhysicsFactory.createBoxBody(physicsWorld, ground, BodyDef.BodyType.StaticBody,
				wallFixtureDef);

		Rectangle groundheader = new Rectangle(0, -100, MainActivity.CAMERA_WIDTH,
				0, mainActivity.getVertexBufferObjectManager());
		PhysicsFactory.createBoxBody(physicsWorld, groundheader,
				BodyDef.BodyType.StaticBody, wallFixtureDef);

		getReady = new GetReady(MainActivity.CAMERA_WIDTH / 2 - 92, 120,
				mainActivity, this, scene);
		getReady2 = new GetReady2(MainActivity.CAMERA_WIDTH / 2 - 57, 214,
				mainActivity, this, scene);

		// CAMERA_WIDTH / 3 - 18 and CAMERA_HEIGHT / 2 - 13 are the bird's start point; the timer,
		// reset and the check after isLoaded use the same pair, divided by 32 to get meters.
		bird = new Bird(MainActivity.CAMERA_WIDTH / 3 - 18,
				MainActivity.CAMERA_HEIGHT / 2 - 13, mainActivity, this, scene);

		// y is 370 minus 0 to 171, so 199 to 370. y1 = y - 420 keeps the top pipe's coordinate 420
		// px above the bottom one's, e.g. y = 300 gives y1 = -120. The three pairs start 170 px
		// apart, at x 600, 770 and 940.
		int y = 370 - random.nextInt(172);
		int y1 = y - 100 - 320;
		pipe1 = new Pipe(600, y1, mainActivity, this, scene, 0);
		pipe2 = new Pipe(600, y, mainActivity, this, scene, 1);
		pipePair1 = new PipePair(pipe1, pipe2, false);

		int yy = 370 - random.nextInt(172);
		int y11 = yy - 100 - 320;
		pipe3 = new Pipe(770, y11, mainActivity, this, scene, 0);
		pipe4 = new Pipe(770, yy, mainActivity, this, scene, 1);
		pipePair2 = new PipePair(pipe3, pipe4, false);

		int yyy = 370 - random.nextInt(172);
		int yy1 = yyy - 100 - 320;
		pipe5 = new Pipe(940, yy1, mainActivity, this, scene, 0);
		pipe6 = new Pipe(940, yyy, mainActivity, this, scene, 1);
		pipePair3 = new PipePair(pipe5, pipe6, false);

		// Two ground strips 320 px apart in physicNendat; method_move scrolls and wraps them.
		nenDat = new NenDat(0, MainActivity.CAMERA_HEIGHT - 112, mainActivity,
				 physicNendat, scene);
		nenDat2 = new NenDat(320, MainActivity.CAMERA_HEIGHT - 112,
				mainActivity, physicNendat, scene);

		gameOver = new GameOver(MainActivity.CAMERA_WIDTH / 2 - 93, -100,
				mainActivity, this, scene);

		// Invisible static box at y 150 in physicNendat; other bodies in that world can collide
		// with it under the gravity method_die sets.
		Rectangle ground1 = new Rectangle(0, 150, MainActivity.CAMERA_WIDTH,
				20, mainActivity.getVertexBufferObjectManager());
		PhysicsFactory.createBoxBody(physicNendat, ground1, BodyDef.BodyType.StaticBody,
				wallFixtureDef);
		ground1.setVisible(false);
		scene.attachChild(ground1);

		dialogPoint = new DialogPoint(MainActivity.CAMERA_WIDTH / 2 - 113, 532,
				mainActivity, this, scene);
		buttonReset = new ButtonReset(31, 2000, mainActivity, this, scene);
		buttonRate = new ButtonRate(153, 2000, mainActivity, this, scene);

		// Invisible static boxes in physicPoint at y 170 and in physicButton at y 342, each linked
		// to its rectangle by a connector.
		Rectangle ground2 = new Rectangle(0, 170, MainActivity.CAMERA_WIDTH,
				10, mainActivity.getVertexBufferObjectManager());
		Body bodyTemp = PhysicsFactory.createBoxBody(physicPoint, ground2,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		physicPoint.registerPhysicsConnector(new PhysicsConnector(ground2,bodyTemp, true, true));
		ground2.setVisible(false);
		scene.attachChild(ground2);

		Rectangle ground3 = new Rectangle(0, 342, MainActivity.CAMERA_WIDTH,
				0, mainActivity.getVertexBufferObjectManager());
		Body bodyTemp2 = PhysicsFactory.createBoxBody(physicButton, ground3,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		physicButton.registerPhysicsConnector(new PhysicsConnector(ground3,bodyTemp2, true, true));
		ground3.setVisible(false);
		scene.attachChild(ground3);

		// Medals, bestScore and sao start at negative x; thread_count_score moves at most one
		// medal, and sao, into the dialog.
		medal0 = new Medal(-100, 223, mainActivity, this, scene, 0);
		medal1 = new Medal(-100, 223, mainActivity, this, scene, 1);
		medal2 = new Medal(-100, 223, mainActivity, this, scene, 2);
		medal3 = new Medal(-100, 223, mainActivity, this, scene, 3);
		scene.attachChild(medal0.sprite);
		scene.attachChild(medal1.sprite);
		scene.attachChild(medal2.sprite);
		scene.attachChild(medal3.sprite);

		bestScore = new BestScore(-180, 255, mainActivity, this, scene);
		scene.attachChild(bestScore.sprite);

		sao = new Sao(-180, -255, mainActivity, this, scene);

		// After the first tap, any contact in physicsWorld ends the round. The isGameOver check
		// lets method_die run only for the first contact; later contacts just set the flag again.
		physicsWorld.setContactListener(new ContactListener() {

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {

			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {

			}

			@Override
			public void endContact(Contact contact) {

			}

			@Override
			public void beginContact(Contact contact) {
				if (isStart) {
					if (!isGameOver) {
						// every fifth death sends message 1 to the activity
						if (count >= 4) {
							mainActivity.h.sendMessage(mainActivity.h.obtainMessage(1));
							count = 0;
						} else {
							count++;
						}
						method_die(scene, bird);
					}
					isGameOver = true;
				}
			}
		});

		// Registering each world as an update handler makes the scene step it every frame.
		scene.registerUpdateHandler(physicNendat);
		scene.registerUpdateHandler(physicsWorld2);
		scene.registerUpdateHandler(physicsWorld);
		scene.registerUpdateHandler(physicPoint);
		scene.registerUpdateHandler(physicButton);

		scene.setOnSceneTouchListener(new IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {
				// Taps count only after onLoadScene has finished (isLoaded) and while the bird is
				// alive.
				if (isLoaded && !isGameOver) {
					// Only the press counts, so one tap gives one flap.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						// First tap: turn gravity on, remove the get-ready body from physicNendat
						// and both get-ready sprites from the scene, then flap. reset recreates
						// both objects for the next round.
						if (!isStart) {
							physicsWorld.setGravity(new Vector2(0, 29f));
							soundStart.play();

							PhysicsConnector facePhysicsConnector = physicNendat
									.getPhysicsConnectorManager()
									.findPhysicsConnectorByShape(
											getReady.grSprite);
							physicNendat.unregisterPhysicsConnector(facePhysicsConnector);
							physicNendat.destroyBody(facePhysicsConnector
									.getBody());

							scene.detachChild(getReady.grSprite);
							scene.detachChild(getReady2.grSprite);

							isStart = true;
							// The flap sets the vertical velocity to -10.5 (upward, since y grows
							// downward) rather than adding to it, so every tap gives the same lift
							// whatever the current fall speed.
							Vector2 tempVector = Vector2Pool.obtain(0,
									-10.5f);
							degree = -10;
							bird.birdBody.setLinearVelocity(tempVector);
							Vector2Pool.recycle(tempVector);
						} else {
							Vector2 tempVector = Vector2Pool.obtain(0,
									-10.5f);
							degree = -10;
							bird.birdBody.setLinearVelocity(tempVector);
							Vector2Pool.recycle(tempVector);
							soundTouch.play();
						}

						// Store the tap height in pixels for the tilt timer.
						ty = bird.birdBody.getPosition().y * 32;

					}
				}
				return false;
			}
		});
		scene.registerUpdateHandler(new TimerHandler(0.08f, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						if (isLoaded && !isGameOver) {
							// Before the first tap, gravity is kept at zero and the bird is put
							// back at its start point, angle 0, on every tick.
							if (!isStart) {
								physicsWorld
										.setGravity(new Vector2(0, 0));
								bird.birdBody
										.setTransform(new Vector2(
												(MainActivity.CAMERA_WIDTH / 3 - 18) / 32f,
												(MainActivity.CAMERA_HEIGHT / 2 - 13) / 32f),
												0);
							} else {
								// Falling means the body is at least 0.01 px below the tap height.
								// Trace: a tap sets degree to -10, and falling ticks give 10, 30,
								// then 50, after which degree < 45 fails and it stops. The angle
								// set is degree * PI / 90 radians; while rising, the else branch
								// reapplies the current angle.
								if (bird.birdBody.getPosition().y * 32 - ty >= 0.01) {
									if (degree < 45) {
										degree += 20;
										bird.birdBody.setTransform(
												bird.birdBody.getWorldCenter(),
												(float) (degree * Math.PI / 90));
									}
								} else {
									bird.birdBody.setTransform(
											bird.birdBody.getWorldCenter(),
											(float) (degree * Math.PI / 90));
								}
							}
						}
					}
				}));

		scene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (isLoaded) {
					if (isGameOver) {
						// The (int) cast applies to y before the multiply, so this holds while the
						// dialog body's y in meters truncates to 7 (7 * 32 = 224).
						if ((int) dialogPoint.body.getPosition().y * 32 == 224) {
							if (isBest) {
								// Places bestScore 1.25 m left of buttonRate and 1 m (32 px) below
								// the dialog's center.
								bestScore.body.setTransform(new Vector2(
										buttonRate.body.getPosition().x - 1.25f,
										dialogPoint.body.getPosition().y + 1),
										0);
							}
							maxGoalText.setVisible(true);
							maxGoalText1.setVisible(true);
							goalText.setVisible(true);
							goalText1.setVisible(true);

							// isCountStarted makes sure the count-up thread starts only once per game
							// over; reset clears it.
							if (!isCountStarted) {
								isCountStarted = true;
								new Thread(thread_count_score).start();
							}
						}
					} else {
						// During play, every frame scrolls the world; before the first tap nothing
						// moves.
						if (isStart) {
							method_move(bird, nenDat, nenDat2, scene,
									pipePair1, pipePair2, pipePair3);
						}
					}
				}
			}
		});

		xuuNumber = new XuuNumber(MainActivity.CAMERA_WIDTH / 2 - 80, 50,
				mainActivity, this, scene);
		xuuNumber.setNumber(0);

		// The seven spaces set each Text's capacity, so later setText calls can show up to seven
		// characters. Each black label is attached before its white twin so the white one is drawn
		// on top.
		maxGoalText1 = new Text(207, 257, fontDialog1, "       ",
				mainActivity.getVertexBufferObjectManager());
		scene.attachChild(maxGoalText1);
		maxGoalText = new Text(205, 255, fontDialog, "       ",
				mainActivity.getVertexBufferObjectManager());
		scene.attachChild(maxGoalText);
		goalText1 = new Text(207, 216, fontDialog1, "       ",
				mainActivity.getVertexBufferObjectManager());
		scene.attachChild(goalText1);
		goalText = new Text(205, 214, fontDialog, "       ",
				mainActivity.getVertexBufferObjectManager());
		scene.attachChild(goalText);
		maxGoalText.setVisible(false);
		maxGoalText1.setVisible(false);
		goalText.setVisible(false);
		goalText1.setVisible(false);

		// Setting isLoaded last keeps the touch, timer and update handlers idle until every object
		// they use has been created.
		isLoaded = true;
		
		// After setup, a bird body found left of the start x is moved back to the start point.
		if (bird.birdBody.getPosition().x * 32 < MainActivity.CAMERA_WIDTH / 3 - 18) {
			bird.birdBody.setTransform(new Vector2(
					(MainActivity.CAMERA_WIDTH / 3 - 18) / 32f,
					(MainActivity.CAMERA_HEIGHT / 2 - 13) / 32f), 0);
		}

		return scene;
	}

	@Override
	public void onUnloadResoures(BaseGameActivity mBaseGameActivity) {

	}

	@Override
	public void doACTION_DOWN(float x, float y) {

	}

	@Override
	public void doACTION_MOVE(float x, float y) {

	}

	/**
	 * Called once per frame during play. It wraps and then scrolls the two ground strips by 0.0625
	 * m (2 px), recycles any pipe pair that has left the screen, scrolls all six pipes by 0.06875
	 * m (2.2 px), then runs the scoring test for each pair. All movement uses setTransform on the
	 * bodies rather than velocities.
	 */
	public void method_move(Bird bird, NenDat nenDat, NenDat nenDat2, Scene scene,
			final PipePair pipePair1, final PipePair pipePair2, final PipePair pipePair3) {

		// A strip whose x + 160 px is at or left of 0 jumps to x 15 m (480 px) before this frame's
		// move.
		if (nenDat.nendatBody.getPosition().x * 32 + 160f <= 0) {
			nenDat.nendatBody.setTransform(new Vector2(15, nenDat.nendatBody
					.getPosition().y), 0);
		}
		if (nenDat2.nendatBody.getPosition().x * 32 + 160f <= 0) {
			nenDat2.nendatBody.setTransform(new Vector2(15, nenDat2.nendatBody
					.getPosition().y), 0);
		}
		nenDat.nendatBody.setTransform(new Vector2(
				nenDat.nendatBody.getPosition().x - 0.0625f,
				nenDat.nendatBody.getPosition().y), 0);
		nenDat2.nendatBody.setTransform(new Vector2(
				nenDat2.nendatBody.getPosition().x - 0.0625f,
				nenDat2.nendatBody.getPosition().y), 0);

		// a pair that left the screen is moved behind the last pair with a new gap height
		if ((pipePair1.pipe0.pipeBody.getPosition().x) * 32 + 26f <= 0) {
			// Here the new y is 179 to 370, a wider range than at setup. The new x is the pair in
			// front plus 160 px, e.g. 100 px puts this pair at 260 px. Each pair is recycled
			// behind another (1 behind 3, 2 behind 1, 3 behind 2), and isCross is cleared so the
			// pair can score again.
			int y = 370 - random.nextInt(192);
			int y1 = y - 100 - 320;
			pipePair1.pipe0.pipeBody.setTransform(new Vector2(
					(pipePair3.pipe0.pipeBody.getPosition().x * 32 + 134f + 26f) / 32,
					(y1 + 160) / 32f), 0);
			pipePair1.pipe1.pipeBody.setTransform(new Vector2(
					(pipePair3.pipe0.pipeBody.getPosition().x * 32 + 134f + 26f) / 32,
					(y + 160) / 32f), 0);
			pipePair1.isCross = false;
		}

		if ((pipePair2.pipe0.pipeBody.getPosition().x) * 32 + 26f <= 0) {
			int y = 370 - random.nextInt(192);
			int y1 = y - 100 - 320;
			pipePair2.pipe0.pipeBody.setTransform(new Vector2(
					(pipePair1.pipe0.pipeBody.getPosition().x * 32 + 134f + 26f) / 32,
					(y1 + 160) / 32f), 0);
			pipePair2.pipe1.pipeBody.setTransform(new Vector2(
					(pipePair1.pipe0.pipeBody.getPosition().x * 32 + 134f + 26f) / 32,
					(y + 160) / 32f), 0);
			pipePair2.isCross = false;
		}

		if ((pipePair3.pipe0.pipeBody.getPosition().x) * 32 + 26f <= 0) {
			int y = 370 - random.nextInt(192);
			int y1 = y - 100 - 320;
			pipePair3.pipe0.pipeBody.setTransform(new Vector2(
					(pipePair2.pipe0.pipeBody.getPosition().x * 32 + 134f + 26f) / 32,
					(y1 + 160) / 32f), 0);
			pipePair3.pipe1.pipeBody.setTransform(new Vector2(
					(pipePair2.pipe0.pipeBody.getPosition().x * 32 + 134f + 26f) / 32,
					(y + 160) / 32f), 0);
			pipePair3.isCross = false;
		}

		// All six pipes move by the same step, so the spacing set by recycling is kept.
		pipePair1.pipe0.pipeBody.setTransform(new Vector2(
				(pipePair1.pipe0.pipeBody.getPosition().x) - 0.06875f,
				pipePair1.pipe0.pipeBody.getPosition().y), 0);

		pipePair1.pipe1.pipeBody.setTransform(new Vector2(
				(pipePair1.pipe1.pipeBody.getPosition().x) - 0.06875f,
				pipePair1.pipe1.pipeBody.getPosition().y), 0);

		pipePair2.pipe0.pipeBody.setTransform(new Vector2(
				(pipePair2.pipe0.pipeBody.getPosition().x) - 0.06875f,
				pipePair2.pipe0.pipeBody.getPosition().y), 0);

		pipePair2.pipe1.pipeBody.setTransform(new Vector2(
				(pipePair2.pipe1.pipeBody.getPosition().x) - 0.06875f,
				pipePair2.pipe1.pipeBody.getPosition().y), 0);

		pipePair3.pipe0.pipeBody.setTransform(new Vector2(
				(pipePair3.pipe0.pipeBody.getPosition().x) - 0.06875f,
				pipePair3.pipe0.pipeBody.getPosition().y), 0);

		pipePair3.pipe1.pipeBody.setTransform(new Vector2(
				(pipePair3.pipe1.pipeBody.getPosition().x) - 0.06875f,
				pipePair3.pipe1.pipeBody.getPosition().y), 0);

		// Scoring test in whole pixels: the bird's x has passed the pair's x. It stays true every
		// frame until the pair is recycled, so the queued runnable checks isCross and adds only
		// one point per pair.
		if ((int) (bird.birdBody.getPosition().x * 32) > (int) (pipePair1.pipe0.pipeBody
				.getPosition().x * 32)) {

			mainActivity.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {

					if (!pipePair1.isCross) {
						point++;
						xuuNumber.setNumber(point);
						pipePair1.isCross = true;
						soundPoint.play();
					}
				}
			});

		}
		// Same test for pairs 2 and 3, each with its own isCross flag.
		if ((int) (bird.birdBody.getPosition().x * 32) > (int) (pipePair2.pipe0.pipeBody
				.getPosition().x * 32)) {
			mainActivity.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					if (!pipePair2.isCross) {
						point++;
						xuuNumber.setNumber(point);
						pipePair2.isCross = true;
						soundPoint.play();
					}
				}
			});
		}
		if ((int) (bird.birdBody.getPosition().x * 32) > (int) (pipePair3.pipe0.pipeBody
				.getPosition().x * 32)) {
			mainActivity.runOnUpdateThread(new Runnable() {

				@Override
				public void run() {
					if (!pipePair3.isCross) {
						point++;
						xuuNumber.setNumber(point);
						pipePair3.isCross = true;
						soundPoint.play();
					}
				}
			});
		}
	}

	/**
	 * Queued on the update thread. It hides the counter, plays the hit sound, vibrates for 500 ms,
	 * stops the bird's animation and turns it to PI/2 radians. It then sets gravity to 15 down in
	 * physicNendat and to 15 and 20 up in physicPoint and physicButton, which moves whatever
	 * dynamic bodies those worlds hold.
	 */
	public void method_die(Scene scene, final Bird bird) {
		mainActivity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				xuuNumber.setInvi();
				soundHit.play();
				Vibrator vibrator = (Vibrator) mainActivity
						.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(500);
				bird.birdSprite.stopAnimation();
				bird.birdBody.setTransform(bird.birdBody.getWorldCenter(),
						(float) Math.PI / 2);
				physicNendat.setGravity(new Vector2(0, 15));
				physicPoint.setGravity(new Vector2(0, -15));
				physicButton.setGravity(new Vector2(0, -20));
				// An empty result, as when no file exists yet, means a best of 0. Both labels show
				// the best, and the score label starts at 0 for the count-up.
				String tempPoint = readData();
				if (tempPoint.equals(""))
					maxPoint = 0;
				else
					maxPoint = Integer.valueOf(tempPoint);
				maxGoalText.setText(String.valueOf(maxPoint));
				goalText.setText(String.valueOf(0));
				maxGoalText1.setText(String.valueOf(maxPoint));
				goalText1.setText(String.valueOf(0));
				soundDie.play();
			}
		});
	}

	/**
	 * Puts the screen back to the pre-start state: all gravities zero, every object's own reset,
	 * flags and score cleared. Clearing isCountStarted lets the next game over start the count
	 * again. The bird's animation restarts with random.nextInt(6), a value from 0 to 5.
	 */
	public void reset(Scene scene) {
		isCountStarted = false;
		physicsWorld.setGravity(new Vector2(0, 0));
		physicsWorld2.setGravity(new Vector2(0, 0));
		physicNendat.setGravity(new Vector2(0, 0));
		physicPoint.setGravity(new Vector2(0, 0));
		physicButton.setGravity(new Vector2(0, 0));

		bird.reset();
		bird.startAnimate(random.nextInt(6));
		bird.birdBody.setTransform(new Vector2(
				(MainActivity.CAMERA_WIDTH / 3 - 18) / 32f,
				(MainActivity.CAMERA_HEIGHT / 2 - 13) / 32f), 0);

		buttonRate.reset();
		buttonReset.reset();
		pipe1.reset();
		pipe2.reset();
		pipe3.reset();
		pipe4.reset();
		pipe5.reset();
		pipe6.reset();
		dialogPoint.reset();
		gameOver.reset();

		// Recreated because the first tap removed the previous ones' sprites and body.
		getReady = new GetReady(MainActivity.CAMERA_WIDTH / 2 - 92, 120,
				mainActivity, this, scene);
		getReady2 = new GetReady2(MainActivity.CAMERA_WIDTH / 2 - 57, 214,
				mainActivity, this, scene);

		medal0.reset();
		medal1.reset();
		medal2.reset();
		medal3.reset();
		bestScore.reset();
		sao.reset();
		pipePair1.isCross = false;
		pipePair2.isCross = false;
		pipePair3.isCross = false;

		maxGoalText.setVisible(false);
		maxGoalText1.setVisible(false);
		goalText.setVisible(false);
		goalText1.setVisible(false);
		point = 0;
		xuuNumber.setNumber(0);

		isGameOver = false;
		isStart = false;
		isBest = false;

	}

	// counts the score up on the game over dialog, saves a new best and shows the medal
	public Thread thread_count_score = new Thread() {
		// Runs off the update thread. Each step from 1 to point queues a text update and sleeps
		// 100 ms, so a score of 25 counts up in about 2.5 s; a score of 0 skips the loop.
		public void run() {
			int i = 0;
			while (i < point) {
				i++;
				final String count = String.valueOf(i);
				mainActivity.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						goalText.setText(count);
						goalText1.setText(count);
					}
				});
				try {
					this.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
			// The final score, the best and the medal are set on the update thread, which steps
			// the worlds.
			mainActivity.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
			goalText.setText(String.valueOf(point));
			goalText1.setText(String.valueOf(point));
			// maxPoint is the value method_die read from the file. Only a score strictly above it
			// is written and sets isBest; a tie does not.
			if (point > maxPoint) {
				writeData(String.valueOf(point));
				maxPoint = point;
				isBest = true;
				maxGoalText.setText(String.valueOf(maxPoint));
				maxGoalText1.setText(String.valueOf(maxPoint));
			}
			// Medals: 11 to 19 gets medal0, 20 to 34 medal1, 35 to 44 medal2, 45 and up medal3,
			// and 10 or less gets none. The chosen medal goes 0.125 m left of buttonReset and
			// 0.1875 m below the dialog's center.
			if (point > 10 && point < 20) {
				medal0.body
						.setTransform(
								new Vector2(buttonReset.body.getPosition().x - 0.125f, dialogPoint.body
										.getPosition().y + 0.1875f), 0);
				// sao goes at a random offset from the medal: x 0 to 19 px (0 to 9 for medal2) and
				// y -9 to 10 px. For example, x 5 and yy -3 give offsets of 5/32 and -3/32 m.
				int x = random.nextInt(20);
				int yy = 10 - random.nextInt(20);
				sao.body.setTransform(
						new Vector2(medal0.body.getPosition().x + x / 32f, medal0.body
								.getPosition().y + yy / 32f), 0);
			} else if (point >= 20 && point < 35) {
				medal1.body
						.setTransform(
								new Vector2(buttonReset.body.getPosition().x - 0.125f, dialogPoint.body
										.getPosition().y + 0.1875f), 0);
				int x = random.nextInt(20);
				int yy = 10 - random.nextInt(20);
				sao.body.setTransform(
						new Vector2(medal1.body.getPosition().x + x / 32f, medal1.body
								.getPosition().y + yy / 32f), 0);
			} else if (point >= 35 && point < 45) {
				medal2.body
						.setTransform(
								new Vector2(buttonReset.body.getPosition().x - 0.125f, dialogPoint.body
										.getPosition().y + 0.1875f), 0);
				int x = random.nextInt(10);
				int yy = 10 - random.nextInt(20);
				sao.body.setTransform(
						new Vector2(medal2.body.getPosition().x + x / 32f, medal2.body
								.getPosition().y + yy / 32f), 0);
			} else if (point >= 45) {
				medal3.body
						.setTransform(
								new Vector2(buttonReset.body.getPosition().x - 0.125f, dialogPoint.body
										.getPosition().y + 0.1875f), 0);
				int x = random.nextInt(20);
				int yy = 10 - random.nextInt(20);
				sao.body.setTransform(
						new Vector2(medal3.body.getPosition().x + x / 32f, medal3.body
								.getPosition().y + yy / 32f), 0);
			}
				}
			});
		}

	};

	/**
	 * Reads the app-private file and joins its lines with no separator. If the file is missing or
	 * unreadable, the error is printed and the empty string is returned.
	 */
	public String readData() {
		String temp = "";
		try {
			FileInputStream in = mainActivity.openFileInput("myfile.txt");

			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			StringBuilder builder = new StringBuilder();
			String data = null;
			while ((data = reader.readLine()) != null) {
				builder.append(data);
			}
			in.close();

			temp = builder.toString();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return temp;
	}

	/**
	 * MODE_PRIVATE replaces any earlier content, so the file holds only the latest best score as
	 * text.
	 */
	public void writeData(String str) {
		try {
			FileOutputStream out = mainActivity.openFileOutput("myfile.txt",
					Context.MODE_PRIVATE);

			OutputStreamWriter writer = new OutputStreamWriter(out);
			writer.write(str);
			writer.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Collision filter bits: fixtures built from fixtureDef are in the box category and collide
	 * only with the wall category.
	 */
	public static final short CATEGORYBIT_WALL = 1;
	public static final short CATEGORYBIT_BOX = 2;

	public static final short MASKBITS_WALL = CATEGORYBIT_BOX;
	public static final short MASKBITS_BOX = CATEGORYBIT_WALL;
	/**
	 * Density 0 and friction 0.5 for both; goFixtureDef differs only in its elasticity of 0.3.
	 */
	public static FixtureDef wallFixtureDef = PhysicsFactory
			.createFixtureDef(0, 0, 0.5f);
	public static FixtureDef goFixtureDef = PhysicsFactory
			.createFixtureDef(0, 0.3f, 0.5f);
	/**
	 * Adds non-sensor, category BOX, mask WALL and group index 0.
	 */
	public static FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0,
			0, 0.5f, false, CATEGORYBIT_BOX, CATEGORYBIT_WALL, (short) 0);
	/**
	 * Static, so the death count used by the contact listener carries across instances and rounds.
	 */
	public static int count = 0;

}
