// Stand-in for AndEngine, which no registry serves: texture filtering options.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
