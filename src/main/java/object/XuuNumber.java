/*
 * Shows a whole number using four digit sprites cut from a ten-tile sheet. setNumber writes digits
 * into the slots from the right and records each slot's digit in a parallel list. It then lays the
 * slots out left to right from x using per-digit widths. setInvi hides all four slots at once.
 */
package object;

import entity.ScreenStage;

import java.util.Vector;

import neo.group.fappybird.MainActivity;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class XuuNumber {
	public static BitmapTextureAtlas xuBTA;
	public static TiledTextureRegion xuRegion;
	public int x, y;
	public MainActivity mainActivity;
	public ScreenStage screenStage;
	public Scene scene;
	public Vector<AnimatedSprite> vNumber;
	private Vector<Integer> vNumber2;
	/**
	 * Per-digit advance in pixels, indexed by digit value. The sheet is 260 wide in 10 tiles, so
	 * each tile is 26 pixels, and digit 1 advances only 14.
	 */
	public static int WIDTH[] = { 26, 14, 26, 26, 26, 26, 26, 26, 26, 26 };

	public XuuNumber(int x, int y, MainActivity mainActivity,
			ScreenStage screenStage, Scene scene) {
		this.x = x;
		this.y = y;
		this.mainActivity = mainActivity;
		this.screenStage = screenStage;
		this.scene = scene;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("image/");
		if (xuBTA == null) {
			xuBTA = new BitmapTextureAtlas(this.mainActivity.getTextureManager(),
					260, 36);
			xuRegion = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(xuBTA,
							this.mainActivity.getAssets(), "number.png", 0, 0,
							10, 1);
			xuBTA.load();
		}
		vNumber = new Vector<AnimatedSprite>();
		vNumber2 = new Vector<Integer>();
		for (int i = 0; i < 4; i++) {
			AnimatedSprite temp = new AnimatedSprite(x, y, xuRegion,
					mainActivity.getVertexBufferObjectManager());
			temp.setCurrentTileIndex(i);
			temp.setVisible(false);
			vNumber.add(temp);
			vNumber2.add(0);

		}
		attachScene(scene);
	}

	public void setInvi() {
		for (int i = 0; i < 4; i++) {
			vNumber.elementAt(i).setVisible(false);
		}
	}

	/**
	 * n must stay within 0 to 9999: a fifth digit drives location to -1 and elementAt throws,
	 * while a negative n hides every slot. For example, n = 17 on a first call puts 7 in slot 3
	 * and 1 in slot 2, and places the slots at x, x+26, x+52 and x+66.
	 */
	public void setNumber(int n) {
		int temp = 0;
		int location = 3;
		int distance = this.x;
		for (int i = 0; i < 4; i++) {
			vNumber.elementAt(i).setVisible(false);
		}
		// digits are filled from the rightmost slot leftwards
		if (n != 0) {
			while (n > 0) {
				temp = n % 10;
				vNumber2.setElementAt(temp, location);
				vNumber.elementAt(location).setCurrentTileIndex(n % 10);
				vNumber.elementAt(location).setVisible(true);
				n = n / 10;
				location--;
			}
		} else {
			vNumber2.setElementAt(n % 10, 3);
			vNumber.elementAt(3).setCurrentTileIndex(0);
			vNumber.elementAt(3).setVisible(true);
		}
		for (int i = 0; i < 4; i++) {
			vNumber.elementAt(i).setPosition(distance, this.y);
			distance += WIDTH[vNumber2.elementAt(i)];
		}
	}

	private void attachScene(Scene pScene) {
		for (int i = 0; i < 4; i++) {
			pScene.attachChild(vNumber.elementAt(i));
		}
	}
}
