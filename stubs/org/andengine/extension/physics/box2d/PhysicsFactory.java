// Stand-in for AndEngine, which no registry serves: its Box2D extension: fixtures and box bodies, 32 pixels to a metre.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.Entity;

public class PhysicsFactory {

	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	public static FixtureDef createFixtureDef(float density, float elasticity, float friction) {
		return createFixtureDef(density, elasticity, friction, false, (short) 1, (short) -1, (short) 0);
	}

	public static FixtureDef createFixtureDef(float density, float elasticity, float friction,
			boolean sensor, short categoryBits, short maskBits, short groupIndex) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		fixtureDef.isSensor = sensor;
		fixtureDef.filter.categoryBits = categoryBits;
		fixtureDef.filter.maskBits = maskBits;
		fixtureDef.filter.groupIndex = groupIndex;
		return fixtureDef;
	}

	public static Body createBoxBody(PhysicsWorld physicsWorld, Entity shape, BodyDef.BodyType bodyType,
			FixtureDef fixtureDef) {
		return createBoxBody(physicsWorld, shape.getX() + shape.getWidth() / 2,
				shape.getY() + shape.getHeight() / 2, shape.getWidth(), shape.getHeight(), bodyType,
				fixtureDef);
	}

	public static Body createBoxBody(PhysicsWorld physicsWorld, float centerX, float centerY, float width,
			float height, BodyDef.BodyType bodyType, FixtureDef fixtureDef) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = bodyType;
		bodyDef.position.set(centerX / PIXEL_TO_METER_RATIO_DEFAULT, centerY / PIXEL_TO_METER_RATIO_DEFAULT);
		Body body = physicsWorld.createBody(bodyDef);
		PolygonShape box = new PolygonShape();
		box.setAsBox(width / 2 / PIXEL_TO_METER_RATIO_DEFAULT, height / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		fixtureDef.shape = box;
		body.createFixture(fixtureDef);
		box.dispose();
		return body;
	}
}
