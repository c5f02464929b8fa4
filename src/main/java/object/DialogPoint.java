/*
 * Places a single-frame image that takes no touch input on a dynamic body in the stage's point
 * physics world, and can move it back to where it was created. The constructor loads the
 * class-wide texture once, links the body to the sprite so physics drives its position and
 * rotation, and records the starting center for reset().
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

public class DialogPoint {

	public int x, y;
	public MainActivity mainActivity;
	
	public AnimatedSprite sprite;
	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	
	public Scene scene;
	public Body body;
	
	public ScreenStage screenStage;
	
	/**
	 * Body center right after creation; reset() returns the body there with rotation 0.
	 */
	public Vector2 location;
	
	public DialogPoint(int x, int y, MainActivity mainActivity, ScreenStage screenStage, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if(bTA == null){
			bTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 226, 114);
			region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bTA, mainActivity.getApplicationContext(), "x7.png", 0, 0, 1, 1);
			bTA.load();
		}
		
		// x and y only seed the position; the connector then drives the sprite from the body.
		sprite = new AnimatedSprite(x, y, region, mainActivity.getVertexBufferObjectManager());
		body = PhysicsFactory.createBoxBody(screenStage.physicPoint, sprite, BodyDef.BodyType.DynamicBody, 
				ScreenStage.fixtureDef);
		screenStage.physicPoint.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true));
		location = body.getWorldCenter();
		attachScene(scene);
	}
	
	public void reset(){
		body.setTransform(location, 0);
	}
	public void attachScene(Scene scene){
		// Only attached for drawing; no touch area is registered, so the sprite gets no touch
		// events.
		scene.attachChild(sprite);
	}
}
