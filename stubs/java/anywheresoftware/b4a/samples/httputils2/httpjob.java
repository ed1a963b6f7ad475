// Stand-in for HttpUtils2's HttpJob: one download, whose end raises jobdone(job) on the target module.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public Object _target;
	public BA _ba;
	byte[] data;

	public String _initialize(BA ba, String name, Object target) {
		_ba = ba;
		_jobname = name;
		_target = target;
		return "";
	}

	public String _download(String link) {
		httputils2service._submitjob(this, link);
		return "";
	}

	public String _getstring() {
		return new String(data, StandardCharsets.UTF_8);
	}

	public CanvasWrapper.BitmapWrapper _getbitmap() {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.setObject(BitmapFactory.decodeByteArray(data, 0, data.length));
		return bitmap;
	}
}
