/*
 * Builds a single-frame touchable button on a dynamic body in the start screen's physics world.
 * Its first touch creates a new game stage and a black screen, loads both, and switches scenes
 * through SceneSwitcher. Loading runs on the thread handling the touch, while the switch itself is
 * posted to Android's UI thread. A connector lets physics drive the sprite, as in the other
 * buttons.
 */
package object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.belnevio.scence.SceneSwitcher;

import entity.ScreenBlack;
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

public class ButtonReset1 {

    public int x, y;
    public MainActivity mainActivity;

    public AnimatedSprite sprite;
    public static BitmapTextureAtlas bTA;
    public static TiledTextureRegion region;

    public Scene scene;
    public Body body;

    public ScreenStartGame screenStartGame;
    public boolean isEnabled = true;

    /**
     * mainActivity is final so the anonymous sprite and Runnable below can capture it.
     */
    public ButtonReset1(int x, int y, final MainActivity mainActivity, ScreenStartGame screenStartGame, Scene scene) {
        this.x = x;
        this.y = y;
        this.mainActivity = mainActivity;
        this.screenStartGame = screenStartGame;
        this.scene = scene;

        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
        if (bTA == null) {
            bTA = new BitmapTextureAtlas(mainActivity.getTextureManager(), 104, 58);
            region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bTA, mainActivity.getApplicationContext(), "x2.png", 0, 0, 1, 1);
            bTA.load();
        }

        sprite = new AnimatedSprite(x, y, region, mainActivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Unlike the other buttons no action filter is applied, so the first event of any
                // kind, down, move or up, fires the switch; isEnabled is never set back, so it
                // fires at most once per instance.
                if (isEnabled) {
                    isEnabled = false;
                    // prepare the game stage and switch to it
                    final ScreenStage sc = new ScreenStage(mainActivity);
                    sc.onLoadResources(mainActivity);
                    final ScreenBlack sb = new ScreenBlack(mainActivity);
                    sb.onLoadResources(mainActivity);
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SceneSwitcher.switchScene(mainActivity, sc, sb, true);
                        }
                    });
                }


                // True for every event, so the touch is consumed even after the button is
                // disabled.
                return true;
            }
        };

        // Uses ScreenStage's shared fixture definition even though the body lives in the start
        // screen's world.
        body = PhysicsFactory.createBoxBody(screenStartGame.physicsWorld, sprite, BodyDef.BodyType.DynamicBody, ScreenStage.fixtureDef);
        screenStartGame.physicsWorld.registerPhysicsConnector(new PhysicsConnector(sprite, body, true, true));
        attachScene(scene);
    }

    public void attachScene(Scene scene) {
        scene.registerTouchArea(sprite);
        scene.attachChild(sprite);
    }

}
