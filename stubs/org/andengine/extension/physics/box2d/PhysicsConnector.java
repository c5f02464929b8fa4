// Stand-in for AndEngine, which no registry serves: its Box2D extension: puts a shape's centre at its body's position and
// its rotation at the body's angle.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

public class PhysicsConnector {

	private final Entity shape;
	private final Body body;
	private final boolean updatePosition, updateRotation;

	public PhysicsConnector(Entity shape, Body body, boolean updatePosition, boolean updateRotation) {
		this.shape = shape;
		this.body = body;
		this.updatePosition = updatePosition;
		this.updateRotation = updateRotation;
	}

	public void onUpdate() {
		if (updatePosition) {
			Vector2 position = body.getPosition();
			// The default ratio is always used, while AndEngine lets each connector set its own.
			shape.setPosition(position.x * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT - shape.getWidth() / 2,
					position.y * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT - shape.getHeight() / 2);
		}
		if (updateRotation) {
			shape.setRotation((float) Math.toDegrees(body.getAngle()));
		}
	}

	public Entity getShape() {
		return shape;
	}

	public Body getBody() {
		return body;
	}
}
