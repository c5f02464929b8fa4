// Stand-in for AndEngine, which no registry serves: an atlas of a given size; nothing is uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {

	public BitmapTextureAtlas(TextureManager textureManager, int width, int height) {
		this(textureManager, width, height, TextureOptions.BILINEAR);
	}

	public BitmapTextureAtlas(TextureManager textureManager, int width, int height,
			TextureOptions textureOptions) {
	}

	@Override
	public void load() {
	}
}
