/*
 * Shows a single-frame image on a static body in the stage's physicNendat world and fades it in
 * each time it is attached to a scene. The texture is loaded once per class, the connector ties
 * the sprite to the body, and reset() returns the body to its recorded center.
 */
package object;

import android.opengl.GLES11;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import entity.ScreenStage;

import neo.group.fappybird.MainActivity;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class GetReady {
	public int x, y;
	public MainActivity mainActivity;
	public static BitmapTextureAtlas grBTA;
	public static TiledTextureRegion grRegion;
	public Scene scene;
	public ScreenStage screenStage;
	
	public AnimatedSprite grSprite;
	public Body grBody;
	public Vector2 location;
	
	public GetReady(int x, int y, MainActivity mainActivity, ScreenStage screenStage, Scene scene){
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if(grBTA == null){
			grBTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 184, 50);
			grRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(grBTA, mainActivity.getApplicationContext(), "x4.png", 0, 0, 1, 1);
			grBTA.load();
		}
		
		// x and y only seed the sprite position; the connector then takes it from the body.
		grSprite = new AnimatedSprite(x, y, grRegion, mainActivity.getVertexBufferObjectManager());
		// As a static body, gravity and collisions do not move it, so it stays put unless
		// setTransform is called.
		grBody = PhysicsFactory.createBoxBody(screenStage.physicNendat, grSprite, BodyDef.BodyType.StaticBody, 
				ScreenStage.fixtureDef);
		screenStage.physicNendat.registerPhysicsConnector(new PhysicsConnector(grSprite, grBody, true, true));
		location = grBody.getWorldCenter();
		attachScene(scene);
	}
	
	public void reset(){
		grBody.setTransform(location, 0);
	}
	public void attachScene(Scene scene){
		// fade the sprite in over two seconds
		grSprite.setAlpha(0);
		IEntityModifier fadeInModifier = new AlphaModifier(2f, 0, 1);
		// Source-alpha blending makes intermediate alpha values draw as partial transparency over
		// what lies behind.
		grSprite.setBlendFunction(GLES11.GL_SRC_ALPHA, GLES11.GL_ONE_MINUS_SRC_ALPHA);
		// Removes the modifier once the 2 seconds finish; each attachScene call registers a fresh
		// one and restarts from alpha 0.
		fadeInModifier.setAutoUnregisterWhenFinished(true);
		grSprite.registerEntityModifier(fadeInModifier);
		scene.attachChild(grSprite);
	}
}
