/*
 * Builds the playable bird: an animated sprite attached to the scene and driven by a dynamic box
 * body in screenStage.physicsWorld through a connector. The sprite sheet is shared across
 * instances and loaded once per engine. The bird flaps through one of six three-frame rows, and
 * startAnimate switches between them. reset puts the body back at its starting centre.
 */
package object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import entity.ScreenStage;

import neo.group.fappybird.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class Bird {

	public int x, y;
	public MainActivity mainActivity;
	public ScreenStage screenStage;
	public Scene scene;
	public static BitmapTextureAtlas birdBTA;
	public static TiledTextureRegion birdRegion;
	public AnimatedSprite birdSprite;
	public Body birdBody;
	public Vector2 location;
	/**
	 * The sheet is 3 columns by 6 rows at 108x156, so each tile is 36x26 pixels. Each array holds
	 * one row's three tile indices, for example standFrame2 covers tiles 6 to 8 in the third row.
	 */
	private int[] standFrame0 = { 0, 1, 2 };
	private int[] standFrame1 = { 3, 4, 5 };
	private int[] standFrame2 = { 6, 7, 8 };
	private int[] standFrame3 = { 9, 10, 11 };
	private int[] standFrame4 = { 12, 13, 14 };
	private int[] standFrame5 = { 15, 16, 17 };
	/**
	 * Each frame lasts 100 ms, so one looping row cycles every 300 ms.
	 */
	private long[] standDuration = { 100, 100, 100 };

	public Bird(int x, int y, MainActivity mainActivity,
			ScreenStage screenStage, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if (birdBTA == null) {
			birdBTA = new BitmapTextureAtlas(mainActivity.getTextureManager(),
					108, 156);
			birdRegion = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(birdBTA, mainActivity.getAssets(),
							"chim62.png", 0, 0, 3, 6);
			birdBTA.load();
		}

		birdSprite = new AnimatedSprite(x, y, birdRegion,
				mainActivity.getVertexBufferObjectManager());

		birdSprite.animate(standDuration, standFrame0, true);
		// The box is 17.5 wide and 17.5 high, centred at 19.5,14.5, and does not depend on x and
		// y. Because the connector moves the sprite to follow the body, x and y only place the
		// sprite until the connector's first update.
		birdBody = PhysicsFactory.createBoxBody(screenStage.physicsWorld,
				19.5f, 14.5f, 17.5f, 17.5f, BodyDef.BodyType.DynamicBody,
				ScreenStage.fixtureDef);
		screenStage.physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				birdSprite, birdBody, true, true));

		location = this.birdBody.getWorldCenter();

		attachScene(scene);
	}

	/**
	 * type picks a row from 0 to 5 of the sheet. Any other value leaves the current animation
	 * running.
	 */
	public void startAnimate(int type) {
		switch (type) {
		case 0:
			birdSprite.animate(standDuration, standFrame0, true);
			break;
		case 1:
			birdSprite.animate(standDuration, standFrame1, true);
			break;
		case 2:
			birdSprite.animate(standDuration, standFrame2, true);
			break;
		case 3:
			birdSprite.animate(standDuration, standFrame3, true);
			break;
		case 4:
			birdSprite.animate(standDuration, standFrame4, true);
			break;
		case 5:
			birdSprite.animate(standDuration, standFrame5, true);
			break;
		default:
			break;
		}
	}

	/**
	 * Only the position and angle are reset. Box2D's setTransform keeps the body's current
	 * velocity.
	 */
	public void reset() {
		this.birdBody.setTransform(location, 0);
	}

	private void attachScene(Scene scene) {
		scene.attachChild(birdSprite);
	}

}
