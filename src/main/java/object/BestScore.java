/*
 * Places a one-tile image as a static box in screenStage.physicsWorld2, with a connector keeping
 * the sprite on its body. reset moves the body back to where it was created. The constructor does
 * not attach the sprite to the scene.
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

public class BestScore {

	public int x, y;
	public MainActivity mainActivity;
	public ScreenStage screenStage;
	public Scene scene;
	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	public AnimatedSprite sprite;
	public Body body;
	public Vector2 location;

	public BestScore(int x, int y, MainActivity mainActivity,
			ScreenStage screenStage, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		// The atlas and region are static and shared by every instance, and they are built and
		// loaded only while bTA is null. MainActivity clears bTA when it sets up the engine.
		if (bTA == null) {
			bTA = new BitmapTextureAtlas(
					mainActivity.getTextureManager(), 32, 14);
			region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(bTA,
							mainActivity.getApplicationContext(), "new.png",
							0, 0, 1, 1);
			bTA.load();
		}

		sprite = new AnimatedSprite(x, y, region,
				mainActivity.getVertexBufferObjectManager());
		body = PhysicsFactory.createBoxBody(screenStage.physicsWorld2, sprite,
				BodyDef.BodyType.StaticBody, ScreenStage.fixtureDef);
		// The body's centre right after creation is its starting point, and reset reuses it.
		location = this.body.getWorldCenter();
		screenStage.physicsWorld2.registerPhysicsConnector(new PhysicsConnector(
				sprite, body, true, true));
	}

	public void reset() {
		this.body.setTransform(location, 0);

	}

}
