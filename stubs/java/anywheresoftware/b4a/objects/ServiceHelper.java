// Stand-in for the B4A runtime's ServiceHelper. This app has no starter service, so nothing waits for one.
package anywheresoftware.b4a.objects;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		public static Runnable waitForLayout;

		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean allowServiceStart) {
			return true;
		}

		public static boolean startFromServiceCreate(BA ba, boolean allowServiceStart) {
			return true;
		}

		public static boolean onStartCommand(BA ba) {
			return true;
		}
	}
}
