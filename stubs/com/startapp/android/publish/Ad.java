// Stand-in for the StartApp ad SDK, an ad service that is not served here: an ad and the state of its loading.
package com.startapp.android.publish;

public class Ad {

	public enum AdState {
		UN_INITIALIZED, READY
	}

	private AdState state = AdState.UN_INITIALIZED;
	private String errorMessage;

	public AdState getState() {
		return state;
	}

	public void setState(AdState state) {
		this.state = state;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
