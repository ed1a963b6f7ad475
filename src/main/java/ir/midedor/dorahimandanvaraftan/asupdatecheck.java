/*
 * Checks whether a newer release of the app exists. Initialization downloads a remote version
 * file, and when that download finishes _jobdone compares the file's first line with the installed
 * version code. The results are kept in fields that callers read afterwards through _ready,
 * _checkupdate and _getli. Those getters only carry real results once the job has completed and
 * _ready returns true.
 */
package ir.midedor.dorahimandanvaraftan;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class asupdatecheck extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, filled on the first initialization and kept statically, so later instances
     * reuse it instead of scanning the class again.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.midedor.dorahimandanvaraftan.asupdatecheck");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection, otherwise it is raised as an
        // event; either way the fields get their starting values before _initialize starts the
        // download.
        if (BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", asupdatecheck.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _downloaded = false;
public anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public boolean _check = false;
public Object _model = null;
public anywheresoftware.b4a.objects.collections.List _lis = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.midedor.dorahimandanvaraftan.main _main = null;
public ir.midedor.dorahimandanvaraftan.notifi _notifi = null;
public ir.midedor.dorahimandanvaraftan.mycode _mycode = null;
public ir.midedor.dorahimandanvaraftan.noti _noti = null;
public ir.midedor.dorahimandanvaraftan.mainn _mainn = null;
public boolean  _checkupdate() throws Exception{
return _check;
}
public String  _class_globals() throws Exception{
_downloaded = false;
_ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_check = false;
_model = new Object();
_lis = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getli() throws Exception{
return _lis;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The event name "ht" with this instance as target routes the finished download back to _jobdone
// in this class.
_ht._initialize(ba,"ht",this);
_ht._download("https://app-host.example/sh/list10/ver.txt");
return "";
}
public String  _isinitialized() throws Exception{
return "";
}
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
double _newestversion = 0;
if (_job._success) { 
_downloaded = __c.True;
// the first line of the downloaded file is the latest version code
_newestversion = (double)(BA.ObjectToNumber(_mycode._convert(ba,_job._getstring()).Get((int)(0))));
// Only a strictly higher remote number sets _check: a remote 12 against an installed 10 gives
// true, while 10 against 10 gives false.
if (_newestversion>__c.Application.getVersionCode()) { 
_check = __c.True;
 }else {
_check = __c.False;
 };
__c.CallSubDelayed2(ba,_model,"ready",(Object)(_mycode._convert(ba,_job._getstring())));
_lis = _mycode._convert(ba,_job._getstring());
 }else {
// On failure _downloaded stays false and _check keeps its earlier value, which is false after
// _class_globals.
__c.ToastMessageShow(")):",__c.False);
 };
// Reached on both branches, so the job is released whether or not the download succeeded.
_job._release();
return "";
}
public boolean  _ready() throws Exception{
return _downloaded;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only READY is dispatched by name; any other sub name returns SubNotFound.
return BA.fastSubCompare(sub, "READY") ? Boolean.valueOf(_ready()) : BA.SubDelegator.SubNotFound;
}
}
