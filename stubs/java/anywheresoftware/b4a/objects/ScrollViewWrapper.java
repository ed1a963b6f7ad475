// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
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

	/** Lays out a changed panel first, so that the position is measured against its new height. */
	public void setScrollPosition(int position) {
		ScrollView sv = getObject();
		if (sv.isLayoutRequested() && sv.getWidth() > 0) {
			sv.measure(View.MeasureSpec.makeMeasureSpec(sv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(sv.getHeight(), View.MeasureSpec.EXACTLY));
			sv.layout(sv.getLeft(), sv.getTop(), sv.getRight(), sv.getBottom());
		}
		sv.scrollTo(0, position);
	}
}
