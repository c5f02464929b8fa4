package entity;

import android.graphics.Color;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.belnevio.scence.IScenePattern;

import neo.group.fappybird.MainActivity;

import object.Bird1;
import object.ButtonRate1;
import object.ButtonReset1;
import object.FlappyBird;
import object.Intro;
import object.NenDat;
import object.Rate;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class ScreenStartGame implements IScenePattern {
	public Font font, font1, font2;
	public Text goalText, maxGoalText;
	public Text goalText1;
	/**
	 * In Box2D a fixture's category says what it is and its mask says what it may hit. Two
	 * fixtures collide only when each mask includes the other's category. So box (category 2, mask
	 * 1) and wall (category 1, mask 2) hit each other, while two boxes pass through each other.
	 */
	final public static short CATEGORYBIT_WALL = 1;
	final public static short CATEGORYBIT_BOX = 2;
	final public static short MASKBITS_BOX = 1;
	final public static short MASKBITS_WALL = 2;
	public static BitmapTextureAtlas nendatBTA;
	public ITextureRegion nendatRegion;
	private AnimatedSprite nendatSprite;

	/**
	 * The arguments are density, elasticity and friction: zero density, no bounce, friction 0.5.
	 */
	public static FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(
			0.0f, 0.0f, 0.5f);

	/**
	 * Same as the wall fixture except for elasticity 0.3, which gives a partial bounce.
	 */
	public static FixtureDef goFixtureDef = PhysicsFactory.createFixtureDef(
			0.0f, 0.3f, 0.5f);
	/**
	 * A non-sensor fixture in the box category whose mask is the wall category, so it collides
	 * only with wall fixtures. Group index 0 leaves filtering to the bits.
	 */
	public static FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(
			0.0f, 0.0f, 0.5f, false, CATEGORYBIT_BOX, CATEGORYBIT_WALL,
			(short) 0);

	private FlappyBird flappyBird;
	private AnimatedSprite backgroundSprite;

	// cac doi tuong cua game

	public MainActivity mainActivity;
	public PhysicsWorld physicsWorld;
	public PhysicsWorld physicsWorld2;
	public PhysicsWorld physicNendat;

	private BitmapTextureAtlas backgroundBTA;

	private TiledTextureRegion backgroundRegion;

	public AutoParallaxBackground autoParallaxBackground;
	public ParallaxBackground.ParallaxEntity parallaxEntity;

	// khoi tao intro trong game

	private Intro intro;

	private NenDat nenDat;
	private NenDat nenDat2;

	private ButtonReset1 buttonReset;

	private ButtonRate1 buttonRate;

	private Bird1 bird;

	private Rate rate;

	public ScreenStartGame(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
		// Each world has zero gravity, so bodies move only through applied forces or velocities;
		// false turns off body sleeping.
		physicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		physicsWorld2 = new PhysicsWorld(new Vector2(0, 0), false);
		physicNendat = new PhysicsWorld(new Vector2(0, 0), false);
	}

	/**
	 * Empty: textures and fonts are created and loaded inside onLoadScene instead.
	 */
	@Override
	public void onLoadResources(BaseGameActivity mBaseGameActivity) {

	}

	@Override
	public Scene onLoadScene(BaseGameActivity mBaseGameActivity) {

		final Scene scene = new Scene();
		// This must be set before createTiledFromAsset, which resolves bgbb.png relative to this
		// base path.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		// The 288 by 512 atlas holds the single background image at (0,0), cut as a 1x1 tile grid.
		this.backgroundBTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 288, 512);
		this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.backgroundBTA,
				mainActivity.getAssets(), "bgbb.png", 0, 0, 1, 1);
		// Loads the atlas so the region has a texture to draw from.
		this.backgroundBTA.load();
		// The sprite is stretched to the full camera size, whatever the 288x512 source size.
		this.backgroundSprite = new AnimatedSprite(0, 0,
				MainActivity.CAMERA_WIDTH, MainActivity.CAMERA_HEIGHT,
				backgroundRegion, mainActivity.getVertexBufferObjectManager());
		// Attached first, so it draws beneath every child attached after it.
		scene.attachChild(this.backgroundSprite);

		// Positions are fixed pixel offsets. For example, CAMERA_WIDTH / 2 - 115 puts the object's
		// left edge 115 pixels left of the horizontal center.
		flappyBird = new FlappyBird(MainActivity.CAMERA_WIDTH / 2 - 115, 125,
				mainActivity, this, scene);

		buttonReset = new ButtonReset1(31, 342, mainActivity,
				this, scene);
		buttonRate = new ButtonRate1(153, 342, mainActivity,
				this, scene);
		bird = new Bird1(MainActivity.CAMERA_WIDTH / 2 - 18,  210,
				mainActivity, this, scene);
		rate = new Rate(MainActivity.CAMERA_WIDTH / 2 - 31, 266, mainActivity,
				this, scene);

		// load font
		ITexture droidFontTexture = new BitmapTextureAtlas(
				mBaseGameActivity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		// Each font gets its own 256x256 atlas to render its glyphs into; BILINEAR smooths glyphs
		// when they are scaled.
		ITexture droidFontTexture1 = new BitmapTextureAtlas(
				mBaseGameActivity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		ITexture droidFontTexture2 = new BitmapTextureAtlas(
				mBaseGameActivity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		// All three fonts load font.TTF from font/ and differ only in size (15, 15, 10) and color
		// (red, black, white).
		FontFactory.setAssetBasePath("font/");
		// red
		this.font = FontFactory.createFromAsset(
				mBaseGameActivity.getFontManager(), droidFontTexture,
				mBaseGameActivity.getAssets(), "font.TTF", 15, true,
				Color.RED);
		// Each font must be loaded after creation so its texture is available before any Text uses
		// it.
		this.font.load();
		// black
		this.font1 = FontFactory.createFromAsset(
				mBaseGameActivity.getFontManager(), droidFontTexture1,
				mBaseGameActivity.getAssets(), "font.TTF", 15, true,
				Color.BLACK);
		this.font1.load();
		
		// white
		this.font2 = FontFactory.createFromAsset(
				mBaseGameActivity.getFontManager(), droidFontTexture2,
				mBaseGameActivity.getAssets(), "font.TTF", 10, true,
				Color.WHITE);
		this.font2.load();
		// load ground
		nenDat = new NenDat(0, (MainActivity.CAMERA_HEIGHT - 112), mainActivity,
				physicNendat, scene);


		// load text lenh
		goalText1 = new Text(MainActivity.CAMERA_WIDTH/2-67,
				MainActivity.CAMERA_HEIGHT - 23, font2, "Copyright © 2014 Acme Games",
				mainActivity.getVertexBufferObjectManager());
		scene.attachChild(goalText1);
		return scene;
	}

	@Override
	public void onUnloadResoures(BaseGameActivity mBaseGameActivity) {

	}

	@Override
	public void doACTION_DOWN(float pX, float pY) {

	}

	@Override
	public void doACTION_MOVE(float pX, float pY) {

	}

}
