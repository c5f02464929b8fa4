// Stand-in for the StartApp ad SDK, an ad service that is not served here: the preferences an ad is asked for with.
package com.startapp.android.publish.model;

public class AdPreferences {

	public enum Placement {
		BANNER
	}
}
