// Stand-in for AndEngine, which no registry serves: changes an entity over time as the scene updates.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	void onUpdate(float pSecondsElapsed, Entity entity);

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();

	void setAutoUnregisterWhenFinished(boolean autoUnregisterWhenFinished);
}
