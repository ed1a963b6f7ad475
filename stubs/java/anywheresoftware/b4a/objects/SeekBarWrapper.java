// Stand-in for the B4A runtime's SeekBarWrapper: raises valuechanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	public void innerInitialize(anywheresoftware.b4a.BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		if (has(changeEvent()))
			getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar s, int value, boolean fromUser) {
					changed(value, fromUser);
				}

				public void onStartTrackingTouch(SeekBar s) {
				}

				public void onStopTrackingTouch(SeekBar s) {
				}
			});
	}

	protected String changeEvent() {
		return "_valuechanged";
	}

	protected void changed(int value, boolean fromUser) {
		raise(changeEvent(), value, fromUser);
	}

	public int getValue() {
		return getObject().getProgress();
	}
}
