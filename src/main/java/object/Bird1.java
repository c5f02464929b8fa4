/*
 * Builds a decorative animated bird for the start screen, with a dynamic body in
 * screenStartGame.physicsWorld driving the sprite through a connector and the sprite attached to
 * the scene. It loops through the first row of the shared bird sheet and has no reset.
 */
package object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import entity.ScreenStage;
import entity.ScreenStartGame;

import neo.group.fappybird.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class Bird1 {

	public int x, y;
	public MainActivity mainActivity;
	public ScreenStartGame screenStartGame;
	public Scene scene;
	public static BitmapTextureAtlas birdBTA;
	public static TiledTextureRegion birdRegion;
	public AnimatedSprite birdSprite;
	public Body birdBody;
	private int[] standFrame = { 0, 1, 2 };
	private long[] standDuration = { 200, 200, 200 };

	public Bird1(int x, int y, MainActivity mainActivity,
			ScreenStartGame screenStartGame, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStartGame = screenStartGame;
		this.scene = scene;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");

		// Unlike Bird, there is no null check here. Every construction creates and loads a new
		// atlas and overwrites the static fields. MainActivity's clearing pass does not include
		// Bird1.
		birdBTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 108,
				156);
		birdRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(birdBTA, mainActivity.getAssets(),
						"chim62.png", 0, 0, 3, 6);
		birdBTA.load();

		birdSprite = new AnimatedSprite(x, y, birdRegion,
				mainActivity.getVertexBufferObjectManager());

		// Only the first row's tiles 0 to 2 are used, at 200 ms each.
		birdSprite.animate(standDuration, standFrame, true);
		// The box is sized from the sprite's bounds. It uses ScreenStage's shared fixture
		// definition, but the body lives in screenStartGame's world.
		birdBody = PhysicsFactory.createBoxBody(screenStartGame.physicsWorld,
				birdSprite, BodyDef.BodyType.DynamicBody, ScreenStage.fixtureDef);
		screenStartGame.physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				birdSprite, birdBody, true, true));

		attachScene(scene);
	}

	private void attachScene(Scene scene) {
		scene.attachChild(birdSprite);
	}

}
