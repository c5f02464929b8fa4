// Stand-in for AndEngine, which no registry serves: its Box2D extension: the connectors of a physics world.
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {

	public PhysicsConnector findPhysicsConnectorByShape(Entity shape) {
		for (PhysicsConnector physicsConnector : this) {
			if (physicsConnector.getShape() == shape) {
				return physicsConnector;
			}
		}
		return null;
	}
}
