/*
 * Plays a splash animation and then opens MainActivity. Eight letter views fade in one after
 * another, with each fade's end starting the next. The whole row then zooms out, zooms in and
 * fades out. The final fade starts MainActivity and finishes this activity. All eleven animations
 * report to this activity as listener, so the chain is driven entirely from onAnimationEnd.
 */
package neo.group.fappybird;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import neo.group.widget.TextViewSplash;

public class Splash extends Activity implements Animation.AnimationListener {

	TextView titleN;
	TextView titleE;
	TextView titleO;
	TextView titleG;
	TextView titleR;
	TextView titleO2;
	TextView titleU;
	TextView titleP;
	LinearLayout view;
	Animation anim_n;
	Animation anim_e;
	Animation anim_o;
	Animation anim_g;
	Animation anim_r;
	Animation anim_o1;
	Animation anim_u;
	Animation anim_p;
	Animation anim_view_fade_out;
	Animation anim_view_zoom_in;
	Animation anim_view_zoom_out;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// getId both binds the views and starts the first fade, so it has to come after
		// setContentView.
		getId();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public void getId() {
		// The casts need these ids to be TextViewSplash views in the splash layout; any other view
		// type throws ClassCastException.
		titleN = (TextViewSplash) findViewById(R.id.n);
		titleE = (TextViewSplash) findViewById(R.id.e);
		titleO = (TextViewSplash) findViewById(R.id.o);
		titleG = (TextViewSplash) findViewById(R.id.g);
		titleR = (TextViewSplash) findViewById(R.id.r);
		titleO2 = (TextViewSplash) findViewById(R.id.o1);
		titleU = (TextViewSplash) findViewById(R.id.u);
		titleP = (TextViewSplash) findViewById(R.id.p);
		view = (LinearLayout) findViewById(R.id.view);

		// Each letter gets its own Animation instance even though all load the same resource.
		// onAnimationEnd tells them apart by reference, which shared instances would not allow.
		anim_n = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		anim_e = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		anim_o = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		anim_g = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		anim_r = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		anim_o1 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		anim_u = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		anim_p = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		anim_view_fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		anim_view_zoom_in = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		anim_view_zoom_out = AnimationUtils
				.loadAnimation(this, R.anim.zoom_out);

		anim_n.setAnimationListener(this);
		anim_e.setAnimationListener(this);
		anim_o.setAnimationListener(this);
		anim_g.setAnimationListener(this);
		anim_r.setAnimationListener(this);
		anim_o1.setAnimationListener(this);
		anim_u.setAnimationListener(this);
		anim_p.setAnimationListener(this);
		anim_view_fade_out.setAnimationListener(this);
		anim_view_zoom_in.setAnimationListener(this);
		anim_view_zoom_out.setAnimationListener(this);

		titleN.startAnimation(anim_n);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Each letter is set VISIBLE when its own fade ends, so it stays shown afterwards, and the
		// next letter's fade starts at that same moment. For example, the end of anim_n starts
		// anim_e on titleE, and so on until the end of anim_p starts the zoom on the whole row.
		if (animation == anim_n) {
			titleE.startAnimation(anim_e);
			titleN.setVisibility(View.VISIBLE);
		}
		if (animation == anim_e) {
			titleO.startAnimation(anim_o);
			titleE.setVisibility(View.VISIBLE);
		}

		if (animation == anim_o) {
			titleG.startAnimation(anim_g);
			titleO.setVisibility(View.VISIBLE);
		}
		if (animation == anim_g) {
			titleR.startAnimation(anim_r);
			titleG.setVisibility(View.VISIBLE);

		}
		if (animation == anim_r) {
			titleO2.startAnimation(anim_o1);
			titleR.setVisibility(View.VISIBLE);

		}
		if (animation == anim_o1) {
			titleU.startAnimation(anim_u);
			titleO2.setVisibility(View.VISIBLE);

		}
		if (animation == anim_u) {
			titleP.startAnimation(anim_p);
			titleU.setVisibility(View.VISIBLE);

		}
		if (animation == anim_p) {
			view.startAnimation(anim_view_zoom_out);
			titleP.setVisibility(View.VISIBLE);

		}
		// After the zoom-out comes the zoom-in, and that is followed by the fade-out.
		if (animation == anim_view_zoom_out) {

			view.startAnimation(anim_view_zoom_in);
		}
		if (animation == anim_view_zoom_in) {
			view.startAnimation(anim_view_fade_out);

		}
		// finish() removes the splash, so pressing back in MainActivity does not come back to it.
		if (animation == anim_view_fade_out) {
			Log.e("====", "=====Next activity ====");
			Intent i = new Intent(Splash.this, MainActivity.class);
			startActivity(i);
			finish();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
