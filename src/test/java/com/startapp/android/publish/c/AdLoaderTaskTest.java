/*
 * Runs AdLoaderTask through a subclass whose request returns a fixed object and whose check
 * rejects null. After the task finishes on the main looper, the tests check the ad's state, its
 * error message and the failure listener. They also cover the static version check against
 * packages installed in Robolectric's package manager, and the ad request built from the context.
 */
package com.startapp.android.publish.c;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.model.GetAdRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTaskTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final Ad ad = new Ad();
	/**
	 * Collects each ad the listener is told has failed, so tests can check how many calls came and
	 * with which ad.
	 */
	private final List<Ad> failed = new ArrayList<Ad>();
	private final AdEventListener listener = new AdEventListener() {
		@Override
		public void onFailedToReceiveAd(Ad ad) {
			failed.add(ad);
		}
	};

	/** A loader as the SDK writes one: a null result is invalid. */
	private static class TestTask extends AdLoaderTask {
		private final Object result;

		TestTask(Context context, Ad ad, Object result, AdEventListener listener) {
			super(context, ad, new AdPreferences(), listener, AdPreferences.Placement.BANNER);
			this.result = result;
		}

		@Override
		protected Object performRequest() {
			return result;
		}

		@Override
		protected boolean isResultValid(Object result) {
			if (result == null) {
				// Sets the task's errorMessage only on failure; the invalid-result test expects it
				// copied onto the ad.
				errorMessage = "no ad";
			}
			return result != null;
		}
	}

	private void run(AdLoaderTask task) throws Exception {
		// execute runs the request in the background, and get blocks until that part ends and
		// throws if it failed. Idling the main looper then runs onPostExecute, where the tests
		// expect the ad's state and the listener to change.
		task.execute();
		task.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void install(String packageName, int versionCode) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.versionCode = versionCode;
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	@Test
	public void validResultMakesAdReady() throws Exception {
		run(new TestTask(context, ad, "ad", listener));
		assertEquals(Ad.AdState.READY, ad.getState());
		assertTrue(failed.isEmpty());
	}

	@Test
	public void invalidResultResetsAdAndTellsListener() throws Exception {
		ad.setState(Ad.AdState.READY);
		run(new TestTask(context, ad, null, listener));
		assertEquals(Ad.AdState.UN_INITIALIZED, ad.getState());
		assertEquals("no ad", ad.getErrorMessage());
		// The listener hears exactly once, with the same ad object.
		assertEquals(1, failed.size());
		assertSame(ad, failed.get(0));
	}

	@Test
	public void invalidResultWithoutListener() throws Exception {
		ad.setState(Ad.AdState.READY);
		// With no listener, an invalid result still resets the ad and throws nothing.
		run(new TestTask(context, ad, null, null));
		assertEquals(Ad.AdState.UN_INITIALIZED, ad.getState());
	}

	@Test
	public void isVersionAtLeast() {
		install("com.example.other", 5);
		// With version 5 installed, a requirement of 5 or 4 passes and 6 fails; a package that is
		// not installed fails rather than throwing.
		assertTrue(AdLoaderTask.isVersionAtLeast(context, "com.example.other", 5));
		assertTrue(AdLoaderTask.isVersionAtLeast(context, "com.example.other", 4));
		assertFalse(AdLoaderTask.isVersionAtLeast(context, "com.example.other", 6));
		assertFalse(AdLoaderTask.isVersionAtLeast(context, "com.example.missing", 1));
	}

	@Test
	public void buildAdRequestFillsFromContext() {
		// Installs the app's own package at version 7 so the request's version code can be read
		// from it.
		install(context.getPackageName(), 7);
		TestTask task = new TestTask(context, ad, "ad", listener);
		GetAdRequest req = task.buildAdRequest();
		assertEquals("neo.group.fappybird", req.packageName);
		assertEquals(7, req.versionCode);
		assertSame(task.adPreferences, req.adPreferences);
		assertEquals(AdPreferences.Placement.BANNER, req.placement);
	}
}
