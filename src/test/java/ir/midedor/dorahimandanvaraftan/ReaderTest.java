/*
 * Robolectric tests of mainn's paging over the bundled s1.txt, where page n is the nth slice of
 * 5000 characters. assertPage checks the shown text, the page label, and whether previous (lbl3)
 * and next (lbl2) are enabled. The tests cover paging by the arrows, jumping to the last and first
 * page with down and up, typing a page number with its three rejections, and keeping page and
 * scroll across a restart.
 */
package ir.midedor.dorahimandanvaraftan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	private mainn reader;

	private String page(int n) throws Exception {
		String text = Common.File.ReadString(Common.File.getDirAssets(), "s1.txt");
		// For n = 3 this is substring(10000, min(15000, length)), so the last page may be shorter
		// than 5000 characters.
		return text.substring((n - 1) * 5000, Math.min(n * 5000, text.length()));
	}

	private void assertPage(int n, boolean previous, boolean next) throws Exception {
		assertEquals(page(n), reader._lbl.getText());
		assertEquals("صفحه ی :" + n, reader._label1.getText());
		assertEquals(previous, reader._lbl3.getObject().isEnabled());
		assertEquals(next, reader._lbl2.getObject().isEnabled());
	}

	private void enterPage(String typed) {
		reader._edittext1.getObject().setText(typed);
		// Sends the done action as the keyboard would, which runs the reader's handler for the
		// typed number.
		reader._edittext1.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	@Test
	public void startOpensTheReaderOnPageOne() throws Exception {
		reader = App.start();
		assertPage(1, false, true);
		assertEquals("دوراهی ماندن رفتن", reader._label2.getText());
	}

	@Test
	public void nextAndPreviousTurnPagesAndGreyTheEnds() throws Exception {
		reader = App.start();
		App.click(reader._lbl2);
		assertPage(2, true, true);
		App.click(reader._lbl2);
		assertPage(3, true, false);
		App.click(reader._lbl3);
		assertPage(2, true, true);
		App.click(reader._lbl3);
		assertPage(1, false, true);
	}

	@Test
	public void firstAndLastPage() throws Exception {
		reader = App.start();
		App.click(reader._down);
		assertPage(3, true, false);
		App.click(reader._lbl3);
		assertPage(2, true, true);
		App.click(reader._down);
		App.click(reader._up);
		assertPage(1, false, true);
		App.click(reader._lbl2);
		assertPage(2, true, true);
	}

	@Test
	public void goToPageOpensItOrToastsWhyNot() throws Exception {
		reader = App.start();
		App.click(reader._label1);
		assertTrue(reader._edittext1.getVisible());
		// Three rejected entries follow: empty, a leading zero, and a number beyond the page
		// count. Each one gives its own toast and leaves the reader on page 1.
		enterPage("");
		assertEquals("شماره صفحه را وارد کنید!!", ShadowToast.getTextOfLatestToast());
		enterPage("02");
		assertEquals("شماره صفحه با صفر شروع نمیشود!!", ShadowToast.getTextOfLatestToast());
		enterPage("4");
		assertEquals("تعداد صفحات کمتر از مقدار وارد شده است!!!", ShadowToast.getTextOfLatestToast());
		assertPage(1, false, true);
		enterPage("2");
		assertPage(2, true, true);
		assertFalse(reader._edittext1.getVisible());
		// label1 toggles the page box, so two taps bring it back to hidden.
		App.click(reader._label1);
		App.click(reader._label1);
		assertFalse(reader._edittext1.getVisible());
	}

	@Test
	public void leavingKeepsThePageAndScrollPositionForTheNextReader() throws Exception {
		reader = App.start();
		App.click(reader._lbl2);
		App.click(reader._lbl2);
		reader._scrollview1.setScrollPosition(300);
		// Taking the reader to destroy writes _save.txt with the page on one line and the scroll
		// position on the next, and the next start reads both back.
		App.reader.pause().stop().destroy();
		assertEquals("3\n300\n", Common.File.ReadString(Common.File.getDirInternal(), "_save.txt"));
		reader = App.start();
		assertPage(3, true, false);
		assertEquals(300, reader._scrollview1.getScrollPosition());
	}
}
