// Stand-in for AndEngine, which no registry serves: a sound asset; playing it makes no sound here.
package org.andengine.audio.sound;

public class Sound {

	public void play() {
	}
}
