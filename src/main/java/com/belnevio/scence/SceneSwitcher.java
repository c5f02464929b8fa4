package com.belnevio.scence;

import org.andengine.ui.activity.BaseGameActivity;

/**
 * Shows a loading screen at once, loads the next screen's resources off the UI thread, then shows
 * the next screen's scene.
 */
public class SceneSwitcher {

	public static void switchScene(final BaseGameActivity activity, final IScenePattern next,
			final IScenePattern loading, final boolean unloadLoading) {
		// The loading screen's resources load on the calling thread, so it is shown before the
		// background work starts.
		loading.onLoadResources(activity);
		activity.getEngine().setScene(loading.onLoadScene(activity));
		new AsyncTaskLoader().execute(new IAsyncCallback() {
			@Override
			public void workToDo() {
				next.onLoadResources(activity);
			}

			@Override
			public void onComplete() {
				if (unloadLoading) {
					// Runs in onPostExecute, back on the UI thread, before the next scene is set.
					loading.onUnloadResoures(activity);
				}
				activity.getEngine().setScene(next.onLoadScene(activity));
			}
		});
	}
}
