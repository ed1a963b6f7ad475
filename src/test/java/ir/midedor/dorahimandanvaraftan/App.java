/*
 * Test helper that drives the app through Robolectric the way a launch on a phone would.
 * newProcess clears the statics that a real process restart would drop. start then builds the
 * launcher and follows the intent the launcher starts into mainn. click, idle and waitFor advance
 * the paused main looper so posted work and finished background results actually run. reader keeps
 * the controller of the last start, so tests can pause, stop and destroy it.
 */
package ir.midedor.dorahimandanvaraftan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the phone does, in a new process each time. */
final class App {
	/**
	 * Overwritten by every start; tests that drive the lifecycle use it right after the start they
	 * mean.
	 */
	static ActivityController<mainn> reader;

	static mainn start() throws Exception {
		newProcess();
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		// The launcher starts mainn in its activity_create and finishes, so the next started
		// activity is mainn's intent. Passing that intent on keeps whatever the launcher put in
		// it.
		Intent next = shadowOf(launcher).getNextStartedActivity();
		reader = Robolectric.buildActivity(mainn.class, next).setup();
		idle(50);
		return reader.get();
	}

	/** Forgets what the last start left in the modules' statics. */
	static void newProcess() throws Exception {
		// The field is private, so it is set through reflection to let main run every module's
		// process globals again.
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		mainn.isFirst = true;
		mainn.previousOne = null;
		noti.processBA = null;
		notifi.processBA = null;
	}

	/** Taps the view as a finger does: down and up on it, so a disabled view takes no click. */
	static void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// The event arguments are downTime, eventTime, action, x = 1, y = 1 and meta state 0,
			// so the touch lands just inside the view's top-left corner.
			view.getObject().dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Lets the app's background downloads run and hand their results to the main thread until done holds. */
	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		waitFor(250, done);
	}

	static void waitFor(int rounds, java.util.function.BooleanSupplier done) throws InterruptedException {
		// Each round sleeps 20 ms of real time, for background threads, and advances the looper 20
		// ms. The default 250 rounds allow about 5 s of each. If done never holds, the method
		// returns quietly and the caller's assertion reports the failure.
		for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle(20);
		}
	}
}
