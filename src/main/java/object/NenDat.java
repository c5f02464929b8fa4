/*
 * Creates a single-tile sprite from lin2.png with a static Box2D body in the physics world passed
 * in, and adds it to the scene straight away. The texture sheet is held in static fields and
 * loaded only by the first instance. The physics connector keeps the sprite drawn where the body
 * sits. Unlike the other stage objects, it keeps no start position and has no reset.
 */
package object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import entity.ScreenStage;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class NenDat {

	public static BitmapTextureAtlas nendatBTA;
	public static TiledTextureRegion nendatRegion;
	public int x, y;
	public SimpleBaseGameActivity mainActivity;
	public ScreenStage screenStage;
	public Scene scene;
	public AnimatedSprite nendatSprite;
	public Body nendatBody;

	public NenDat(int x, int y, SimpleBaseGameActivity mainActivity,
			PhysicsWorld physics, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		// A 320 by 112 pixel sheet holding one tile, so the whole image becomes the sprite.
		if (nendatBTA == null) {
			nendatBTA = new BitmapTextureAtlas(
					this.mainActivity.getTextureManager(), 320, 112);
			nendatRegion = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(nendatBTA,
							this.mainActivity.getApplicationContext(), "lin2.png",
							0, 0, 1, 1);
			nendatBTA.load();
		}
		nendatSprite = new AnimatedSprite(x, y, nendatRegion,
				mainActivity.getVertexBufferObjectManager());
		// The body is static, so the simulation never moves it, and its box is sized from the
		// sprite.
		nendatBody = PhysicsFactory.createBoxBody(physics, nendatSprite,
				BodyDef.BodyType.StaticBody, ScreenStage.fixtureDef);
		physics.registerPhysicsConnector(new PhysicsConnector(
				nendatSprite, nendatBody, true, true));
		attachScene(scene);
	}

	public void attachScene(Scene pScene) {
		pScene.attachChild(nendatSprite);
	}

}
