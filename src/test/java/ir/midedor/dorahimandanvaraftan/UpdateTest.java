/*
 * Robolectric tests of the reader's update check and banner, with AppHost serving
 * sh/list10/ver.txt. serve writes the given lines and starts the reader. The first line is the
 * version that _checkupdate compares, the third is the banner's address and the fourth is the link
 * the banner opens. The tests cover a newer version with a bitmap banner, the same version with a
 * GIF banner, a missing ver.txt and no network; the last two must end in a toast and a hidden
 * banner.
 */
package ir.midedor.dorahimandanvaraftan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;

import apphost.AppHost;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private AppHost host;

	/** Serves ver.txt with these lines, beside both banner images. */
	private mainn serve(String... lines) throws Exception {
		Path list = folder.getRoot().toPath().resolve("sh/list10");
		Files.createDirectories(list);
		for (String banner : new String[] {"banner.png", "banner.gif"})
			Files.copy(AppHost.DEFAULT_ROOT.resolve("sh/list10/" + banner), list.resolve(banner));
		// With no lines there is no ver.txt, so AppHost answers the request with 404 and an empty
		// body.
		if (lines.length > 0)
			Files.writeString(list.resolve("ver.txt"), String.join("\n", lines));
		host = new AppHost(folder.getRoot().toPath());
		return App.start();
	}

	@After
	public void stop() {
		host.close();
	}

	@Test
	public void newerVersionAndBitmapBannerThatOpensItsLink() throws Exception {
		mainn reader = serve("2", "1", "https://app-host.example/sh/list10/banner.png", "http://app-host.example/news");
		// The banner is loaded after ver.txt has been read, so the test polls for its drawable.
		App.waitFor(() -> reader._imageview169.getObject().getDrawable() != null);
		assertTrue(reader._update._checkupdate());
		assertTrue(reader._imageview169.getVisible());
		assertTrue(reader._imageview169.getObject().getDrawable() instanceof BitmapDrawable);
		// The exact order shows that the banner is only requested after ver.txt, and that nothing
		// else is fetched.
		assertEquals(List.of("https://app-host.example/sh/list10/ver.txt", "https://app-host.example/sh/list10/banner.png"), host.asked);
		App.click(reader._imageview169);
		Intent browser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://app-host.example/news", browser.getDataString());
	}

	@Test
	public void sameVersionAndGifBanner() throws Exception {
		mainn reader = serve("1", "2", "https://app-host.example/sh/list10/banner.gif", "http://app-host.example/news");
		App.waitFor(() -> reader._imageview169.getObject().getDrawable() != null);
		assertFalse(reader._update._checkupdate());
		assertTrue(reader._imageview169.getVisible());
		// The .gif address yields Glide's animated GifDrawable rather than a bitmap.
		assertTrue(reader._imageview169.getObject().getDrawable() instanceof GifDrawable);
	}

	@Test
	public void failedDownloadToastsAndShowsNoBanner() throws Exception {
		mainn reader = serve();
		// The two failure cases give different toasts: this one for a failed download, and the one
		// in noConnectionToastsAndShowsNoBanner when there is no network.
		App.waitFor(() -> ")):".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(")):", ShadowToast.getTextOfLatestToast());
		assertFalse(reader._imageview169.getVisible());
	}

	@Test
	public void noConnectionToastsAndShowsNoBanner() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline before the reader starts.
		shadowOf(cm).setActiveNetworkInfo(null);
		mainn reader = serve("2", "1", "https://app-host.example/sh/list10/banner.png", "http://app-host.example/news");
		App.waitFor(() -> "):".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("):", ShadowToast.getTextOfLatestToast());
		assertFalse(reader._imageview169.getVisible());
		assertNull(reader._imageview169.getObject().getDrawable());
	}
}
