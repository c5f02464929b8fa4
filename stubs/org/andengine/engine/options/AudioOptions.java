// Stand-in for AndEngine, which no registry serves: whether the engine loads sounds.
package org.andengine.engine.options;

public class AudioOptions {

	private boolean needsSound;

	public AudioOptions setNeedsSound(boolean needsSound) {
		this.needsSound = needsSound;
		return this;
	}

	public boolean needsSound() {
		return needsSound;
	}
}
