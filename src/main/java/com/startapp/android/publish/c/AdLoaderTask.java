/*
 * Loads an ad off the UI thread. doInBackground runs the subclass's performRequest and passes the
 * raw result to isResultValid, and onPostExecute turns that boolean into the ad's state back on
 * the UI thread. Subclasses report why a load failed by setting errorMessage, which is copied onto
 * the ad only when the result is false. On success the ad is only marked READY; the listener is
 * not called here. buildAdRequest gathers the context, preferences and placement into a
 * GetAdRequest for subclasses to send.
 */
package com.startapp.android.publish.c;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.f.q;
import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.model.GetAdRequest;

/**
 * This is an abstract AsyncTask for loading ad.
 * Every class which derives should implement performRequest() and isResultValid().
 */
public abstract class AdLoaderTask extends AsyncTask<Void, Void, Boolean> {
	
	protected final Context context;
	protected final Ad ad;
	protected final AdPreferences adPreferences;
	protected final AdEventListener adEventListener;
	protected String errorMessage = null;
	protected AdPreferences.Placement placement;
	
	public AdLoaderTask(Context context, Ad ad, AdPreferences adPreferences, AdEventListener
			adEventListener, AdPreferences.Placement placement) {
		this.context = context;
		this.ad = ad;
		this.adPreferences = adPreferences;
		this.adEventListener = adEventListener;
		this.placement = placement;
	}

	/**
	 * Returns false when the package is not installed, because NameNotFoundException is caught.
	 * For example, an installed versionCode 12 checked against version 10 gives true.
	 */
	protected static boolean isVersionAtLeast(Context context, String packageName, int version) {
	    PackageManager manager = context.getPackageManager();
	    try {
	        // Only versionCode is read from the result.
	        PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
	        return info.versionCode >= version;
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		Object result = performRequest();
		
		return isResultValid(result);
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		
		// A failed load puts the ad back to UN_INITIALIZED rather than leaving its earlier state.
		ad.setState(result ? Ad.AdState.READY : Ad.AdState.UN_INITIALIZED);
		
		if (!result) {
			ad.setErrorMessage(errorMessage);
			
			// The listener is optional; when it is null, the failure is recorded only on the ad.
			if (adEventListener != null) {
				adEventListener.onFailedToReceiveAd(ad);
			}
		}
	}
	
	/**
	 * Perform the request
	 */
	protected abstract Object performRequest();
	
	/**
	 * Check whether the result is valid
	 */
	protected abstract boolean isResultValid(Object result);
	
	/**
	 * Build GetAdRequest
	 */
	protected GetAdRequest buildAdRequest() {
		GetAdRequest req = new GetAdRequest();
		req.fillApplicationDetails(context, adPreferences);
		req.fillAdPreferences(adPreferences, placement, q.e(context));
		
		return req;
	}
}
