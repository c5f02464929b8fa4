package com.belnevio.scence;

import android.os.AsyncTask;

/**
 * Runs a callback's work off the UI thread, then its onComplete back on the UI thread.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Void, IAsyncCallback> {

	@Override
	protected IAsyncCallback doInBackground(IAsyncCallback... params) {
		// Only the first callback is run; any further ones passed to execute are ignored.
		params[0].workToDo();
		return params[0];
	}

	@Override
	protected void onPostExecute(IAsyncCallback callback) {
		callback.onComplete();
	}
}
