// Stand-in for the test_2 add-on: measures the height of a label's text when wrapped to its width.
package test.ir;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class test_2 {
	public int MeasureMultilineTextHeight(TextView label, String text, float lineSpacing) {
		int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
		return new StaticLayout(text, label.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0, false).getHeight();
	}
}
