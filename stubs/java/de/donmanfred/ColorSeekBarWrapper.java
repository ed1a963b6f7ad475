// Stand-in for the ColorSeekBar add-on: a seek bar whose position picks a colour along the hue circle,
// raising colorchanged(colorBarPosition, alphaBarPosition, color). It has no alpha bar: that stays opaque.
package de.donmanfred;

import android.graphics.Color;

import anywheresoftware.b4a.objects.SeekBarWrapper;

public class ColorSeekBarWrapper extends SeekBarWrapper {
	@Override
	protected String changeEvent() {
		return "_colorchanged";
	}

	@Override
	protected void changed(int position, boolean fromUser) {
		raise(changeEvent(), position, 255, getColor());
	}

	public int getColor() {
		return Color.HSVToColor(new float[] {360f * getObject().getProgress() / getObject().getMax(), 1, 1});
	}
}
