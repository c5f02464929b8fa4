// Stand-in for AndEngine, which no registry serves: the engine's font manager.
package org.andengine.opengl.font;

public class FontManager {
}
