// Stand-in for the smartstring add-on: sets a label's line spacing.
package com.smartstring.arminkh;

import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class smartstring {
	public String _initialize(BA ba) {
		return "";
	}

	public String _vvv1(ConcreteViewWrapper view, float lineSpacing) {
		((TextView) view.getObject()).setLineSpacing(0, lineSpacing);
		return "";
	}
}
