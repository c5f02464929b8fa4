// Stand-in for AndEngine, which no registry serves: a loaded font; nothing is drawn.
package org.andengine.opengl.font;

public class Font {

	public void load() {
	}
}
