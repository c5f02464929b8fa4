// Stand-in for AndEngine, which no registry serves: the fixed area of the game that the view shows.
package org.andengine.engine.camera;

public class Camera {

	private final float width, height;

	/**
	 * x and y are dropped in this stub; AndEngine's Camera keeps them as its position.
	 */
	public Camera(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
