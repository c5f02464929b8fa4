// Stand-in for AndEngine, which no registry serves: a thing placed in the scene, by its top-left corner, with its size,
// visibility, alpha, rotation and entity modifiers; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity {

	private float x, y;
	private final float width, height;
	private boolean visible = true;
	private float alpha = 1;
	private float rotation;
	private final List<IEntityModifier> entityModifiers = new ArrayList<IEntityModifier>();

	public Entity(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Runs only this entity's modifiers, unlike AndEngine, whose Entity update also runs its own
	 * update handlers and children.
	 */
	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(entityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
				entityModifiers.remove(modifier);
			}
		}
	}

	public void registerEntityModifier(IEntityModifier modifier) {
		entityModifiers.add(modifier);
	}

	public boolean contains(float pX, float pY) {
		return pX >= x && pX <= x + width && pY >= y && pY <= y + height;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	/**
	 * The colour is ignored here, unlike AndEngine, whose Entity stores it for drawing.
	 */
	public void setColor(Color color) {
	}
}
