package ir.midedor.dorahimandanvaraftan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the phone does, in a new process each time. */
final class App {
	static ActivityController<mainn> reader;

	static mainn start() throws Exception {
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		mainn.isFirst = true;
		mainn.previousOne = null;
		noti.processBA = null;
		notifi.processBA = null;
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		reader = Robolectric.buildActivity(mainn.class, next).setup();
		idle(50);
		return reader.get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
