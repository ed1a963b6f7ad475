/*
 * Runs a paged text reader activity on the B4A runtime. The Android lifecycle, key, menu and
 * permission callbacks build one process-wide BA and, once the layout has a real size, a
 * per-activity BA. They then raise named events that run the static underscore handlers further
 * down. The handlers load a whole text asset into _mtn and show one 5000-character slice of it in
 * a label inside a scroll view. Navigation goes through the shared statics _page and _pageend.
 * Page and scroll position are written to internal storage on pause and restored on resume through
 * _gotopage. Text colors and size come from preferences plus the sv1 and sv2 marker files.
 */
package ir.midedor.dorahimandanvaraftan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

import test.ir.test_2;

/**
 * Statics (mostCurrent, processBA, isFirst, afterFirstLayout) are shared by every instance, so a
 * recreated activity reuses the process-level runtime object built by the first onCreate.
 */
public class mainn extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause. The static handlers below reach every view
	 * through it, so they depend on an instance being current when they run.
	 */
	public static mainn mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero width. Each onCreate resets it, so every new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout completes. It decides whether onCreate builds
	 * processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and used by every event raise, hook and timer
	 * in this class.
	 */
	public static BA processBA;
	/**
	 * Per-activity runtime object. It stays null from onCreate until afterFirstLayout, which lets
	 * onResume tell a fresh create from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. Null means no items were added, and onCreateOptionsMenu then
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so a later onCreate can finish
     * it without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * On the first create this builds processBA and records the display density. On later creates
     * it finishes a still-living earlier instance. It then installs an empty BALayout and defers
     * all user-level setup until that layout has a measured size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.midedor.dorahimandanvaraftan", "ir.midedor.dorahimandanvaraftan.mainn");
            processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mainn).");
                p.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // includeTitle is the constant false, so the title bar is always removed. requestFeature
        // has to run before setContentView below, or Android throws.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
        // Drops the previous per-activity reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset here so the WaitForLayout created next does not return early on a flag left over
        // from an earlier instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to startFromActivity in either case. It is posted here, with a 5 ms delay,
        // only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width. It then
	 * copies the measured size into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Guards against a second run once the layout has been handled, for example if the
			// runnable was posted more than once.
			if (afterFirstLayout)
				return;
			// If the activity was paused while waiting, mostCurrent is null and polling stops
			// without rescheduling.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps that
			// pixel size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, runs the globals and activity_create events, then
	 * raises activity_resume directly. This direct raise is needed because the first onResume
	 * skipped its posted resume while activityBA was still null.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while waiting for its layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.midedor.dorahimandanvaraftan", "ir.midedor.dorahimandanvaraftan.mainn");
        // Stored weakly so the process-level object does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.midedor.dorahimandanvaraftan.mainn", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before per-activity globals, and both run before activity_create, so
        // every field the create handler touches already holds a fresh object.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mainn) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the first-time flag is true in exactly one create
		// per process.
		isFirst = false;
		// activity_create can pause or replace this instance, which clears or changes mostCurrent.
		// In that case no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mainn) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection. Failures are only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	 
    /**
     * Items are appended in call order. onCreateOptionsMenu later adds them to the menu in that
     * same order.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
	 * A hook may take over the menu entirely. Otherwise each stored item becomes a real menu item
	 * whose click raises its event.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		boolean result;
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    this.getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
				e.printStackTrace();
        }
        // When the hook reports it handled the menu, the stored items are not added and true is
        // returned.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without stored items the method returns false, so Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // addToBar is honoured only on API 11 and above, where the item is placed in
                    // the action bar if there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }            
			// The event name is lower-cased with BA.cul, so an item named "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        result = true;
        
        
		return result;
	}
 /**
  * The action bar home id raises activity_actionbarhomeclick and consumes the selection. Every
  * other item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}  
/**
 * Lets the hook adjust the menu, then always returns true so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state, but only when a handler for it
     * exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the item title as sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned class is what the StartActivity calls, the update helper's _model and the _hhh job
     * below receive.
     */
    public static Class<?> getObject() {
		return mainn.class;
	}
    /**
     * Cache whether activity_keypress and activity_keyup handlers exist. Null means not yet
     * checked, and the first key event fills them.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Keys go to activity_keypress only when that handler exists. Otherwise, or when the handler
	 * declines a non-back key, the default handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, the back key is posted and reported as consumed at once. The
            // handler's answer is applied a moment later by HandleKeyDelayed, which may then call
            // finish.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled synchronously. A false answer falls through to
                // super.onKeyDown.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries the key code so the back key can be handled after onKeyDown has already returned.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true answer from activity_keypress counts as consumed. False on the back key
         * finishes the activity; false on any other key returns false. With this class's handler,
         * the first back press returns true and a repeated press returns false, which ends in
         * finish().
         */
        public boolean runDirectly(int keyCode) {
		    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
            
        }
    }
	/**
	 * Same rule as key down, but synchronous for every key. A null or true answer from
	 * activity_keyup consumes the event.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return this newer intent rather than the one that
	 * created the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing beyond super while _activity is null, that is, before afterFirstLayout.
     * Otherwise it dismisses open message boxes, raises activity_pause with whether the activity
     * is finishing, and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (mainn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // After this point the static handlers have no current instance until the next onResume.
        mostCurrent = null;
        // Kept only when the activity is not finishing, so a newly created instance can finish
        // this one.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        // Restored before the message is posted, so ResumeMessage can match it against the
        // instance it was created for.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume one handler turn later, and only if the instance it was made for is
     * still current. A pause or a newer instance in between makes it do nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mainn.mostCurrent == null || mainn.mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mainn) Resume **");
            if (mainn.mostCurrent != null)
                processBA.raiseEvent(mainn.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result is forwarded to processBA first. The hook then receives only the request and
	 * result codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and replaces the per-activity fields with fresh
	 * wrappers on every create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * For example, requested permissions {CAMERA, RECORD_AUDIO} with results {GRANTED, DENIED}
     * raise activity_permissionresult with CAMERA and true. An empty array raises an empty name
     * and false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // only the first requested permission is reported
        Object[] o;
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
    }
/**
 * Calls initializeProcessGlobals on the class named after the package plus ".main", by reflection.
 * Any failure, including a missing class or method, is rethrown as a RuntimeException, which
 * aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }

/**
 * Prefixes the save file name that _activity_pause writes and _activity_resume reads.
 */
public static String _id = "";
public static anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
public static int _ip = 0;
/**
 * Autoscroll timer. Each tick moves _scrollview1 down one pixel. Being static, it outlives a
 * single activity instance.
 */
public static anywheresoftware.b4a.objects.Timer _ty = null;
/**
 * Whole text of the s1.txt asset. Page n shows characters (n-1)*5000 up to n*5000, or up to the
 * end of the text.
 */
public static String _mtn = "";
public static String _str1 = "";
public static String _str2 = "";
/**
 * Current page, counted from 1. It stays between 1 and _pageend as long as navigation goes through
 * the handlers below.
 */
public static int _page = 0;
/**
 * End index of the slice that _activity_create shows first. _globals sets it to 5000, and
 * _lbl3_click lowers it by 5000 per step back.
 */
public static int _next1 = 0;
public static int _pageend = 0;
/**
 * Double back press state. The first press sets it and starts _timer1; _timer1_tick clears it
 * after its fifth tick.
 */
public static boolean _exitarmed = false;
public static int _exitticks = 0;
public static boolean _bln85 = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public test_2 _ss = null;
public com.smartstring.arminkh.smartstring _ss2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _up = null;
public anywheresoftware.b4a.objects.ButtonWrapper _down = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * Popup panel. It is always shown and hidden together with _button3.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pop = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _sek = null;
public de.donmanfred.ColorSeekBarWrapper _sekc1 = null;
public de.donmanfred.ColorSeekBarWrapper _sekc2 = null;
/**
 * Preference store for Size1 (text color), Size2 (background color) and Size3 (text size), as the
 * handlers below use them.
 */
public ariagp.sharedprefrences.AriaSharedPreferences _asp = null;
public anywheresoftware.b4a.objects.LabelWrapper _label29999 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _ariya = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview169 = null;
public ariagp.amin.shahedi.AriaGlideWrapper _gl = null;
/**
 * Supplies the list whose items 1 to 3 drive the banner in _ready and the link in
 * _imageview169_click.
 */
public asupdatecheck _update = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _hhh = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.midedor.dorahimandanvaraftan.main _main = null;
public ir.midedor.dorahimandanvaraftan.notifi _notifi = null;
public ir.midedor.dorahimandanvaraftan.mycode _mycode = null;
public ir.midedor.dorahimandanvaraftan.noti _noti = null;
/**
 * Loads layout "d" and builds the page label and page-turn panel inside the scroll view, then
 * applies the stored font, colors and size and sets up the timers and services. It runs on every
 * create after _globals, so _page is 1 here; a saved page is restored later by _activity_resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _s = null;
mainn.mostCurrent._activity.LoadLayout("d",mainn.mostCurrent.activityBA);
mainn.mostCurrent._ss2._initialize(processBA);
// A 10 ms interval gives at most about 100 ticks per second, one pixel of scrolling each.
_ty.Initialize(processBA,"ty",(long) (10));
// The 1500 ms interval is the tick length counted by the double back press logic.
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (1500));
// The whole asset is read into memory on every create, not just the first.
_mtn = Common.File.ReadString(Common.File.getDirAssets(),"s1.txt");
mostCurrent._label2.setText("دوراهی ماندن رفتن");
// Collapsed first, so the scroll panel only grows to fit what is added below.
mostCurrent._scrollview1.getPanel().setHeight((int) (0));
mostCurrent._lbl.Initialize(mostCurrent.activityBA,"");
// Placed 2 dip from the left and 5 dip from the top, 100%x minus 5 dip wide. The 1 pixel height is
// a placeholder until the text is measured further down.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (1));
mostCurrent._ss2._vvv1((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbl.getObject()))),(float) (1));
// Shows characters 0 to _next1, which is 5000 after _globals, as the first page.
mostCurrent._lbl.setText(_mtn.substring((int) (0),_next1));
// Uses the font of the first checked radio button. With none checked, it falls back to the same
// font as the first button.
if (mostCurrent._radiobutton1.getChecked()) { 
mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("afsaneh.ttf"));
 }else if(mostCurrent._radiobutton2.getChecked()) { 
mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("tahoma.ttf"));
 }else if(mostCurrent._radiobutton3.getChecked()) { 
mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("773bba0f218e4740e1ce2e37ebc80ef3c29917152901931.ttf"));
 }else {
mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("afsaneh.ttf"));
 };
mostCurrent._lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setTextSize((float) (10));
mostCurrent._label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("773bba0f218e4740e1ce2e37ebc80ef3c29917152901931.ttf"));
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setTextSize((float) (10));
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("773bba0f218e4740e1ce2e37ebc80ef3c29917152901931.ttf"));
// Sizes the label to the height _ss measures for the current text at line spacing 1, so the scroll
// view can reach the whole page.
mostCurrent._lbl.setHeight(mostCurrent._ss.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl.getObject()),mostCurrent._lbl.getText(),(float) (1)));
mostCurrent._pnl.Initialize(mostCurrent.activityBA,"pnl");
// Sits directly under the label, inset 10 dip on each side (100%x minus 20 dip wide) and 10%y
// tall.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._lbl.getTop()+mostCurrent._lbl.getHeight()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lbl2.Initialize(mostCurrent.activityBA,"lbl2");
mostCurrent._lbl3.Initialize(mostCurrent.activityBA,"lbl3");
mostCurrent._lbl2.setText("صفحه ی بعد");
mostCurrent._lbl3.setText("صفحه ی قبل");
// Splits the panel width in halves: _lbl3 fills the left half and _lbl2 the right. A 1000 px wide
// panel gives _lbl3 x=0 and _lbl2 x=500, each 500 px wide.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lbl3.getObject()),(int) (0),(int) (0),(int) (mostCurrent._pnl.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._lbl2.getObject()),(int) (mostCurrent._pnl.getWidth()/(double)2),(int) (0),(int) (mostCurrent._pnl.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Here the scroll content ends exactly at the panel's bottom. _gotopage and _activity_resume later
// add a 10 dip gap above and below the panel.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._pnl.getTop()+mostCurrent._pnl.getHeight()));
_s = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient stops are white, so the result is a plain white background with 7 dip rounded
// corners.
_s.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_s.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))));
mostCurrent._pnl.setBackground((android.graphics.drawable.Drawable)(_s.getObject()));
mostCurrent._lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("773bba0f218e4740e1ce2e37ebc80ef3c29917152901931.ttf"));
mostCurrent._lbl3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("773bba0f218e4740e1ce2e37ebc80ef3c29917152901931.ttf"));
mostCurrent._lbl2.setTextSize((float) (16));
mostCurrent._lbl3.setTextSize((float) (16));
// The buttons are only greyed out here. They are enabled again in lbl2_click, lbl3_click and _gotopage.
if (_page==1) { 
// On page 1 the previous-page label is disabled and drawn grey.
mostCurrent._lbl3.setEnabled(Common.False);
mostCurrent._lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100)));
 };
 // the text is split into pages of 5000 characters
_pageend = (int) (_mtn.length()/(double)5000);
// Rounds the page count up. For 12345 characters, 12345/5000 = 2.469 gives 2, and since 10000 <
// 12345 it becomes 3. For exactly 10000 characters it stays 2.
if (_pageend*5000<_mtn.length()) { 
_pageend = (int) (_pageend+1);
 };
// On the last page the next-page label is disabled and drawn grey. With a single page, both labels
// end up disabled.
if (_page==_pageend) { 
mostCurrent._lbl2.setEnabled(Common.False);
mostCurrent._lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100)));
 };
mostCurrent._label1.setText("صفحه ی :"+BA.NumberToString(_page));
// The page-number field, popup and _button3 start hidden behind the scroll view.
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._edittext1.setVisible(Common.False);
mostCurrent._pop.setVisible(Common.False);
mostCurrent._pop.SendToBack();
mostCurrent._button3.setVisible(Common.False);
mostCurrent._button3.SendToBack();
mostCurrent._edittext1.SendToBack();
mostCurrent._scrollview1.BringToFront();
// An alpha of 250 out of 255 gives an almost opaque white popup.
mostCurrent._pop.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (255),(int) (255),(int) (255)));
// The sv1 marker means _sekc1_colorchanged has stored a text color; without the marker the text is
// black. The fallback 30 applies only when the marker exists but Size1 does not.
if (Common.File.Exists(Common.File.getDirInternal(),"sv1")==Common.False) { 
mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._lbl.setTextColor(mostCurrent._asp.GetInt("Size1",(int) (30)));
 };
// Same rule for the background: the sv2 marker selects the stored Size2 color, otherwise white.
if (Common.File.Exists(Common.File.getDirInternal(),"sv2")==Common.False) { 
mostCurrent._lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._lbl.setColor(mostCurrent._asp.GetInt("Size2",(int) (20)));
 };
// The text size is read from Size3, which _sek_valuechanged saves, with 20 when nothing is stored.
mostCurrent._lbl.setTextSize((float) (mostCurrent._asp.GetInt("Size3",(int) (20))));
// The autoscroll timer and its status label follow the checkbox state from the loaded layout.
if (mostCurrent._checkbox1.getChecked()) { 
_ty.setEnabled(Common.True);
mostCurrent._label12.setText("اسکرول خودکار روشن");
 }else {
mostCurrent._label12.setText("اسکرول خودکار خاموش");
_ty.setEnabled(Common.False);
 };
_bln85 = Common.False;
// The update helper gets this activity and class before anything reads its list in _ready or
// _imageview169_click.
mostCurrent._update._initialize(mostCurrent.activityBA);
mostCurrent._update._act = mostCurrent._activity;
mostCurrent._update._model = mainn.getObject();
// Starts the noti service on every create.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(ir.midedor.dorahimandanvaraftan.noti.getObject()));
// Initialises _hhh with the job name "200" and this class as the event target.
mostCurrent._hhh._initialize(processBA,"200",mainn.getObject());
return "";
}
/**
 * Only the back key is handled here. It closes an open popup or page-number field and then runs
 * the double-press exit logic for the same press.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Closing the popup or field does not return early, so this press also arms or triggers the exit
// below.
if (mostCurrent._pop.getVisible()) { 
mostCurrent._pop.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
 }else if(mostCurrent._edittext1.getVisible()==Common.True) { 
mostCurrent._edittext1.setVisible(Common.False);};
 // the first back press only arms the exit; a second one within the timer window closes the activity
if (_exitarmed==Common.False) { 
// With an interval of 1500 ms and _exitticks starting at 0, _timer1_tick clears _exitarmed on its
// fifth tick, 7.5 s later.
_exitticks = (int) (0);
mostCurrent._timer1.setEnabled(Common.True);
Common.ToastMessageShow("لطفا کلید بازگشت را مجددا فشار دهید",Common.False);
_exitarmed = Common.True;
// Returning true consumes the press, and the activity stays open.
if (true) return Common.True;
 }else if(_exitarmed==Common.True) { 
// Returning false makes HandleKeyDelayed.runDirectly finish the activity.
if (true) return Common.False;
 };
 };
// For non-back keys, false lets onKeyDown fall through to the default handling.
return false;
}
/**
 * On every pause, including a finishing one, writes a two-line list to internal storage: the
 * current page, then the scroll position.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.objects.collections.List _m = null;
_m = new anywheresoftware.b4a.objects.collections.List();
_m.Initialize();
_m.Add((Object)(_page));
_m.Add((Object)(mostCurrent._scrollview1.getScrollPosition()));
Common.File.WriteList(Common.File.getDirInternal(),_id+"_save.txt",_m);
return "";
}
/**
 * Reads the save list twice: item 0 is the page and item 1 the scroll position, converted back to
 * numbers. A saved [3, 1200] calls _gotopage(3, 1200). Without the file, the page from
 * _activity_create stays.
 */
public static String  _activity_resume() throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),_id+"_save.txt")) { 
_gotopage((int) (BA.ObjectToNumber(Common.File.ReadList(Common.File.getDirInternal(),_id+"_save.txt").Get((int) (0)))),(int) (BA.ObjectToNumber(Common.File.ReadList(Common.File.getDirInternal(),_id+"_save.txt").Get((int) (1)))));
 };
// Layout is recomputed even when no save file exists, placing the panel 10 dip below the label and
// leaving 10 dip after it.
mostCurrent._lbl.setHeight(mostCurrent._ss.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl.getObject()),mostCurrent._lbl.getText(),(float) (1)));
mostCurrent._pnl.setTop((int) (mostCurrent._lbl.getHeight()+mostCurrent._lbl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._pnl.getTop()+mostCurrent._pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Toggles the popup and _button3 together and brings both to the front when showing them. An open
 * page-number field is always hidden.
 */
public static String  _button1_click() throws Exception{
if (mostCurrent._pop.getVisible()==Common.True) { 
mostCurrent._pop.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
 }else {
mostCurrent._pop.setVisible(Common.True);
mostCurrent._button3.setVisible(Common.True);
mostCurrent._button3.BringToFront();
mostCurrent._pop.BringToFront();
 };
if (mostCurrent._edittext1.getVisible()==Common.True) { 
mostCurrent._edittext1.setVisible(Common.False);
 };
return "";
}
/**
 * Closes the topmost open overlay first. The application exits only when neither the popup nor the
 * page-number field is open.
 */
public static String  _button2_click() throws Exception{
if (mostCurrent._pop.getVisible()==Common.True) { 
mostCurrent._pop.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
 }else if(mostCurrent._edittext1.getVisible()==Common.True) { 
mostCurrent._edittext1.setVisible(Common.False);
 }else {
Common.ExitApplication();
 };
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._pop.setVisible(Common.False);
mostCurrent._button3.setVisible(Common.False);
return "";
}
/**
 * Autoscroll is enabled only while the timer interval is not negative; _activity_create sets it to
 * 10 ms.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._checkbox1.getChecked()) { 
if (_ty.getInterval()>=0) { 
_ty.setEnabled(Common.True);
mostCurrent._label12.setText("اسکرول خودکار روشن");
 };
 }else {
mostCurrent._label12.setText("اسکرول خودکار خاموش");
_ty.setEnabled(Common.False);
 };
return "";
}
/**
 * Jumps to the last page with a requested scroll position of 5000, then calls StartActivity on
 * this same activity, as the other navigation handlers do.
 */
public static String  _down_click() throws Exception{
_gotopage(_pageend,(int) (5000));
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
return "";
}
/**
 * Checks the typed page in order: empty, leading zero, larger than _pageend, each with a toast.
 * Otherwise it jumps to the top of that page. With _pageend 3, "4" gives a toast and "2.7" parses
 * to 2.7 and opens page 2. Non-numeric text makes parseDouble throw NumberFormatException out of
 * the handler.
 */
public static String  _edittext1_enterpressed() throws Exception{
if ((mostCurrent._edittext1.getText()).equals("")) { 
Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!!",Common.False);
 }else if(mostCurrent._edittext1.getText().length()<1) { 
Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!!",Common.False);
 }else if(mostCurrent._edittext1.getText().startsWith("0")) { 
Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u0628\u0627 \u0635\u0641\u0631 \u0634\u0631\u0648\u0639 \u0646\u0645\u06cc\u0634\u0648\u062f!!",Common.False);
 }else if((double)(Double.parseDouble(mostCurrent._edittext1.getText()))>_pageend) { 
Common.ToastMessageShow("\u062a\u0639\u062f\u0627\u062f \u0635\u0641\u062d\u0627\u062a \u06a9\u0645\u062a\u0631 \u0627\u0632 \u0645\u0642\u062f\u0627\u0631 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0633\u062a!!!",Common.False);
 }else {
_gotopage((int)(Double.parseDouble(mostCurrent._edittext1.getText())),(int) (0));
mostCurrent._edittext1.setVisible(Common.False);
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
 };
return "";
}
/**
 * Runs on every create before _activity_create. It replaces each per-activity wrapper with a new
 * object and resets paging to page 1 with _next1 at 5000, and clears the exit state.
 */
public static String  _globals() throws Exception{
_mtn = "";
_str1 = "";
_str2 = "";
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_page = (int) (1);
_next1 = (int) (5000);
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_pageend = 0;
mostCurrent._ss = new test_2();
mostCurrent._ss2 = new com.smartstring.arminkh.smartstring();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._up = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._down = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sek = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._sekc1 = new de.donmanfred.ColorSeekBarWrapper();
mostCurrent._sekc2 = new de.donmanfred.ColorSeekBarWrapper();
mostCurrent._asp = new ariagp.sharedprefrences.AriaSharedPreferences();
mostCurrent._label29999 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ariya = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
_exitarmed = false;
_exitticks = 0;
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._imageview169 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gl = new ariagp.amin.shahedi.AriaGlideWrapper();
mostCurrent._update = new asupdatecheck();
mostCurrent._hhh = new anywheresoftware.b4a.samples.httputils2.httpjob();
_bln85 = false;
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Shows page _pagenumber, recomputes label height, panel position and scroll height, re-derives
 * both labels' enabled state, and scrolls to _scrollposition. With 12345 characters, page 2 shows
 * 5000 to 10000; page 3 has 15000 > 12345, so it shows 10000 to 12345. Expects a page from 1 to
 * _pageend.
 */
public static String  _gotopage(int _pagenumber,int _scrollposition) throws Exception{
// Collapsed before the new text is set, so the scroll content is rebuilt from the new
// measurements.
mostCurrent._scrollview1.getPanel().setHeight((int) (0));
_page = _pagenumber;
if (_page*5000<=_mtn.length()) { 
mostCurrent._lbl.setText(_mtn.substring((int) (_page*5000-5000),(int) (_page*5000)));
 }else {
mostCurrent._lbl.setText(_mtn.substring((int) (_page*5000-5000),_mtn.length()));
 };
mostCurrent._lbl.setHeight(mostCurrent._ss.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl.getObject()),mostCurrent._lbl.getText(),(float) (1)));
mostCurrent._pnl.setTop((int) (mostCurrent._lbl.getHeight()+mostCurrent._lbl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._pnl.getTop()+mostCurrent._pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Both labels are re-enabled first, then only the edge that applies is disabled again. A page that
// is both first and last disables both.
mostCurrent._lbl2.setEnabled(Common.True);
mostCurrent._lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._lbl3.setEnabled(Common.True);
mostCurrent._lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
if (_page==_pageend) { 
mostCurrent._lbl2.setEnabled(Common.False);
mostCurrent._lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100)));
 };
if (_page==1) { 
mostCurrent._lbl3.setEnabled(Common.False);
mostCurrent._lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100)));
 };
// Scrolls only after the scroll content has its new height.
mostCurrent._scrollview1.setScrollPosition(_scrollposition);
mostCurrent._label1.setText("صفحه ی :"+BA.NumberToString(_page));
return "";
}
/**
 * When the connection test passes, opens a browser at item 3 of the update list. Any exception is
 * stored with setLastException instead of propagating.
 */
public static String  _imageview169_click() throws Exception{
if (mostCurrent._ariya.TestInterntConnection()) { 
try {
Common.StartActivity(mostCurrent.activityBA,(Object)(_ph.OpenBrowser(BA.ObjectToString(mostCurrent._update._getli().Get((int) (3))))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 };
return "";
}
/**
 * Toggles the page-number field and brings it to the front when showing it. An open popup is
 * hidden.
 */
public static String  _label1_click() throws Exception{
if (mostCurrent._edittext1.getVisible()) { 
mostCurrent._edittext1.setVisible(Common.False);
 }else {
mostCurrent._edittext1.setVisible(Common.True);
mostCurrent._edittext1.BringToFront();
 };
if (mostCurrent._pop.getVisible()) { 
mostCurrent._pop.setVisible(Common.False);
 };
return "";
}
/**
 * Deletes the sv1 and sv2 markers, so the next create uses black text on white, and applies that
 * plus size 20 right away. The stored Size3 is left unchanged, so the next create reads it again.
 */
public static String  _label29999_click() throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"sv1")) { 
Common.File.Delete(Common.File.getDirInternal(),"sv1");
mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl.setTextSize((float) (20));
 }else {
mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl.setTextSize((float) (20));
 };
if (Common.File.Exists(Common.File.getDirInternal(),"sv2")) { 
Common.File.Delete(Common.File.getDirInternal(),"sv2");
mostCurrent._lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl.setTextSize((float) (20));
 }else {
mostCurrent._lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl.setTextSize((float) (20));
 };
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
return "";
}
/**
 * Moves forward one page and scrolls to the top. The slice is shorter on the last page: 12345
 * characters and page 3 give characters 10000 to 12345. The previous-page label is always
 * re-enabled, and the next-page label is disabled on reaching _pageend.
 */
public static String  _lbl2_click() throws Exception{
mostCurrent._lbl3.setEnabled(Common.True);
mostCurrent._lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._scrollview1.setScrollPosition((int) (0));
mostCurrent._scrollview1.getPanel().setHeight((int) (0));
_page = (int) (_page+1);
if (_page*5000<=_mtn.length()) { 
mostCurrent._lbl.setText(_mtn.substring((int) (_page*5000-5000),(int) (_page*5000)));
 }else {
mostCurrent._lbl.setText(_mtn.substring((int) (_page*5000-5000),_mtn.length()));
 };
mostCurrent._lbl.setHeight(mostCurrent._ss.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl.getObject()),mostCurrent._lbl.getText(),(float) (1)));
mostCurrent._pnl.setTop((int) (mostCurrent._lbl.getHeight()+mostCurrent._lbl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._pnl.getTop()+mostCurrent._pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
if (_page==_pageend) { 
mostCurrent._lbl2.setEnabled(Common.False);
mostCurrent._lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100)));
 };
mostCurrent._label1.setText("صفحه ی :"+BA.NumberToString(_page));
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
return "";
}
/**
 * Moves back one page. The earlier page is always a full slice: going from 3 to 2 shows characters
 * 5000 to 10000. The next-page label is re-enabled, and the previous-page label is disabled on
 * reaching page 1.
 */
public static String  _lbl3_click() throws Exception{
mostCurrent._lbl2.setEnabled(Common.True);
mostCurrent._lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
mostCurrent._scrollview1.setScrollPosition((int) (0));
mostCurrent._scrollview1.getPanel().setHeight((int) (0));
_page = (int) (_page-1);
mostCurrent._lbl.setText(_mtn.substring((int) (_page*5000-5000),(int) (_page*5000)));
_next1 = (int) (_next1-5000);
mostCurrent._lbl.setHeight(mostCurrent._ss.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl.getObject()),mostCurrent._lbl.getText(),(float) (1)));
mostCurrent._pnl.setTop((int) (mostCurrent._lbl.getHeight()+mostCurrent._lbl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._pnl.getTop()+mostCurrent._pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
if (_page==1) { 
mostCurrent._lbl3.setEnabled(Common.False);
mostCurrent._lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (100),(int) (100)));
 };
mostCurrent._label1.setText("صفحه ی :"+BA.NumberToString(_page));
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
return "";
}
/**
 * Resets the process-level fields, including a new autoscroll timer that _activity_create then
 * initialises.
 */
public static String  _process_globals() throws Exception{
_id = "";
_ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_ip = 0;
_ty = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Acts only for the button that became checked, because unchecking a button in the group raises
 * this event too. The same rule applies to the two handlers that follow.
 */
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._radiobutton1.getChecked()) { 
mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("afsaneh.ttf"));
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
 };
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._radiobutton2.getChecked()) { 
mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("tahoma.ttf"));
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
 };
return "";
}
public static String  _radiobutton3_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._radiobutton3.getChecked()) { 
mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("773bba0f218e4740e1ce2e37ebc80ef3c29917152901931.ttf"));
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
 };
return "";
}
/**
 * Runs only when the update helper reports ready. With a connection, item 1 of its list picks a
 * still image ("1") or an animated one ("2") loaded from item 2; any other value leaves the image
 * view as it is.
 */
public static String  _ready(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
if (mostCurrent._update._ready()) { 
if (mostCurrent._ariya.TestInterntConnection()) { 
try {
 // item 1 selects the banner kind, item 2 holds its source
if ((mostCurrent._update._getli().Get((int) (1))).equals((Object)("1"))) { 
mostCurrent._imageview169.setVisible(Common.True);
mostCurrent._gl.Load(mostCurrent._update._getli().Get((int) (2))).AsBitmap().IntoImageView(mostCurrent._imageview169);
 }else if((mostCurrent._update._getli().Get((int) (1))).equals((Object)("2"))) { 
mostCurrent._imageview169.setVisible(Common.True);
mostCurrent._gl.Load(mostCurrent._update._getli().Get((int) (2))).AsGif().IntoImageView(mostCurrent._imageview169);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
 }else {
// Shown when the update data is ready but the connection test fails.
Common.ToastMessageShow("):",Common.False);
 };
 };
return "";
}
/**
 * Hides any progress dialog on every scroll change, whatever the position.
 */
public static String  _scrollview1_scrollchanged(int _position) throws Exception{
Common.ProgressDialogHide();
if (_position==mostCurrent._scrollview1.getPanel().getHeight()-mostCurrent._scrollview1.getHeight()) { 
 };
return "";
}
/**
 * Applies the slider value as the text size right away and saves it as Size3, which
 * _activity_create reads on the next create.
 */
public static String  _sek_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._lbl.setTextSize((float) (_value));
mostCurrent._asp.SaveInt("Size3",mostCurrent._sek.getValue());
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
return "";
}
/**
 * Applies the picked color to the page text and two sample labels and saves it as Size1. The empty
 * sv1 file written here is only a marker that a text color is stored.
 */
public static String  _sekc1_colorchanged(int _colorbarposition,int _alphabarposition,int _color) throws Exception{
mostCurrent._lbl.setTextColor(_color);
mostCurrent._label9.setTextColor(_color);
mostCurrent._label10.setTextColor(_color);
mostCurrent._asp.SaveInt("Size1",mostCurrent._sekc1.getColor());
Common.File.WriteString(Common.File.getDirInternal(),"sv1","");
return "";
}
/**
 * Same as the text color handler, but for the background: it saves Size2 and writes the sv2
 * marker.
 */
public static String  _sekc2_colorchanged(int _colorbarposition,int _alphabarposition,int _color) throws Exception{
mostCurrent._lbl.setColor(_color);
mostCurrent._label10.setColor(_color);
mostCurrent._label9.setColor(_color);
mostCurrent._asp.SaveInt("Size2",mostCurrent._sekc2.getColor());
Common.File.WriteString(Common.File.getDirInternal(),"sv2","");
return "";
}
/**
 * Counts ticks while the exit press is armed. Once _exitticks passes 3, it disarms the second back
 * press and stops itself.
 */
public static String  _timer1_tick() throws Exception{
if (_exitticks<=3) { 
_exitticks = (int) (_exitticks+1);
 }else {
_exitarmed = Common.False;
mostCurrent._timer1.setEnabled(Common.False);
 };
return "";
}
/**
 * Reads the current position and adds one pixel each tick, so the step stays one pixel even after
 * the user scrolls by hand.
 */
public static String  _ty_tick() throws Exception{
mostCurrent._scrollview1.setScrollPosition((int) (mostCurrent._scrollview1.getScrollPosition()+1));
return "";
}
/**
 * Returns to the top of page 1, then calls StartActivity on this same activity.
 */
public static String  _up_click() throws Exception{
_gotopage((int) (1),(int) (0));
Common.StartActivity(mostCurrent.activityBA,(Object)(mainn.getObject()));
return "";
}
}
