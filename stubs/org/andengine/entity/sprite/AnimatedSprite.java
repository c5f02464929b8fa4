// Stand-in for AndEngine, which no registry serves: a sprite showing one tile of its region, sized by the tile unless
// given a size; an animation is recorded, its frames are not stepped.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Entity {

	private final TiledTextureRegion region;
	private int currentTileIndex;
	private int[] animationFrames;

	public AnimatedSprite(float x, float y, TiledTextureRegion region,
			VertexBufferObjectManager vertexBufferObjectManager) {
		this(x, y, region.getWidth(), region.getHeight(), region, vertexBufferObjectManager);
	}

	public AnimatedSprite(float x, float y, float width, float height, TiledTextureRegion region,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, width, height);
		this.region = region;
	}

	public TiledTextureRegion getTiledTextureRegion() {
		return region;
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}

	public void setCurrentTileIndex(int currentTileIndex) {
		this.currentTileIndex = currentTileIndex;
	}

	public void setFlippedVertical(boolean flippedVertical) {
	}

	public void setBlendFunction(int sourceBlendFunction, int destinationBlendFunction) {
	}

	/**
	 * Only the first frame is shown, and it runs until stopped even unlooped, unlike AndEngine.
	 */
	public void animate(long[] frameDurations, int[] frames, boolean loop) {
		animationFrames = frames;
		currentTileIndex = frames[0];
	}

	public void stopAnimation() {
		animationFrames = null;
	}

	public boolean isAnimationRunning() {
		return animationFrames != null;
	}
}
