// Stand-in for the StartApp ad SDK, an ad service that is not served here: hears that an ad failed to load.
package com.startapp.android.publish;

public interface AdEventListener {
	void onFailedToReceiveAd(Ad ad);
}
