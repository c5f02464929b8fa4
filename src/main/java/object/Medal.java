/*
 * Builds one medal picture as a static Box2D body in the stage's second physics world. It picks
 * one of four tiles from a sprite sheet that all medals share. The first construction loads the
 * sheet into static fields, and later instances reuse it. The body's starting centre is stored so
 * reset can return the body there. Unlike the other objects, the constructor does not add the
 * sprite to the scene, so attachScene must be called separately.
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

public class Medal {
	/**
	 * Shared by every medal and created only while null, so the texture is built and loaded once
	 * per process.
	 */
	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	public int x, y;
	public MainActivity mainActivity;
	public ScreenStage screenStage;
	public Scene scene;
	public AnimatedSprite sprite;
	public Body body;
	public Vector2 location;

	public Medal(int x, int y, MainActivity mainActivity,
			ScreenStage screenStage, Scene scene, int type) {
		
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		// The sheet is 176 by 44 pixels cut into 4 columns and 1 row, which gives four
		// 44-pixel-square tiles.
		if (bTA == null) {
			bTA = new BitmapTextureAtlas(this.mainActivity.getTextureManager(),
					176, 44);
			region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(bTA,
							this.mainActivity.getApplicationContext(),
							"x9.png", 0, 0, 4, 1);
			bTA.load();
		}
		sprite = new AnimatedSprite(x, y, region, mainActivity
				.getVertexBufferObjectManager());
		// Types 0 to 3 select the matching tile; any other value leaves the sprite on its initial
		// tile.
		switch (type) {
		case 0:
			sprite.setCurrentTileIndex(0);
			break;
		case 1:
			sprite.setCurrentTileIndex(1);
			break;
		case 2:
			sprite.setCurrentTileIndex(2);
			break;
		case 3:
			sprite.setCurrentTileIndex(3);
			break;
		}
		body = PhysicsFactory.createBoxBody(screenStage.physicsWorld2, sprite,
				BodyDef.BodyType.StaticBody, ScreenStage.fixtureDef);
		screenStage.physicsWorld2.registerPhysicsConnector(new PhysicsConnector(
				sprite, body, true, true));
		// Taken right after the body is created, so reset restores this construction-time centre
		// with rotation set to 0.
		location = body.getWorldCenter();
	}

	public void reset() {
		body.setTransform(location, 0);
	}

	public void attachScene(Scene pScene) {
		pScene.attachChild(this.sprite);
	}

}
