/*
 * Builds a single-frame touchable button sprite on a dynamic Box2D body in the start screen's
 * physics world, and its first finger release asks the activity to show its rank dialog. The
 * constructor loads the class-wide texture once, creates the sprite with its touch handler, links
 * a body to it so physics drives it, then attaches it to the scene.
 */
package object;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import entity.ScreenStage;
import entity.ScreenStartGame;

import neo.group.fappybird.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class ButtonRate1 {

    public int x, y;
    public MainActivity mainActivity;

    public AnimatedSprite sprite;
    /**
     * Static, so the atlas and region are built and loaded by the first instance and reused by
     * every later one.
     */
    public static BitmapTextureAtlas bTA;
    public static TiledTextureRegion region;

    public Scene scene;
    public Body body;

    public ScreenStartGame screenStartGame;
    public boolean isEnabled = true;

    public ButtonRate1(int x, int y, final MainActivity mainActivity, ScreenStartGame screenStartGame, Scene scene) {
        this.x = x;
        this.y = y;
        this.mainActivity = mainActivity;
        this.screenStartGame = screenStartGame;
        this.scene = scene;

        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
        if (bTA == null) {
            bTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 104, 58);
            region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bTA, mainActivity.getApplicationContext(), "x3.png", 0, 0, 1, 1);
            bTA.load();
        }

        sprite = new AnimatedSprite(x, y, region, mainActivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // only the first release opens the rank dialog
                if (isEnabled && pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                    Log.e("===", "kndksgf");
                    // Cleared before posting, so a second release that arrives before the dialog
                    // appears queues nothing more; nothing in this class sets it back.
                    isEnabled = false;
                    // The dialog call is handed to Android's UI thread instead of running on the
                    // thread that delivers the touch.
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mainActivity.showDialogRank();
                        }
                    });
                }


                // True for every touch action, so the event counts as handled even when disabled
                // or not a release.
                return true;
            }
        };

        body = PhysicsFactory.createBoxBody(screenStartGame.physicsWorld, sprite, BodyDef.BodyType.DynamicBody, ScreenStage.fixtureDef);
        // With both flags true the connector copies the body's position and rotation onto the
        // sprite on each physics step.
        screenStartGame.physicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true));
        attachScene(scene);
    }

    public void attachScene(Scene scene) {
        scene.registerTouchArea(sprite);
        scene.attachChild(sprite);
    }

}
