/*
 * Creates one pipe as a static Box2D body in the stage's main physics world, using the wall
 * fixture rather than the shared one. It attaches the sprite to the scene during construction. The
 * shared texture sheet is loaded once into static fields. The type only chooses whether the tile
 * is flipped vertically. The body's centre at construction is stored so reset can put the body
 * back there with rotation cleared.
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

public class Pipe {
	public static BitmapTextureAtlas pipeBTA;
	public static TiledTextureRegion pipeRegion;
	public int x, y;
	public MainActivity mainActivity;
	public ScreenStage screenStage;
	public Scene scene;
	public AnimatedSprite pipeSprite;
	public Body pipeBody;
	public Vector2 location;

	public Pipe(int x, int y, MainActivity mainActivity,
			ScreenStage screenStage, Scene scene, int type) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		// 104 by 320 pixels split into 2 columns gives 52-by-320 tiles; only tile 0 is ever
		// selected here.
		if (pipeBTA == null) {
			pipeBTA = new BitmapTextureAtlas(
					this.mainActivity.getTextureManager(), 104, 320);
			pipeRegion = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(pipeBTA,
							this.mainActivity.getAssets(), "cai_ong.png", 0, 0,
							2, 1);
			pipeBTA.load();
		}
		pipeSprite = new AnimatedSprite(x, y, pipeRegion, mainActivity
				.getVertexBufferObjectManager());
		// Type 0 is the vertically flipped copy of tile 0 and type 1 the upright one; other values
		// leave the initial tile unflipped.
		switch (type) {
		case 0:
			pipeSprite.setCurrentTileIndex(0);
			pipeSprite.setFlippedVertical(true);
			break;
		case 1:
			pipeSprite.setCurrentTileIndex(0);
			break;
		}

		pipeBody = PhysicsFactory.createBoxBody(screenStage.physicsWorld,
				pipeSprite, BodyDef.BodyType.StaticBody, ScreenStage.wallFixtureDef);
		this.screenStage.physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				pipeSprite, pipeBody, true, true));
		location = pipeBody.getWorldCenter();
		attachScene(scene);
	}

	public void reset() {
		pipeBody.setTransform(location, 0);
	}

	private void attachScene(Scene pScene) {
		pScene.attachChild(pipeSprite);

	}

}
