// Stand-in for AndEngine, which no registry serves: the camera is stretched over the whole view (see RenderSurfaceView).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
