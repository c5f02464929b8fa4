// Stand-in for AndEngine, which no registry serves: holds its children, update handlers and touch areas. An update runs
// the handlers in the order registered, then the children's entity modifiers; a touch goes to the
// touch areas that hold the point, top one first, and then, if none took it, to the listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<Entity> children = new ArrayList<Entity>();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final List<Entity> touchAreas = new ArrayList<Entity>();
	private IOnSceneTouchListener onSceneTouchListener;

	public Scene() {
		super(0, 0, 0, 0);
	}

	/**
	 * The scene's own entity modifiers never run here, while AndEngine runs them.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : new ArrayList<Entity>(children)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(TouchEvent touchEvent) {
		float x = touchEvent.getX();
		float y = touchEvent.getY();
		List<Entity> areas = new ArrayList<Entity>(touchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			Entity area = areas.get(i);
			if (area.contains(x, y) && area.onAreaTouched(touchEvent, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return onSceneTouchListener != null
				&& onSceneTouchListener.onSceneTouchEvent(this, touchEvent);
	}

	public void attachChild(Entity child) {
		children.add(child);
	}

	public boolean detachChild(Entity child) {
		return children.remove(child);
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChildByIndex(int index) {
		return children.get(index);
	}

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.add(updateHandler);
	}

	public void registerTouchArea(Entity touchArea) {
		touchAreas.add(touchArea);
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener onSceneTouchListener) {
		this.onSceneTouchListener = onSceneTouchListener;
	}

	public IOnSceneTouchListener getOnSceneTouchListener() {
		return onSceneTouchListener;
	}
}
