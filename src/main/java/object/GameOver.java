/*
 * Shows a single-frame image on a dynamic body in the stage's physicNendat world, built with
 * ScreenStage.goFixtureDef, and can move it back to its starting center. The atlas and region are
 * class-wide and loaded by the first instance only, and the connector makes physics drive the
 * sprite.
 */
package object;

import android.util.Log;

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

public class GameOver {
	public int x, y;
	public MainActivity mainActivity;
	public static BitmapTextureAtlas goBTA;
	public static TiledTextureRegion goRegion;
	public Scene scene;
	public ScreenStage screenStage;
	
	public AnimatedSprite goSprite;
	public Body goBody;
	/**
	 * Captured right after the body is created; reset() uses it as the return position.
	 */
	public Vector2 location;
	
	public GameOver(int x, int y, MainActivity mainActivity, ScreenStage screenStage, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if(goBTA == null){
			goBTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 192, 42);
			goRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(goBTA, mainActivity.getApplicationContext(), "x5.png", 0, 0, 1, 1);
			goBTA.load();
		}
		
		goSprite = new AnimatedSprite(x, y, goRegion, mainActivity.getVertexBufferObjectManager());
		goBody = PhysicsFactory.createBoxBody(screenStage.physicNendat, goSprite, BodyDef.BodyType.DynamicBody, 
				ScreenStage.goFixtureDef);
		screenStage.physicNendat.registerPhysicsConnector(new PhysicsConnector(goSprite, goBody, true, true));
		location = goBody.getWorldCenter();
		attachScene(scene);
	}
	
	public void reset(){
		// Also zeroes the rotation, since setTransform sets both position and angle.
		goBody.setTransform(location, 0);
		// The world center is in meters, so multiplying by 32 logs it in pixels to match
		// PhysicsFactory's default ratio; for example 7.5 logs as x: 240.0.
		Log.e("", "x: " + goBody.getWorldCenter().x*32);
	}
	public void attachScene(Scene scene){
		scene.attachChild(goSprite);
	}
}
