/*
 * Checks that a ScenceManager built with three null arguments gives back the scene type last
 * passed to setCurrentScene.
 */
package com.belnevio.scence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScenceManagerTest {

	@Test
	public void setCurrentSceneIsReturned() {
		ScenceManager manager = new ScenceManager(null, null, null);
		manager.setCurrentScene(ScenceManager.SceneType.TITLE);
		assertEquals(ScenceManager.SceneType.TITLE, manager.getCurrentScene());
	}
}
