// Stand-in for AndEngine, which no registry serves: the engine's sound manager.
package org.andengine.audio.sound;

public class SoundManager {
}
