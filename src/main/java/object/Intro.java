/*
 * Shows a single-frame image on the start screen, on a dynamic body in physicsWorld2 built with
 * ScreenStartGame.goFixtureDef, the same world and fixture FlappyBird uses. The first instance
 * loads the class-wide texture. The connector then moves the sprite with the body, and the class
 * offers no reset or touch handling.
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

public class Intro {

	public int x, y;
	public MainActivity mainActivity;
	
	public AnimatedSprite sprite;
	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	
	public Scene scene;
	public Body body;
	
	public ScreenStartGame screenStartGame;
	
	
	public Intro(int x, int y, MainActivity mainActivity, ScreenStartGame screenStartGame, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStartGame = screenStartGame;
		this.scene = scene;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		// Built only when null, so later instances reuse the loaded atlas and region.
		if(bTA == null){
			bTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 150, 40);
			region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bTA, mainActivity.getApplicationContext(), "intro.png", 0, 0, 1, 1);
			bTA.load();
		}
		
		sprite = new AnimatedSprite(x, y, region, mainActivity.getVertexBufferObjectManager());
		body = PhysicsFactory.createBoxBody(screenStartGame.physicsWorld2, sprite, BodyDef.BodyType.DynamicBody, 
				ScreenStartGame.goFixtureDef);
		// With both flags true the connector updates the sprite's position and rotation from the
		// body on every step of physicsWorld2.
		screenStartGame.physicsWorld2.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true));
		attachScene(scene);
	}
	
	public void attachScene(Scene scene){
		scene.attachChild(sprite);
	}
	
}
