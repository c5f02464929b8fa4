/*
 * Contract for one screen: load its resources, build and return its Scene, release those
 * resources, and react to touch-down and touch-move coordinates.
 */
package com.belnevio.scence;

import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public interface IScenePattern {

	public void onLoadResources(BaseGameActivity mBaseGameActivity);
	
	public Scene onLoadScene(BaseGameActivity mBaseGameActivity);

	public void onUnloadResoures(BaseGameActivity mBaseGameActivity);
	
	public void doACTION_DOWN(float pX, float pY);
	public void doACTION_MOVE(float pX, float pY);
}
