// Stand-in for AndEngine, which no registry serves: the engine's vertex buffer manager.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
