// Stand-in for AndEngine, which no registry serves: reads an image asset's own size and cuts it into tiles.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		BitmapTextureAtlasTextureRegionFactory.assetBasePath = assetBasePath;
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, Context context,
			String assetPath, int textureX, int textureY, int tileColumns, int tileRows) {
		return createTiledFromAsset(atlas, context.getAssets(), assetPath, textureX, textureY,
				tileColumns, tileRows);
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas,
			AssetManager assetManager, String assetPath, int textureX, int textureY, int tileColumns,
			int tileRows) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = assetManager.open(assetBasePath + assetPath);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + assetBasePath + assetPath, e);
		}
		// The atlas and the textureX and textureY arguments are ignored and only the bounds are
		// decoded, unlike AndEngine, which places the image into the atlas at that position.
		return new TiledTextureRegion(options.outWidth / tileColumns, options.outHeight / tileRows);
	}
}
