/*
 * Shows the game full screen in a fixed 288x512 portrait camera, with an ad banner laid over the
 * render view and an interstitial that displays itself once loaded. The engine lifecycle runs in
 * order: onCreateEngineOptions, onSetContentView, onCreateResources, then onCreateScene.
 * onCreateResources builds screenStartGame and onCreateScene hands back its scene. Rating dialogs
 * are timed through Handler h. showDialogRank opens dialog2, and a background wait then posts
 * message 2, which closes it and opens the second dialog.
 */
package neo.group.fappybird;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import entity.ScreenStage;
import entity.ScreenStartGame;

import object.BestScore;
import object.Bird;
import object.ButtonRate;
import object.ButtonRate1;
import object.ButtonReset;
import object.ButtonReset1;
import object.DialogPoint;
import object.FlappyBird;
import object.GameOver;
import object.GetReady;
import object.GetReady2;
import object.Medal;
import object.NenDat;
import object.Pipe;
import object.Sao;
import object.XuuNumber;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity {

	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
	public static Camera camera;
	ScreenStartGame screenStartGame;
	ScreenStage screenStage;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Each object class loads its texture atlas only while its static field is null, so
		// clearing them here makes every class rebuild and reload its atlas for this engine
		// instead of reusing one left from an earlier run in the same process.
		XuuNumber.xuBTA = null;
		BestScore.bTA = null;
		Bird.birdBTA = null;
		ButtonRate.bTA = null;
		ButtonRate1.bTA = null;
		ButtonReset.bTA = null;
		ButtonReset1.bTA = null;
		DialogPoint.bTA = null;
		FlappyBird.bTA = null;
		GameOver.goBTA = null;
		GetReady.grBTA = null;
		GetReady2.grBTA = null;
		Medal.bTA = null;
		NenDat.nendatBTA = null;
		Pipe.pipeBTA = null;
		Sao.bTA = null;

		// FillResolutionPolicy stretches this 288x512 camera to the whole display, so game
		// coordinates stay in this range on any screen size.
		CAMERA_WIDTH = 288;
		CAMERA_HEIGHT = 512;
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				camera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	public AdView adView;
	InterstitialAd interstitial;
	public Dialog d2;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	public ProgressDialog pd;
	/**
	 * Built with the activity, so its messages run on the activity's main looper; the ngu thread
	 * uses it to get back onto the UI thread. Message 1 starts an interstitial load and message 2
	 * swaps dialogs.
	 */
	public Handler h = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				showInterstitial();
				break;

			// d2 is set only by showDialogRank, which must run before this message arrives or d2
			// is still null here.
			case 2:
				d2.cancel();
				final Dialog d = new Dialog(MainActivity.this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.setContentView(R.layout.dialog);
				d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
				d.show();
				Button ok = (Button) d.findViewById(R.id.dialog_button);
				ok.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						d.cancel();
					}

				});
			default:
				break;
			}
		}
	};

	/**
	 * Waits three seconds and then posts message 2. An interrupt only cuts the wait short, since
	 * the message is still sent afterwards.
	 */
	public Thread ngu = new Thread() {
		public void run() {
			try {
				sleep(3 * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			h.sendMessage(h.obtainMessage(2));
		}
	};

	@Override
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AD_UNIT_ID);

		// The listener shows the ad the moment it finishes loading, so sending message 1 or
		// calling showInterstitial is enough to display one.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				interstitial.show();
				super.onAdLoaded();
			}
		});

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.TOP | Gravity.LEFT);

		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		// The render view goes in first and the banner second, so the banner draws on top of the
		// game within the same FrameLayout.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		frameLayout.addView(this.mRenderSurfaceView);
		adView = new AdView(this);
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout);
	}

	@Override
	protected void onCreateResources() {
		// SimpleBaseGameActivity calls this before onCreateScene, which is why screenStartGame
		// already exists there.
		screenStartGame = new ScreenStartGame(this);
		screenStartGame.onLoadResources(this);
	}

	@Override
	protected Scene onCreateScene() {
		return screenStartGame.onLoadScene(this);
	}

	public AdRequest adRequest;

	/**
	 * Depends on adRequest having been built in onSetContentView. Each call starts a fresh load,
	 * which the listener then shows.
	 */
	public void showInterstitial() {
		// Load the interstitial ad.
		interstitial.loadAd(adRequest);
	}

	/**
	 * adView is the banner that onSetContentView lays over the render view.
	 */
	public void showAdBanner() {
		adView.setVisibility(View.VISIBLE);
	}

	public void hideAdBanner() {
		adView.setVisibility(View.INVISIBLE);
	}

	public void onBackPressed() {
		super.onBackPressed();

	}

	/**
	 * new Thread(ngu) only borrows ngu's run method and never starts ngu itself. Each call
	 * therefore runs a new three-second wait that ends by cancelling this d2.
	 */
	public void showDialogRank() {
		d2 = new Dialog(MainActivity.this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		d2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d2.setContentView(R.layout.dialog2);
		d2.show();
		new Thread(ngu).start();

	}

}
