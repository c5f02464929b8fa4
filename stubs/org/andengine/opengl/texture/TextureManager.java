// Stand-in for AndEngine, which no registry serves: the engine's texture manager.
package org.andengine.opengl.texture;

public class TextureManager {
}
