// Stand-in for the StartApp ad SDK, an ad service that is not served here: an ad request filled from the application, the
// preferences and the placement.
package com.startapp.android.publish.model;

import android.content.Context;
import android.content.pm.PackageManager;

public class GetAdRequest {

	public String packageName;
	public int versionCode;
	public AdPreferences adPreferences;
	public AdPreferences.Placement placement;
	public String deviceId;

	public void fillApplicationDetails(Context context, AdPreferences adPreferences) {
		packageName = context.getPackageName();
		try {
			versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			versionCode = 0;
		}
	}

	public void fillAdPreferences(AdPreferences adPreferences, AdPreferences.Placement placement,
			String deviceId) {
		this.adPreferences = adPreferences;
		this.placement = placement;
		this.deviceId = deviceId;
	}
}
