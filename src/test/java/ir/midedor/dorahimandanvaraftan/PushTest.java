/*
 * Robolectric tests of the noti push service against AppHost. Each run writes a push.html whose
 * tags carry a kind (noe) and a flag (ejbari), may record an earlier link in ttru22.stg, then
 * starts the service and waits for its download. The tests check what each kind leads to: only
 * recording the link, an ongoing notification that opens notifi, a big-picture notification,
 * opening notifi at once, or opening the link in a browser. A last test checks the alarm that
 * brings the service back after destroy.
 */
package ir.midedor.dorahimandanvaraftan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import apphost.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	/**
	 * The push's lk value; the service records it in ttru22.stg, and it is the address that the
	 * button and the browser open.
	 */
	private static final String LINK = "http://app-host.example/app";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private AppHost host;
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/** Serves a push of this kind and runs the service as Android does; seen: an earlier push was recorded. */
	private ServiceController<noti> run(String kind, String ejbari, boolean seen) throws Exception {
		// Mirrors the path of the push address the service asks for, which firstPushIsOnlyRecorded
		// checks in host.asked.
		Path list = folder.getRoot().toPath().resolve("sh/list10");
		Files.createDirectories(list);
		// The banner is copied so that both the icon and bn addresses in the push resolve to a
		// real file.
		Files.copy(AppHost.DEFAULT_ROOT.resolve("sh/list10/banner.png"), list.resolve("banner.png"));
		Files.writeString(list.resolve("push.html"), "<noe>" + kind + "</noe><esm>Reader</esm><lk>" + LINK + "</lk><tozih>New book</tozih>"
				+ "<icon>https://app-host.example/sh/list10/banner.png</icon><bt>Get it</bt><pn>News</pn><cl>#336699</cl>"
				+ "<bn>https://app-host.example/sh/list10/banner.png</bn><ejbari>" + ejbari + "</ejbari>");
		// A recorded link that differs from LINK makes this push count as new; without the file
		// the push is only recorded.
		if (seen)
			Files.writeString(app.getFilesDir().toPath().resolve("ttru22.stg"), "http://app-host.example/old\n");
		host = new AppHost(folder.getRoot().toPath());
		// Clears noti.processBA and the module flags so the service builds its state afresh, as in
		// a new process.
		App.newProcess();
		// Runs onCreate, then onStartCommand with flags 0 and start id 1, as Android would for a
		// first start.
		ServiceController<noti> service = Robolectric.buildService(noti.class).create().startCommand(0, 1);
		awaitPush();
		return service;
	}

	private static void awaitPush() throws InterruptedException {
		// Waits until the service has stored the downloaded push text, then always runs 10 more
		// rounds (about 200 ms real and 200 ms of looper time) so the work that follows the
		// download, such as posting or starting activities, can finish.
		App.waitFor(() -> !noti._pushsourse.isEmpty());
		App.waitFor(10, () -> false);
	}

	@After
	public void stop() {
		host.close();
	}

	@Test
	public void firstPushIsOnlyRecorded() throws Exception {
		// With no earlier record, only push.html is fetched, its link is stored, and no
		// notification appears.
		run("nazar", "no", false);
		assertEquals(Set.of("https://app-host.example/sh/list10/push.html"), Set.copyOf(host.asked));
		assertEquals(LINK + "\n", Files.readString(app.getFilesDir().toPath().resolve("ttru22.stg")));
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
	}

	@Test
	public void newPushNotifiesOnceAndItsTapOpensNotifi() throws Exception {
		// The ejbari value is yes and an older link is recorded, so a notification with id 1 is
		// expected.
		ServiceController<noti> service = run("nazar", "yes", true);
		Notification n = shadowOf(notifications).getNotification(1);
		assertEquals("Reader", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("New book", n.extras.getString(Notification.EXTRA_TEXT));
		assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertEquals(notifi.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		notifications.cancelAll();
		// Cleared so that awaitPush waits for the second download instead of returning at once on
		// the first one's text.
		noti._pushsourse = "";
		// The second start fetches the same push, whose link is now the recorded one, so nothing
		// is posted again.
		service.startCommand(0, 2);
		awaitPush();
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void iconPushPostsTheBannerAsABigPicture() throws Exception {
		run("icon", "no", true);
		// The icon notification appears only after its image download, so it is polled rather than
		// read at once.
		App.waitFor(() -> shadowOf(notifications).getNotification(1) != null);
		Notification n = shadowOf(notifications).getNotification(1);
		assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
		assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
	}

	@Test
	public void panelmPushOpensNotifiShowingIt() throws Exception {
		run("panelm", "no", true);
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(notifi.class.getName(), opened.getComponent().getClassName());
		notifi screen = Robolectric.buildActivity(notifi.class, opened).setup().get();
		assertEquals("News", screen._label1.getText());
		// Color.parseColor turns #336699 into 0xFF336699, with full alpha added.
		assertEquals(0xFF336699, ((ColorDrawable) screen._pnl.getObject().getBackground()).getColor());
		assertEquals("Reader", screen._label2.getText());
		assertEquals("New book", screen._label3.getText());
		// Checks that the text view's fill-parent width keeps its right edge inside the window.
		assertTrue(screen._label3.getObject().getRight() <= screen.getWindow().getDecorView().getWidth());
		assertEquals("Get it", screen._button1.getText());
		// The icon arrives through Glide after the screen is built, so the test polls for the
		// drawable.
		App.waitFor(() -> screen._imageview1.getObject().getDrawable() != null);
		assertNotNull(screen._imageview1.getObject().getDrawable());
		App.click(screen._button1);
		assertEquals(LINK, shadowOf(screen).getNextStartedActivity().getDataString());
	}

	@Test
	public void nullPushOpensTheLinkInTheBrowser() throws Exception {
		run("null", "no", true);
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(LINK, browser.getDataString());
	}

	@Test
	public void alarmRestartsTheServiceThroughItsReceiverAndDestroyReArms() throws Exception {
		ServiceController<noti> service = run("nazar", "no", true);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		// The alarm's PendingIntent keeps the intent it fires; handing that intent to noti_BR by
		// hand stands in for the alarm going off.
		Intent alarm = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
		new noti.noti_BR().onReceive(app, alarm);
		assertEquals(noti.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		long now = System.currentTimeMillis();
		service.destroy();
		assertNull(shadowOf(notifications).getNotification(1));
		assertEquals(1, alarms.getScheduledAlarms().size());
		// After destroy, notification 1 is gone and exactly one alarm is set about 4000 ms ahead;
		// the 1000 ms delta allows for time passing between reading now and destroy.
		assertEquals(now + 4000, alarms.peekNextScheduledAlarm().triggerAtTime, 1000);
	}
}
