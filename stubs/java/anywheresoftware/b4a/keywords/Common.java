// Stand-in for the B4A runtime's Common keywords: files, colours, typefaces and starting components.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static final boolean True = true, False = false;
	public static float Density = 1;
	public static final B4AApplication Application = new B4AApplication();

	public static class B4AApplication {
		public int getVersionCode() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionCode;
		}
	}

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, DarkGray = 0xFF444444;

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, RIGHT = android.view.Gravity.RIGHT;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String name) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		private static InputStream open(String dir, String name) throws Exception {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
		}

		public static String ReadString(String dir, String name) throws Exception {
			try (InputStream in = open(dir, name)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public static List ReadList(String dir, String name) throws Exception {
			List list = new List();
			list.Initialize();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
				for (String line = r.readLine(); line != null; line = r.readLine())
					list.Add(line);
			}
			return list;
		}

		public static void WriteString(String dir, String name, String text) throws Exception {
			Files.write(new java.io.File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
		}

		public static void WriteList(String dir, String name, List list) throws Exception {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < list.getSize(); i++)
				sb.append(list.Get(i)).append('\n');
			WriteString(dir, name, sb.toString());
		}

		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}

		public static boolean Delete(String dir, String name) {
			return new java.io.File(dir, name).delete();
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	/** Takes an activity module (its class) or an intent. */
	public static void StartActivity(BA ba, Object activity) {
		Object o = activity instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) activity).getObject() : activity;
		Intent in = o instanceof Intent ? (Intent) o : new Intent(ba.context, (Class<?>) o);
		if (!(ba.context instanceof Activity))
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(in);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}

	/** Sets an alarm whose broadcast reaches the service's receiver; an empty name is the calling service. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws Exception {
		Class<?> cls = "".equals(service) ? Class.forName(ba.className) : (Class<?>) service;
		Intent in = new Intent(ba.context, Class.forName(cls.getName() + "$" + cls.getSimpleName() + "_BR"));
		PendingIntent pi = PendingIntent.getBroadcast(ba.context, 1, in, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		((AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE)).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ExitApplication() {
		Process.killProcess(Process.myPid());
	}

	/** This app never shows a progress dialog, so there is none to hide. */
	public static void ProgressDialogHide() {
	}

	/**
	 * Only posts the call to the main thread; unlike the B4A keyword, this never starts the target
	 * activity or service when it is not running.
	 */
	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		BA.handler.post(() -> {
			try {
				BA.callSub(component, sub, argument);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
