// Stand-in for AndEngine, which no registry serves: its Box2D extension, over the real Box2D. Each update steps the world
// by the seconds elapsed, then moves each connected shape to its body.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {

	static {
		Box2D.init();
	}

	private final World world;
	private final PhysicsConnectorManager physicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(Vector2 gravity, boolean allowSleep) {
		world = new World(gravity, allowSleep);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		world.step(pSecondsElapsed, 8, 8);
		for (PhysicsConnector physicsConnector : physicsConnectorManager) {
			physicsConnector.onUpdate();
		}
	}

	@Override
	public void reset() {
	}

	public Body createBody(BodyDef bodyDef) {
		return world.createBody(bodyDef);
	}

	public void destroyBody(Body body) {
		world.destroyBody(body);
	}

	public void setGravity(Vector2 gravity) {
		world.setGravity(gravity);
	}

	public void setContactListener(ContactListener contactListener) {
		world.setContactListener(contactListener);
	}

	public void registerPhysicsConnector(PhysicsConnector physicsConnector) {
		physicsConnectorManager.add(physicsConnector);
	}

	public void unregisterPhysicsConnector(PhysicsConnector physicsConnector) {
		physicsConnectorManager.remove(physicsConnector);
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return physicsConnectorManager;
	}
}
