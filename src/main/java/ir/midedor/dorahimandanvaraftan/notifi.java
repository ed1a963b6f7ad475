/*
 * Screen that shows the push the noti service parsed last, read entirely from noti's static
 * fields. onCreate builds the process-wide processBA on first use, gives each instance its own
 * layout and activityBA, then raises globals and activity_create in that order. The globals event
 * lets _globals create fresh view wrappers on mostCurrent, and activity_create then initialises
 * and places them. A click on the button reaches _button1_click through its event name and opens
 * the push link in a browser.
 */
package ir.midedor.dorahimandanvaraftan;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Activity that shows the push that the noti service parsed last.
 */
public class notifi extends Activity implements B4AActivity{
	public static notifi mostCurrent;
	/**
	 * Static and created only by the first instance in a process, from the application context;
	 * App.newProcess sets it to null so each test builds a new one.
	 */
	public static BA processBA;
	BALayout layout;
	BA activityBA;
    ActivityWrapper _activity;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.midedor.dorahimandanvaraftan", "ir.midedor.dorahimandanvaraftan.notifi");
            processBA.loadHtSubs(this.getClass());
        }
        layout = new BALayout(this);
        setContentView(layout);
		// A per-instance BA tied to this layout, with processBA as its parent; every view below is
		// initialised with it, so it must exist before activity_create is raised.
		activityBA = new BA(this, layout, processBA, "ir.midedor.dorahimandanvaraftan", "ir.midedor.dorahimandanvaraftan.notifi");
        _activity = new ActivityWrapper(activityBA, "activity");
        // Must come before activity_create: the wrapper fields start as null, and _activity_create
        // calls Initialize on them, so skipping globals would end in a NullPointerException.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        processBA.raiseEvent2(null, true, "activity_create", false, true);
	}
    public static Class<?> getObject() {
		return notifi.class;
	}
/**
 * All of these stay null until _globals replaces them with new wrappers, once for each new
 * instance.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public ariagp.amin.shahedi.AriaGlideWrapper _gl = null;
/**
 * Stacks the push from the top: a panel in its colour holding its title, its icon, the app name, the
 * text, and a button that opens its link.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._pnl.Initialize(mostCurrent.activityBA,"");
// A width of -1 fills the parent's width, and the height is 60 dip converted to pixels for the
// current density. The same pattern is used for every view below.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl.getObject()),(int) (0),(int) (0),(int) (-1),Common.DipToCurrent((int) (60)));
try {
// the colour comes as #RRGGBB; a push without one keeps the default
mostCurrent._pnl.setColor(android.graphics.Color.parseColor(noti._colorpanel));
 } 
       catch (Exception e) {
			// Only recorded on processBA, so a missing or malformed colour still lets the rest of
			// the screen be built.
			processBA.setLastException(e);
 };
mostCurrent._label1.Initialize(mostCurrent.activityBA,"");
mostCurrent._label1.setText(noti._paneltittle);
mostCurrent._label1.setGravity(Common.Gravity.CENTER);
mostCurrent._label1.setTextSize((float) (20));
// Placed inside the panel at its origin with the same 60 dip height, so the title covers the whole
// coloured strip.
mostCurrent._pnl.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (0),(int) (0),(int) (-1),Common.DipToCurrent((int) (60)));
mostCurrent._imageview1.Initialize(mostCurrent.activityBA,"");
// The views are stacked by fixed dip offsets: panel 0 to 60, image 70 to 134, app name 140 to 170,
// text 175 to 375, button 385 to 435. Each top sits 5 to 10 dip below the previous bottom, so
// changing one height means shifting every offset after it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imageview1.getObject()),(int) (0),Common.DipToCurrent((int) (70)),(int) (-1),Common.DipToCurrent((int) (64)));
// The image is loaded into the view by the Glide wrapper and the drawable is set later, which is
// why PushTest waits for it before asserting.
mostCurrent._gl.Load(noti._icon).AsBitmap().IntoImageView(mostCurrent._imageview1);
mostCurrent._label2.Initialize(mostCurrent.activityBA,"");
mostCurrent._label2.setText(noti._esmeapp);
mostCurrent._label2.setGravity(Common.Gravity.CENTER);
mostCurrent._label2.setTextSize((float) (18));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (0),Common.DipToCurrent((int) (140)),(int) (-1),Common.DipToCurrent((int) (30)));
mostCurrent._label3.Initialize(mostCurrent.activityBA,"");
mostCurrent._label3.setText(noti._tozih);
mostCurrent._label3.setGravity(Common.Gravity.RIGHT);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._label3.getObject()),(int) (0),Common.DipToCurrent((int) (175)),(int) (-1),Common.DipToCurrent((int) (200)));
// The event name button1 is what routes taps on this button to _button1_click.
mostCurrent._button1.Initialize(mostCurrent.activityBA,"button1");
mostCurrent._button1.setText(noti._buttonname);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._button1.getObject()),(int) (0),Common.DipToCurrent((int) (385)),(int) (-1),Common.DipToCurrent((int) (50)));
return "";
}
public static String  _button1_click() throws Exception{
// The intent from OpenBrowser carries noti._linkapp as its data; PushTest checks that the next
// started activity has exactly that link as its data.
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ph.OpenBrowser(noti._linkapp)));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._gl = new ariagp.amin.shahedi.AriaGlideWrapper();
return "";
}
}
