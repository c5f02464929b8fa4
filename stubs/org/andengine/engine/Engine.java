// Stand-in for AndEngine, which no registry serves: its loop ticks on the main looper every 1/60 s while it runs: the
// queued update-thread runnables first, then the scene.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {

	private static final long TICK_MILLIS = 1000 / 60;

	private final EngineOptions engineOptions;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Runnable> updateThreadRunnables = new ArrayList<Runnable>();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene scene;
	private boolean running;
	private long lastTick;

	/**
	 * In this stub each tick runs on the main looper, unlike AndEngine, which updates on its own
	 * update thread. Here, runnables given to runOnUpdateThread and scene updates therefore run on
	 * the main thread.
	 */
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - lastTick) / 1000f);
			lastTick = now;
			if (running) {
				handler.postDelayed(this, TICK_MILLIS);
			}
		}
	};

	public Engine(EngineOptions engineOptions) {
		this.engineOptions = engineOptions;
	}

	public void start() {
		if (!running) {
			running = true;
			lastTick = SystemClock.uptimeMillis();
			handler.postDelayed(tick, TICK_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	private void onUpdate(float secondsElapsed) {
		List<Runnable> runnables;
		synchronized (updateThreadRunnables) {
			runnables = new ArrayList<Runnable>(updateThreadRunnables);
			updateThreadRunnables.clear();
		}
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}
	}

	public void onTouch(int action, float x, float y) {
		if (scene != null) {
			scene.onSceneTouchEvent(new TouchEvent(action, x, y));
		}
	}

	public void runOnUpdateThread(Runnable runnable) {
		synchronized (updateThreadRunnables) {
			updateThreadRunnables.add(runnable);
		}
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public Camera getCamera() {
		return engineOptions.getCamera();
	}

	public SoundManager getSoundManager() {
		if (!engineOptions.getAudioOptions().needsSound()) {
			throw new IllegalStateException("Sound was not requested in the EngineOptions");
		}
		return soundManager;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}
}
