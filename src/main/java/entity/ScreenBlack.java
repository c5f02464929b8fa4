/*
 * Black screen with no resources, touch handling or cleanup. Each call to onLoadScene builds a new
 * empty Scene colored black, writes an error-level log line and returns the scene.
 */
package entity;

import android.util.Log;

import com.belnevio.scence.IScenePattern;

import neo.group.fappybird.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

public class ScreenBlack implements IScenePattern {

	MainActivity mainActivity;
	public ScreenBlack(MainActivity mainAct) {
		mainActivity = mainAct;
		
	}
	@Override
	public void onLoadResources(BaseGameActivity mBaseGameActivity) {
	}

	@Override
	public Scene onLoadScene(BaseGameActivity mBaseGameActivity) {
		// The scene is not kept in a field, so the caller must hold the returned instance.
		Scene scene = new Scene();
		scene.setColor(Color.BLACK);
		Log.e("kdfnd", "fmd");
		return scene;
	}

	@Override
	public void onUnloadResoures(BaseGameActivity mBaseGameActivity) {
	}

	@Override
	public void doACTION_DOWN(float pX, float pY) {

	}
	@Override
	public void doACTION_MOVE(float pX, float pY) {
		
	}
}
