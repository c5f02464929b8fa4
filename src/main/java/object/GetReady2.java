/*
 * Follows the same pattern as GetReady: a single-frame image on a static body in physicNendat,
 * faded in from transparent whenever attachScene runs. The class keeps its own static atlas and
 * region, separate from GetReady's, so each class loads its texture once. reset() moves the body
 * back to the center recorded at construction.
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

public class GetReady2 {
	public int x, y;
	public MainActivity mainActivity;
	public static BitmapTextureAtlas grBTA;
	public static TiledTextureRegion grRegion;
	public Scene scene;
	public ScreenStage screenStage;
	
	public AnimatedSprite grSprite;
	public Body grBody;
	public Vector2 location;
	
	public GetReady2(int x, int y, MainActivity mainActivity, ScreenStage screenStage, Scene scene){
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if(grBTA == null){
			grBTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 114, 98);
			grRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(grBTA, mainActivity.getApplicationContext(), "x1.png", 0, 0, 1, 1);
			grBTA.load();
		}
		
		grSprite = new AnimatedSprite(x, y, grRegion, mainActivity.getVertexBufferObjectManager());
		// Static, so the simulation never moves it.
		grBody = PhysicsFactory.createBoxBody(screenStage.physicNendat, grSprite, BodyDef.BodyType.StaticBody, 
				ScreenStage.fixtureDef);
		screenStage.physicNendat.registerPhysicsConnector(new PhysicsConnector(grSprite, grBody, true, true));
		// Body center captured after creation, the target for reset() along with rotation 0.
		location = grBody.getWorldCenter();
		attachScene(scene);
	}
	
	public void reset(){
		grBody.setTransform(location, 0);
	}
	public void attachScene(Scene scene){
		// fade the sprite in over two seconds
		grSprite.setAlpha(0);
		// Duration 2 seconds, alpha 0 to 1; at 1 second the sprite is about half opaque, since the
		// default easing is linear.
		IEntityModifier fadeInModifier = new AlphaModifier(2f, 0, 1);
		grSprite.setBlendFunction(GLES11.GL_SRC_ALPHA, GLES11.GL_ONE_MINUS_SRC_ALPHA);
		// Once finished the modifier unregisters itself, so repeated attachScene calls do not
		// leave old fades on the sprite.
		fadeInModifier.setAutoUnregisterWhenFinished(true);
		grSprite.registerEntityModifier(fadeInModifier);
		scene.attachChild(grSprite);
	}
}
