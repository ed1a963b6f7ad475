// Stand-in for the B4A runtime's EditTextWrapper: raises enterpressed for the enter key or the done action.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(anywheresoftware.b4a.BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		if (has("_enterpressed"))
			getObject().setOnEditorActionListener((v, actionId, event) -> {
				raise("_enterpressed");
				return true;
			});
	}
}
