// Stand-in for AndEngine, which no registry serves: a texture; nothing is uploaded.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
}
