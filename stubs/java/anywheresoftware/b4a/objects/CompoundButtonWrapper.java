// Stand-in for the B4A runtime's CompoundButtonWrapper: check boxes and radio buttons raising checkedchange.
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(anywheresoftware.b4a.BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		if (has("_checkedchange"))
			getObject().setOnCheckedChangeListener((v, checked) -> raise("_checkedchange", checked));
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<android.widget.CheckBox> {
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<android.widget.RadioButton> {
	}
}
