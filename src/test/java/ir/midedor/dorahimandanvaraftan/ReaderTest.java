package ir.midedor.dorahimandanvaraftan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	@Test
	public void startOpensTheReaderOnPageOne() throws Exception {
		mainn reader = App.start();
		String text = anywheresoftware.b4a.keywords.Common.File.ReadString("AssetsDir", "s1.txt");
		assertEquals(text.substring(0, 5000), reader._lbl.getText());
		assertEquals("صفحه ی :1", reader._label1.getText());
		assertFalse(reader._lbl3.getObject().isEnabled());
		assertTrue(reader._lbl2.getObject().isEnabled());
	}
}
