// Stand-in for AndEngine, which no registry serves: a colour.
package org.andengine.util.color;

public class Color {

	public static final Color BLACK = new Color(0, 0, 0);

	private final float red, green, blue;

	public Color(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
