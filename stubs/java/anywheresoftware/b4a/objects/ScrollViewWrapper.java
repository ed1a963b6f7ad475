// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private int position;
	private boolean waiting;

	@Override
	public void innerInitialize(anywheresoftware.b4a.BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		if (has("_scrollchanged"))
			getObject().setOnScrollChangeListener((v, x, y, oldX, oldY) -> raise("_scrollchanged", y));
	}

	public PanelWrapper getPanel() {
		ScrollView sv = getObject();
		if (sv.getChildCount() == 0)
			sv.addView(new BALayout(sv.getContext()));
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((BALayout) sv.getChildAt(0));
		return panel;
	}

	public int getScrollPosition() {
		return getObject().getScrollY();
	}

	/** While a layout is pending, the last position set is applied again once it is done, against the new height. */
	public void setScrollPosition(int position) {
		final ScrollView sv = getObject();
		this.position = position;
		sv.scrollTo(0, position);
		if (sv.isLayoutRequested() && !waiting) {
			waiting = true;
			sv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
					sv.removeOnLayoutChangeListener(this);
					waiting = false;
					sv.scrollTo(0, ScrollViewWrapper.this.position);
				}
			});
		}
	}
}
