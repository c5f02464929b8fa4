package neo.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A letter of the splash screen.
 */
public class TextViewSplash extends TextView {

	/**
	 * Layout inflation calls this two-argument constructor.
	 */
	public TextViewSplash(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
