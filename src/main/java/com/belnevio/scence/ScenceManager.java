package com.belnevio.scence;

import android.service.wallpaper.WallpaperService;

import org.andengine.engine.camera.Camera;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Holds the activity, wallpaper engine and camera passed in, and the current scene type; the load
 * and create methods do nothing here.
 */
public class ScenceManager {

	public enum SceneType {
		SPLASH, TITLE, MAINGAME
	}

	private BaseGameActivity activity;
	private WallpaperService.Engine engine;
	private Camera camera;
	private SceneType currentScene;

	public ScenceManager(BaseGameActivity activity, WallpaperService.Engine engine, Camera camera) {
		this.activity = activity;
		this.engine = engine;
		this.camera = camera;

	}

	public void loadSplashSceneResources() {
	}

	public void loadGameSceneResources() {
	}

	public void createGameScenes() {
	}

	/**
	 * Returns null until a scene type has been assigned with setCurrentScene.
	 */
	public SceneType getCurrentScene() {
		return currentScene;
	}

	public void setCurrentScene(SceneType currentScene) {
		this.currentScene = currentScene;
	}
}
