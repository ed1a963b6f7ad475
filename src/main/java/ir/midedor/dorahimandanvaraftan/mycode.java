/*
 * Turns a block of text into a list of its lines; the update check uses it to read the downloaded
 * version file.
 */
package ir.midedor.dorahimandanvaraftan;

public class mycode {
private static mycode mostCurrent = new mycode();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.midedor.dorahimandanvaraftan.main _main = null;
public ir.midedor.dorahimandanvaraftan.notifi _notifi = null;
public ir.midedor.dorahimandanvaraftan.noti _noti = null;
public ir.midedor.dorahimandanvaraftan.mainn _mainn = null;
/**
 * Uses the fixed name convert.txt in internal storage, which exists only for the length of the
 * call and is deleted before returning; the list initialized first is replaced by ReadList's
 * result.
 */
public static anywheresoftware.b4a.objects.collections.List  _convert(anywheresoftware.b4a.BA _ba,String _string) throws Exception{
anywheresoftware.b4a.objects.collections.List _lis = null;
_lis = new anywheresoftware.b4a.objects.collections.List();
_lis.Initialize();
// splits the text into lines by writing it to a temporary file and reading it back as a list
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"convert.txt",_string);
_lis = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"convert.txt");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"convert.txt");
return _lis;
}
public static String _process_globals() throws Exception{
return "";
}
}
