/*
 * Runs a background push service. On creation and on every start it downloads a remote push page,
 * pulls tagged fields out of it and, if the page's link differs from the one last stored in
 * internal storage, acts on the push type: it posts a notification, opens an activity or opens the
 * browser. Banner pushes need two downloads: the page job "down1" leads to an image job "120", and
 * when that finishes _showing builds a big-picture notification. All state lives in static fields
 * shared by the service and these callbacks. Every notification uses id 1, so each new one
 * replaces the last, and _service_destroy cancels it.
 */
package ir.midedor.dorahimandanvaraftan;

import android.app.Service;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;

import barxdroid.NotificationBuilder.NotificationBigPictureStyle;
import barxdroid.NotificationBuilder.NotificationBuilder;

public class noti extends Service {

	/**
	 * Set in onCreate and cleared in onDestroy; _jobdone and _showing use it to reach the notifi
	 * activity class.
	 */
	static noti mostCurrent;
    private ServiceHelper _service;
	/**
	 * Process-wide BA, created only by the first onCreate; later service instances reuse it along
	 * with its loaded subs.
	 */
	public static BA processBA;
public static String _push_link = "";
public static NotificationBigPictureStyle _bigimg = null;
/**
 * Image job for banner pushes; the same object is reinitialized before each banner download.
 */
public static httpjob _htpic = null;
public static Phone.PhoneIntents _ph = null;
public static String _pushsourse = "";
public static NotificationWrapper _ni11 = null;
public static NotificationBuilder _builder = null;
public static httpjob _hhhh2 = null;
/**
 * Job named "down1" that fetches the push page; _jobdone parses the result.
 */
public static httpjob _pushjob = null;
public static String _linkc = "";
/**
 * Contents of ttru22.stg, read and rewritten as a list of which only the first item is used.
 */
public static List _storedlines = null;
public static String _storedlink = "";
public static String _newlink = "";
public static String _buttonname = "";
public static String _linkapp = "";
public static String _esmeapp = "";
public static String _noepush = "";
public static String _tozih = "";
public static String _icon = "";
public static String _ejbari = "";
public static int _checkofline = 0;
public static String _paneltittle = "";
public static String _colorpanel = "";
public static String _banerax = "";
    public static Class<?> getObject() {
		return noti.class;
	}
    @Override
	public void onCreate() {
    	mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.midedor.dorahimandanvaraftan", "ir.midedor.dorahimandanvaraftan.noti");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // The main module's process globals must exist before any sub here runs; the class
                // is found by package name, and any failure stops creation with a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own ServiceHelper, and processBA.service points at the current
        // instance until onDestroy clears it.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.midedor.dorahimandanvaraftan.noti", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise
        // onStartCommand raises it later, before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Service (noti) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(final android.content.Intent intent, final int startId) {
		// The older start entry point forwards to onStartCommand, so both paths share one handler.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter helper is ready the start is handled at once; otherwise the Runnable
    	// below raises service_create and then handles the start, so create always comes before
    	// start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
		}
        else {
            // deferred until the starter service is ready
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (noti) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                }
            };
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after its process is killed; the
		// intent may then be null, a case handleStart allows for.
		return android.app.Service.START_STICKY;
    }
    private void handleStart(final android.content.Intent intent) {
    	BA.LogInfo("** Service (noti) Start **");
    	// Looks up service_start among the loaded subs and passes an IntentWrapper only if that
    	// sub takes a parameter, as _service_start here does.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// Intents forwarded by noti_BR carry the original broadcast intent under
    				// b4a_internal_intent, so unwrapping it lets service_start see the broadcast
    				// itself; a null intent leaves the wrapper uninitialized.
    				if (intent.hasExtra("b4a_internal_intent")){
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				} else {
    					iw.setObject(intent);
    				}
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
    @Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Receiver that turns any broadcast into a start of this service, attaching the received intent as
 * an extra.
 */
public static class noti_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            android.content.Intent in = new android.content.Intent(context, noti.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
        }

    }
    @Override
	public void onDestroy() {BA.LogInfo("** Service (noti) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.midedor.dorahimandanvaraftan.main _main = null;
public ir.midedor.dorahimandanvaraftan.notifi _notifi = null;
public ir.midedor.dorahimandanvaraftan.mycode _mycode = null;
public ir.midedor.dorahimandanvaraftan.mainn _mainn = null;
/**
 * Handles both download jobs of this service, and the job name picks the path. Any exception
 * during parsing or dispatch is stored on processBA rather than thrown, and the job is released
 * afterwards in every case.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
try {
if (_job._success) { 
// This is the banner image job started further down; its bitmap becomes a big-picture
// notification.
if ((_job._jobname).equals("120")) { 
_showing(_job._getbitmap());
 };
if ((_job._jobname).equals("down1")) { 
_pushsourse = _job._getstring();
_linkapp = "";
_esmeapp = "";
_noepush = "";
_tozih = "";
_icon = "";
_ejbari = "";
// Every field starts out as the whole page, and a tag found below narrows it to that tag's
// content; a field whose optional tag is missing keeps the full page text.
_ejbari = _pushsourse;
_linkapp = _pushsourse;
_esmeapp = _pushsourse;
_noepush = _pushsourse;
_tozih = _pushsourse;
_icon = _pushsourse;
_buttonname = _pushsourse;
_paneltittle = _pushsourse;
_colorpanel = _pushsourse;
_banerax = _pushsourse;
// each field of the push page sits between its own tags, e.g. <esm>...</esm>
if (_pushsourse.contains("<cl>")) { 
// Worked example with <cl>red</cl>: cutting at indexOf plus 4, the tag's length, leaves
// red</cl>..., and cutting again at the closing tag's index 3 leaves red. The other tags use their
// own lengths: 8 for <ejbari>, 7 for <tozih> and 6 for <icon>.
_colorpanel = _colorpanel.substring((int) (_colorpanel.indexOf("<cl>")+4));
_colorpanel = _colorpanel.substring((int) (0),(int) (_colorpanel.indexOf("</cl>")+0));
 };
if (_pushsourse.contains("<bt>")) { 
_buttonname = _buttonname.substring((int) (_buttonname.indexOf("<bt>")+4));
_buttonname = _buttonname.substring((int) (0),(int) (_buttonname.indexOf("</bt>")+0));
 };
if (_pushsourse.contains("<pn>")) { 
_paneltittle = _paneltittle.substring((int) (_paneltittle.indexOf("<pn>")+4));
_paneltittle = _paneltittle.substring((int) (0),(int) (_paneltittle.indexOf("</pn>")+0));
 };
if (_pushsourse.contains("<ejbari>")) { 
_ejbari = _ejbari.substring((int) (_ejbari.indexOf("<ejbari>")+8));
_ejbari = _ejbari.substring((int) (0),(int) (_ejbari.indexOf("</ejbari>")+0));
 };
if (_pushsourse.contains("<tozih>")) { 
_tozih = _tozih.substring((int) (_tozih.indexOf("<tozih>")+7));
_tozih = _tozih.substring((int) (0),(int) (_tozih.indexOf("</tozih>")+0));
 };
if (_pushsourse.contains("<icon>")) { 
_icon = _icon.substring((int) (_icon.indexOf("<icon>")+6));
_icon = _icon.substring((int) (0),(int) (_icon.indexOf("</icon>")+0));
 };
if (_pushsourse.contains("<bn>")) { 
_banerax = _banerax.substring((int) (_banerax.indexOf("<bn>")+4));
_banerax = _banerax.substring((int) (0),(int) (_banerax.indexOf("</bn>")+0));
 };
// The noe, esm and lk tags are cut without a contains check; if a closing tag is missing,
// substring gets an end of -1 and throws, and the outer catch handles it.
_noepush = _noepush.substring((int) (_noepush.indexOf("<noe>")+5));
_noepush = _noepush.substring((int) (0),(int) (_noepush.indexOf("</noe>")+0));
_esmeapp = _esmeapp.substring((int) (_esmeapp.indexOf("<esm>")+5));
_esmeapp = _esmeapp.substring((int) (0),(int) (_esmeapp.indexOf("</esm>")+0));
_linkapp = _linkapp.substring((int) (_linkapp.indexOf("<lk>")+4));
_linkapp = _linkapp.substring((int) (0),(int) (_linkapp.indexOf("</lk>")+0));
// ttru22.stg keeps the last handled push link so the same push is not shown again
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ttru22.stg")) { 
_storedlines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ttru22.stg");
_storedlink = BA.ObjectToString(_storedlines.Get((int) (0)));
// Only a link that differs from the stored one goes further. The new link is saved first, then the
// push type in noe picks the action, so the same link on a later check does nothing.
if ((_storedlink).equals(_linkapp) == false) { 
_newlink = _linkapp;
_storedlines.Initialize();
_storedlines.Add((Object)(_newlink));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ttru22.stg",_storedlines);
// The panelm type opens the notifi activity directly and posts no notification.
if ((_noepush).equals("panelm")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notifi.getObject()));
 };
// The icon and iconpanel types both download the image at the bn tag's URL as job "120"; the
// notification is posted later by _showing once that job succeeds.
if ((_noepush).equals("icon")) { 
_htpic._initialize(processBA,"120",noti.getObject());
_htpic._download(_banerax);
 };
if ((_noepush).equals("iconpanel")) { 
_htpic._initialize(processBA,"120",noti.getObject());
_htpic._download(_banerax);
 };
// The nazar, panel and mostaghim types build the same text notification: title from esm, text from
// tozih, a tap opens notifi, and ejbari equal to yes makes it ongoing.
if ((_noepush).equals("nazar")) { 
_builder.Initialize(processBA);
_builder.setActivity(processBA,(Object)(mostCurrent._notifi.getObject()));
if ((_ejbari).equals("yes")) { 
_builder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 }else {
_builder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
 };
_builder.setContentText(_tozih);
_builder.setContentTitle(_esmeapp);
_builder.setPriority((int) (999));
_builder.setSmallIcon("icon");
_builder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// Every notification here uses id 1, so posting this one replaces any earlier push notification.
_builder.Notify(processBA,(int) (1));
 };
if ((_noepush).equals("panel")) { 
_builder.Initialize(processBA);
_builder.setActivity(processBA,(Object)(mostCurrent._notifi.getObject()));
if ((_ejbari).equals("yes")) { 
_builder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 }else {
_builder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
 };
_builder.setContentText(_tozih);
_builder.setContentTitle(_esmeapp);
_builder.setPriority((int) (999));
_builder.setSmallIcon("icon");
_builder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_builder.Notify(processBA,(int) (1));
 };
if ((_noepush).equals("mostaghim")) { 
_builder.Initialize(processBA);
_builder.setActivity(processBA,(Object)(mostCurrent._notifi.getObject()));
if ((_ejbari).equals("yes")) { 
_builder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 }else {
_builder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
 };
_builder.setContentText(_tozih);
_builder.setContentTitle(_esmeapp);
_builder.setPriority((int) (999));
_builder.setSmallIcon("icon");
_builder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_builder.Notify(processBA,(int) (1));
 };
// The literal type null opens the lk link in the browser, then posts a notification with the
// default sound turned off.
if ((_noepush).equals("null")) { 
_builder.Initialize(processBA);
_builder.setDefaultSound(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ph.OpenBrowser(_linkapp)));
_builder.Notify(processBA,(int) (1));
 };
_storedlink = BA.NumberToString((double)(Double.parseDouble(_storedlink)+1));
_storedlines.Initialize();
_storedlines.Add((Object)(_storedlink));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ttru22.stg",_storedlines);
 };
 }else {
// When ttru22.stg does not exist yet, the first page only records its link and shows nothing;
// pushes begin from the next changed link.
_newlink = _linkapp;
_storedlines.Initialize();
_storedlines.Add((Object)(_newlink));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ttru22.stg",_storedlines);
 };
 };
 };
} catch (Exception e) {
// The exception is stored rather than rethrown, so the release below still runs.
processBA.setLastException(e);
}
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
_push_link = "";
// Fixed push page address, fetched by both _service_create and _service_start.
_push_link = "https://app-host.example/sh/list10/push.html";
_bigimg = new NotificationBigPictureStyle();
_htpic = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ph = new Phone.PhoneIntents();
_pushsourse = "";
_ni11 = new NotificationWrapper();
_builder = new NotificationBuilder();
_hhhh2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_pushjob = new anywheresoftware.b4a.samples.httputils2.httpjob();
_linkc = "";
_storedlink = "";
_newlink = "";
_storedlines = new List();
_buttonname = "";
_linkapp = "";
_esmeapp = "";
_noepush = "";
_tozih = "";
_icon = "";
_ejbari = "";
_checkofline = 0;
_paneltittle = "";
_colorpanel = "";
_banerax = "";
return "";
}
/**
 * Runs through the service_create event and starts the first page download for this service
 * instance.
 */
public static String  _service_create() throws Exception{
_pushjob._initialize(processBA,"down1",noti.getObject());
_pushjob._download(_push_link);
return "";
}
public static String  _service_destroy() throws Exception{
_builder.Cancel(processBA,(int) (1));
// Cancels notification id 1, then schedules a new start of the service 4000 ms from now; the True
// argument asks for the start even while the device sleeps.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.DateTime.getNow()+4000L,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start first schedules the next one 1080000 ms (18 minutes) ahead and then fetches the page
// again, so the check repeats for as long as the schedule holds.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",anywheresoftware.b4a.keywords.DateTime.getNow()+1080000L,anywheresoftware.b4a.keywords.Common.True);
_pushjob._initialize(processBA,"down1",noti.getObject());
_pushjob._download(_push_link);
return "";
}
/**
 * Builds the banner notification from the downloaded bitmap. It uses the same title, text, ongoing
 * rule and tap target as the text pushes, adds default sound and vibration, hides the time and
 * sets the bitmap as the big picture.
 */
public static String  _showing(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
_builder.Initialize(processBA);
_bigimg.Initialize(processBA);
_builder.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_builder.setActivity(processBA,(Object)(mostCurrent._notifi.getObject()));
if ((_ejbari).equals("yes")) { 
_builder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 }else {
_builder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
 };
_builder.setContentText(_tozih);
_builder.setContentTitle(_esmeapp);
_builder.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
_builder.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.True);
_builder.setPriority((int) (999));
_builder.setSmallIcon("icon");
_builder.setShowTime(anywheresoftware.b4a.keywords.Common.False);
// The bitmap goes into the style before the style is attached, and Notify comes last, so the
// posted notification includes the picture.
_bigimg.setBigPicture(_image.getObject());
_builder.SetStyle(_bigimg.getObject());
_builder.Notify(processBA,(int) (1));
return "";
}
}
