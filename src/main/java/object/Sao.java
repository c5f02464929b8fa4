/*
 * Creates a looping three-frame animated sprite with a static Box2D body in the stage's second
 * physics world, and adds it to the scene. The texture sheet lives in static fields and is loaded
 * only by the first instance. The body's centre is stored at construction so reset can return the
 * body there with no rotation.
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

public class Sao {
	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	public int x, y;
	public MainActivity mainActivity;
	public ScreenStage screenStage;
	public Scene scene;
	public AnimatedSprite sprite;
	public Body body;
	public Vector2 location;
	/**
	 * Frame indices and matching per-frame times in milliseconds; the two arrays must have equal
	 * length for animate.
	 */
	private int[] standFrame0 = { 0, 1, 2 };
	private long[] standDuration = { 200, 200, 200 };

	public Sao(int x, int y, MainActivity mainActivity,
			ScreenStage screenStage, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if (bTA == null) {
			// 30 by 10 pixels in 3 columns gives three frames, each 10 pixels square.
			bTA = new BitmapTextureAtlas(this.mainActivity.getTextureManager(),
					30, 10);
			region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(bTA,
							this.mainActivity.getApplicationContext(),
							"sao.png", 0, 0, 3, 1);
			bTA.load();
		}
		sprite = new AnimatedSprite(x, y, region, mainActivity
				.getVertexBufferObjectManager());

		// With looping on, frames 0, 1 and 2 repeat at 200 ms each, a 600 ms cycle.
		sprite.animate(standDuration, standFrame0, true);
		body = PhysicsFactory.createBoxBody(screenStage.physicsWorld2, sprite,
				BodyDef.BodyType.StaticBody, ScreenStage.fixtureDef);
		screenStage.physicsWorld2.registerPhysicsConnector(new PhysicsConnector(
				sprite, body, true, true));
		location = body.getWorldCenter();
		attachScene(scene);
	}

	public void reset() {
		body.setTransform(location, 0);
	}

	public void attachScene(Scene pScene) {
		pScene.attachChild(this.sprite);
	}
}
