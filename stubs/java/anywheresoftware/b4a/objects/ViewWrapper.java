// Stand-in for the B4A runtime's ViewWrapper: wraps a view, raises its events and places it by its layout params.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	@SuppressWarnings("unchecked")
	public void Initialize(BA ba, String eventName) {
		setObject((T) create(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	protected View create(Context context) {
		return new View(context);
	}

	/** Hooks the events whose subs exist. */
	public void innerInitialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		// Only click is hooked here; the B4A ViewWrapper also raises longclick when that sub
		// exists.
		if (has("_click"))
			getObject().setOnClickListener(v -> raise("_click"));
	}

	protected boolean has(String event) {
		return ba.subExists(eventName + event);
	}

	protected Object raise(String event, Object... params) {
		return ba.raiseEvent(getObject(), eventName + event, params);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		parent.removeView(getObject());
		parent.addView(getObject(), 0);
	}

	private ViewGroup.LayoutParams lp() {
		return getObject().getLayoutParams();
	}

	private void relayout() {
		getObject().setLayoutParams(lp());
	}

	public int getWidth() {
		return lp().width;
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		relayout();
	}

	public int getTop() {
		return ((AbsoluteLayout.LayoutParams) lp()).y;
	}

	public void setTop(int top) {
		((AbsoluteLayout.LayoutParams) lp()).y = top;
		relayout();
	}
}
