/*
 * Launcher activity that only forwards to the reader. onCreate builds the process-wide processBA,
 * runs every module's process globals once, then raises activity_create, which lands in
 * _activity_create below. That handler starts mainn and finishes this activity, so the launcher
 * never stays on screen and mainn always starts with the globals already run.
 */
package ir.midedor.dorahimandanvaraftan;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * The launcher activity. It runs the process globals of every module and opens the reader.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	/**
	 * Static, so it outlives this activity and blocks a second run in the same process;
	 * App.newProcess resets it by reflection to act as a fresh process.
	 */
	private static boolean processGlobalsRun = false;
	public static BA processBA;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		processBA = new BA(this, null, null, "ir.midedor.dorahimandanvaraftan", "ir.midedor.dorahimandanvaraftan.main");
        processBA.loadHtSubs(this.getClass());
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "activity_create", false, true);
	}
    public static Class<?> getObject() {
		return main.class;
	}
/**
 * Runs the process globals of each module once per process.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the calls, so if one of them throws, the flag stays true and later
    // launches in this process do not run them again.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        mainn._process_globals();
		        mycode._process_globals();
		        noti._process_globals();
        } catch (Exception e) {
			// Wraps the checked exception so the failure ends onCreate as an unchecked crash.
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// App.start picks up this started intent to build mainn, so the intent must stay the launcher's
// only started activity.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mainn.getObject()));
mostCurrent.finish();
return "";
}
}
