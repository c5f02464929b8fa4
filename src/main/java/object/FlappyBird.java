/*
 * Puts a single-frame image on the start screen, backed by a dynamic body in that screen's
 * physicsWorld2 and built with its goFixtureDef. The texture is loaded once per class. The
 * connector then keeps the sprite on the body's position and rotation, and the class offers no
 * reset or touch handling.
 */
package object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import entity.ScreenStartGame;

import neo.group.fappybird.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class FlappyBird {
	public int x, y;
	public MainActivity mainActivity;
	
	public  AnimatedSprite sprite;
	/**
	 * Static and built only when null, so every instance shares one loaded texture.
	 */
	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	
	public Scene scene;
	public Body body;
	
	public ScreenStartGame screenStartGame;
	
	public FlappyBird(int x, int y, MainActivity mainActivity, ScreenStartGame screenStartGame, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStartGame = screenStartGame;
		this.scene = scene;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if(bTA == null){
			bTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 230, 60);
			region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bTA, mainActivity.getApplicationContext(), "fappy.png", 0, 0, 1, 1);
			bTA.load();
		}
		
		sprite = new AnimatedSprite(x, y, region, mainActivity.getVertexBufferObjectManager());
		// Being dynamic, the body moves however physicsWorld2's gravity and forces act on it,
		// carrying the sprite along.
		body = PhysicsFactory.createBoxBody(screenStartGame.physicsWorld2, sprite, BodyDef.BodyType.DynamicBody, 
				ScreenStartGame.goFixtureDef);
		screenStartGame.physicsWorld2.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true));
		attachScene(scene);
	}
	
	public void attachScene(Scene scene){
		scene.attachChild(sprite);
	}
	
}
