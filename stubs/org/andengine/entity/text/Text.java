// Stand-in for AndEngine, which no registry serves: a text in a font; nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	private CharSequence text;

	public Text(float x, float y, Font font, CharSequence text,
			VertexBufferObjectManager vertexBufferObjectManager) {
		// This has no size, while AndEngine measures the text.
		super(x, y, 0, 0);
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}

	public void setText(CharSequence text) {
		this.text = text;
	}
}
