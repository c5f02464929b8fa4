// Stand-in for AndEngine, which no registry serves: a region cut into tiles of one size.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITextureRegion {

	private final float tileWidth, tileHeight;

	public TiledTextureRegion(float tileWidth, float tileHeight) {
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
	}

	@Override
	public float getWidth() {
		return tileWidth;
	}

	@Override
	public float getHeight() {
		return tileHeight;
	}
}
