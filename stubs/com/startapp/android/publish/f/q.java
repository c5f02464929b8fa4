// Stand-in for the StartApp ad SDK, an ad service that is not served here: the device's id for the request.
package com.startapp.android.publish.f;

import android.content.Context;
import android.provider.Settings;

public class q {

	public static String e(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
