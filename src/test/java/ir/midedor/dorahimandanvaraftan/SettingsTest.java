/*
 * Robolectric tests of the reader's settings popup and its exit controls. They cover button1
 * toggling the popup and button3 closing it, and the text size and both colour seek bars applied
 * to the page and restored by the next start. They also cover label29999 resetting those settings,
 * radiobutton2 choosing the font, and the checkbox driving auto-scroll. Finally they check the
 * back key and button2, which close an open overlay first and only then finish the activity or end
 * the process.
 */
package ir.midedor.dorahimandanvaraftan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Assumes the background is a plain ColorDrawable; any other background makes the cast throw.
	 */
	private static int background(ViewWrapper<?> view) {
		return ((ColorDrawable) view.getObject().getBackground()).getColor();
	}

	private static TextView page(mainn reader) {
		return reader._lbl.getObject();
	}

	@Test
	public void settingsButtonTogglesThePopupAndButton3ClosesIt() throws Exception {
		mainn reader = App.start();
		// The page box is opened first so the test can check that opening the popup hides it.
		App.click(reader._label1);
		App.click(reader._button1);
		assertTrue(reader._pop.getVisible());
		assertTrue(reader._button3.getVisible());
		assertFalse(reader._edittext1.getVisible());
		App.click(reader._button1);
		assertFalse(reader._pop.getVisible() || reader._button3.getVisible());
		App.click(reader._button1);
		App.click(reader._button3);
		assertFalse(reader._pop.getVisible() || reader._button3.getVisible());
	}

	@Test
	public void textSizeIsAppliedAndReadBackByTheNextReader() throws Exception {
		mainn reader = App.start();
		// setProgress fires the bar's listener as a drag would. The page's text size is expected
		// to equal the progress, here 31, both now and in the reader from a fresh start.
		reader._sek.getObject().setProgress(31);
		assertEquals(31, page(reader).getTextSize(), 0);
		assertEquals(31, page(App.start()).getTextSize(), 0);
	}

	@Test
	public void coloursAreAppliedKeptAndReset() throws Exception {
		mainn reader = App.start();
		reader._sekc1.getObject().setProgress(30);
		// The colour is read back from the bar after each move, so the asserts compare against
		// whatever colour the bar maps 30 and 60 to, not a fixed value.
		int text = reader._sekc1.getColor();
		reader._sekc2.getObject().setProgress(60);
		int back = reader._sekc2.getColor();
		assertEquals(text, page(reader).getCurrentTextColor());
		assertEquals(text, reader._label9.getObject().getCurrentTextColor());
		assertEquals(back, background(reader._label10));
		reader = App.start();
		assertEquals(text, page(reader).getCurrentTextColor());
		assertEquals(back, background(reader._lbl));
		// The reset gives black text on white at size 20 and deletes the saved colour files sv1
		// and sv2, so later starts fall back to the defaults.
		App.click(reader._label29999);
		assertEquals(Common.Colors.Black, page(reader).getCurrentTextColor());
		assertEquals(Common.Colors.White, background(reader._lbl));
		assertEquals(20, page(reader).getTextSize(), 0);
		assertFalse(Common.File.Exists(Common.File.getDirInternal(), "sv1") || Common.File.Exists(Common.File.getDirInternal(), "sv2"));
	}

	@Test
	public void radioButtonsSetTheFontFromTheAssets() throws Exception {
		mainn reader = App.start();
		reader._radiobutton2.getObject().setChecked(true);
		// The font description records the asset file the typeface was loaded from.
		assertEquals("tahoma.ttf", shadowOf(page(reader).getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void checkBoxStartsAndStopsAutoScroll() throws Exception {
		mainn reader = App.start();
		reader._checkbox1.getObject().setChecked(true);
		assertEquals("اسکرول خودکار روشن", reader._label12.getText());
		App.idle(100);
		int scrolled = reader._scrollview1.getScrollPosition();
		// a unit each 10 ms; the host's clock runs some ticks a few ms late
		assertTrue(scrolled > 5 && scrolled <= 10);
		reader._checkbox1.getObject().setChecked(false);
		assertEquals("اسکرول خودکار خاموش", reader._label12.getText());
		App.idle(100);
		// A further 100 ms leaves the position unchanged, so unchecking stops the timer.
		assertEquals(scrolled, reader._scrollview1.getScrollPosition());
	}

	private static void back(mainn reader) {
		// Only the key-down event is sent; the 10 ms of looper time lets the reader's reaction and
		// its toast run.
		reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle(10);
	}

	@Test
	public void backClosesThePopupArmsExitAndASecondPressFinishes() throws Exception {
		mainn reader = App.start();
		App.click(reader._button1);
		back(reader);
		assertFalse(reader._pop.getVisible());
		assertEquals("لطفا کلید بازگشت را مجددا فشار دهید", ShadowToast.getTextOfLatestToast());
		// After 7600 ms the earlier press no longer counts, so the next press only arms the exit
		// again and the one after it finishes.
		App.idle(7600);
		back(reader);
		assertFalse(reader.isFinishing());
		back(reader);
		assertTrue(reader.isFinishing());
	}

	@Test
	public void button2ClosesAnOverlayElseEndsTheApp() throws Exception {
		mainn reader = App.start();
		App.click(reader._button1);
		// button2 closes one overlay per tap, first the popup and then the page box. Only with
		// nothing open does it kill the process, which ShadowProcess records instead of doing it.
		App.click(reader._button2);
		assertFalse(reader._pop.getVisible());
		App.click(reader._label1);
		App.click(reader._button2);
		assertFalse(reader._edittext1.getVisible());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		App.click(reader._button2);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
