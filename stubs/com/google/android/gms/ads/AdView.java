// Stand-in for Google Mobile Ads, an ad service that is not served here: the banner, a plain view.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}
}
