// Stand-in for AndEngine, which no registry serves: what the engine is built with.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

	private final Camera camera;
	private final AudioOptions audioOptions = new AudioOptions();

	/**
	 * Only the camera is kept, while AndEngine keeps all four arguments.
	 */
	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation,
			FillResolutionPolicy resolutionPolicy, Camera camera) {
		this.camera = camera;
	}

	public AudioOptions getAudioOptions() {
		return audioOptions;
	}

	public Camera getCamera() {
		return camera;
	}
}
