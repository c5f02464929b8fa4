// Stand-in for AndEngine, which no registry serves: moves an entity's alpha from one value to another over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier implements IEntityModifier {

	private final float duration, fromAlpha, toAlpha;
	private float secondsElapsed;
	/**
	 * Starts false, unlike AndEngine, whose modifiers unregister themselves when finished by
	 * default.
	 */
	private boolean autoUnregisterWhenFinished;

	public AlphaModifier(float duration, float fromAlpha, float toAlpha) {
		this.duration = duration;
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, Entity entity) {
		secondsElapsed = Math.min(duration, secondsElapsed + pSecondsElapsed);
		entity.setAlpha(fromAlpha + (toAlpha - fromAlpha) * secondsElapsed / duration);
	}

	@Override
	public boolean isFinished() {
		return secondsElapsed >= duration;
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return autoUnregisterWhenFinished;
	}

	@Override
	public void setAutoUnregisterWhenFinished(boolean autoUnregisterWhenFinished) {
		this.autoUnregisterWhenFinished = autoUnregisterWhenFinished;
	}
}
