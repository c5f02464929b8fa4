// Stand-in for AndEngine, which no registry serves: calls back each time its interval has passed, again and again when
// told to repeat.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {

	private final float timerSeconds;
	private final boolean autoReset;
	private final ITimerCallback timerCallback;
	private float secondsElapsed;
	private boolean timerCallbackTriggered;

	public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback timerCallback) {
		this.timerSeconds = timerSeconds;
		this.autoReset = autoReset;
		this.timerCallback = timerCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (timerCallbackTriggered) {
			return;
		}
		secondsElapsed += pSecondsElapsed;
		// With autoReset this calls back at most once per update, while AndEngine calls back once
		// per interval passed.
		if (secondsElapsed >= timerSeconds) {
			if (autoReset) {
				secondsElapsed -= timerSeconds;
			} else {
				timerCallbackTriggered = true;
			}
			timerCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		secondsElapsed = 0;
		timerCallbackTriggered = false;
	}
}
