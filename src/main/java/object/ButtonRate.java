/*
 * Makes a tappable sprite whose release opens the rating dialog flow in MainActivity, and it fires
 * only once until reset. The sprite rides a dynamic body in screenStage.physicButton through a
 * connector and is registered as a touch area on the scene. reset moves the body back to its
 * starting centre and re-enables the tap.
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
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class ButtonRate {

	public int x, y;
	public MainActivity mainActivity;
	public ScreenStage screenStage;
	public Scene scene;
	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	public AnimatedSprite sprite;
	public Body body;
	public Vector2 location;
	public boolean isEnabled = true;

	public ButtonRate(int x, int y, final MainActivity mainActivity,
			ScreenStage screenStage, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		// The atlas is shared and loaded only while bTA is null, and MainActivity clears it for
		// each new engine.
		if (bTA == null) {
			bTA = new BitmapTextureAtlas(
					mainActivity.getTextureManager(), 104, 58);
			region = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(bTA,
							mainActivity.getApplicationContext(), "x3.png", 0,
							0, 1, 1);
			bTA.load();
		}

		this.sprite = new AnimatedSprite(x, y, region,
				mainActivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// The dialog opens on release; isEnabled stops further taps until reset sets it
				// again.
				if (isEnabled && pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					isEnabled = false;

					// Touch callbacks come from the engine rather than Android's UI thread, so
					// building the dialog is posted to the UI thread.
					mainActivity.runOnUiThread(new Runnable() {
						public void run() {
							mainActivity.showDialogRank();
						}
					});

				}

				// Returning true consumes every touch on the sprite, including the down and move
				// events that do nothing.
				return true;

			}
		};

		this.body = PhysicsFactory.createBoxBody(screenStage.physicButton,
				sprite, BodyDef.BodyType.DynamicBody, ScreenStage.fixtureDef);
		screenStage.physicButton.registerPhysicsConnector(new PhysicsConnector(
				sprite, body, true, true));
		// The starting centre is saved for reset.
		location = this.body.getWorldCenter();
		attachScene(scene);
	}

	public void reset() {
		this.body.setTransform(location, 0);
		// Without this, the button stays disabled after its first tap.
		isEnabled = true;
	}

	public void attachScene(Scene scene) {
		// The sprite must be registered as a touch area for onAreaTouched to be called at all.
		scene.registerTouchArea(sprite);
		scene.attachChild(sprite);
	}
}
