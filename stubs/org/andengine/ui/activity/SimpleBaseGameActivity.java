// Stand-in for AndEngine, which no registry serves: the base that MainActivity extends.
package org.andengine.ui.activity;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
