// Stand-in for AndEngine, which no registry serves: a plain view that draws nothing and hands its touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {

	private Engine engine;
	private IRendererListener rendererListener;

	public RenderSurfaceView(Context context) {
		super(context);
	}

	public void setRenderer(Engine engine, IRendererListener rendererListener) {
		this.engine = engine;
		this.rendererListener = rendererListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		rendererListener.onSurfaceCreated();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// FillResolutionPolicy stretches the camera over the whole view.
		float x = event.getX() * engine.getCamera().getWidth() / getWidth();
		float y = event.getY() * engine.getCamera().getHeight() / getHeight();
		engine.onTouch(event.getActionMasked(), x, y);
		return true;
	}
}
