// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel, which loads layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	/** Shell mode (never on here) hooks the events again. */
	public void reinitializeForShell(BA ba, String eventName) {
		innerInitialize(ba, eventName);
	}

	/**
	 * Inflates the Android layout of that name and binds each view that has an id to the activity's
	 * field _<id name>, hooking the events whose subs exist.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		Context c = ba.context;
		// The B4A runtime loads a designer .bal file from the assets; here an Android layout
		// resource of that name must exist, or getIdentifier gives 0 and inflating it throws.
		View root = LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), getObject(), false);
		getObject().addView(root, new BALayout.LayoutParams(-1, -1, 0, 0));
		bind(root, ba);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = view.getResources().getResourceEntryName(view.getId());
			// A view whose id has no public field _<id name> on the activity throws
			// NoSuchFieldException here, whereas B4A leaves views that are not declared in Globals
			// unbound.
			ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, name);
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba);
	}
}
