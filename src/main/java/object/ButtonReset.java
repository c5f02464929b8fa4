/*
 * Builds a single-frame touchable button on a dynamic body in the stage's button physics world.
 * Its first release nudges the body and calls the stage's reset with this button's scene. The
 * button then stays disabled until reset() puts the body back at its creation center with zero
 * rotation and re-arms it.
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

public class ButtonReset {

	public int x, y;
	public MainActivity mainActivity;
	
	public  AnimatedSprite sprite;
	public static BitmapTextureAtlas bTA;
	public static TiledTextureRegion region;
	
	public Scene scene;
	public Body body;
	
	public ScreenStage screenStage;
	
	public Vector2 location;
	public boolean isEnabled = true;
	
	public ButtonReset(int x, int y, MainActivity mainActivity, ScreenStage screenStage, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if(bTA == null){
			bTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 104, 58);
			region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bTA, mainActivity.getApplicationContext(), "x2.png", 0, 0, 1, 1);
			bTA.load();
		}
		
		sprite = new AnimatedSprite(x, y, region, mainActivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (isEnabled && pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					isEnabled = false;
					// shift the button slightly to show it was pressed, then restart the stage
					body.setTransform(new Vector2(body.getPosition().x + 1/16f, body.getPosition().y + 1/16f), 0);
					screenStage.reset(scene);
				}

				return true;
			}
		};
		
		body = PhysicsFactory.createBoxBody(screenStage.physicButton, sprite, BodyDef.BodyType.DynamicBody, 
				ScreenStage.fixtureDef);
		screenStage.physicButton.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true));
		// Center of the body as created; reset() returns the body here.
		location = body.getWorldCenter();
		attachScene(scene);
	}
	
	public void reset(){
		body.setTransform(location, 0);
		// This is the only place in the class that re-arms the handler after a press.
		isEnabled = true;
	}

	public void attachScene(Scene scene){
		// Without the touch area registration the handler never receives events and the sprite is
		// only drawn.
		scene.registerTouchArea(sprite);
		scene.attachChild(sprite);
	}
	
}
