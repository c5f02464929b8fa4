// Stand-in for AndEngine, which no registry serves: only the type is used.
package org.andengine.entity.scene.background;

public class ParallaxBackground {

	public static class ParallaxEntity {
	}
}
