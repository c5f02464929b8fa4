// Stand-in for AndEngine, which no registry serves: told when the render view is ready.
package org.andengine.opengl.view;

public interface IRendererListener {
	void onSurfaceCreated();
}
