/*
 * Builds a tappable image on the start screen, backed by a dynamic Box2D body in that screen's
 * physics world. The anonymous sprite subclass reacts to a finger lift by launching a browser view
 * intent through the activity. Touch works only because attachScene, called from the constructor,
 * registers the sprite as a touch area as well as adding it to the scene.
 */
package object;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import entity.ScreenStage;
import entity.ScreenStartGame;

import neo.group.fappybird.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Button that opens the store page when released, backed by a dynamic body in the start screen's
 * world.
 */
public class Rate {

	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	public int x, y;
	public MainActivity mainActivity;
	public ScreenStartGame screenStartGame;
	public Scene scene;
	public AnimatedSprite sprite;
	public Body body;

	public Rate(int x, int y, MainActivity mainActivity,
			ScreenStartGame screenStartGame, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStartGame = screenStartGame;
		this.scene = scene;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		// Unlike the other objects, a new 62 by 36 atlas is created and loaded on every
		// construction, and it replaces the static fields.
		bTA = new BitmapTextureAtlas(this.mainActivity.getTextureManager(), 62,
				36);
		region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				bTA, this.mainActivity.getApplicationContext(), "rate.png", 0,
				0, 1, 1);
		bTA.load();
		sprite = new AnimatedSprite(x, y, region, mainActivity
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_UP opens the page, so nothing happens until the finger lifts;
				// returning true for every action consumes the whole gesture.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					goToUrl("https://play.google.com/store/apps/details?id=neo.group.fappybird");
				}
				return true;
			}
		};
		// A dynamic body is moved by the world's simulation, and the connector copies that
		// position and rotation back to the sprite.
		this.body = PhysicsFactory.createBoxBody(screenStartGame.physicsWorld,
				this.sprite, BodyDef.BodyType.DynamicBody, ScreenStage.fixtureDef);
		screenStartGame.physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				sprite, body, true, true));
		attachScene(scene);
	}

	public void goToUrl(String url) {
		Log.e("dfkndf", "fsdksn");
		Uri uriUrl = Uri.parse(url);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		// startActivity throws ActivityNotFoundException when no installed app can handle the view
		// intent.
		this.mainActivity.startActivity(launchBrowser);
	}

	public void attachScene(Scene pScene) {
		pScene.registerTouchArea(sprite);
		pScene.attachChild(sprite);
	}
}
