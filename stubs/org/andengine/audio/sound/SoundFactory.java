// Stand-in for AndEngine, which no registry serves: opens the sound asset, so a missing one throws IOException.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		SoundFactory.assetBasePath = assetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager soundManager, Context context,
			String assetPath) throws IOException {
		// Only checks that the asset opens; AndEngine also loads it into the sound pool.
		context.getAssets().open(assetBasePath + assetPath).close();
		return new Sound();
	}
}
