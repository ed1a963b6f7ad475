// Stand-in for HttpUtils2's HttpJob: one download, kept in a file of the app's cache folder until
// _release deletes it, whose end raises jobdone(job) on the target module.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public Object _target;
	public BA _ba;
	File file;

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

	public String _getstring() throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	public CanvasWrapper.BitmapWrapper _getbitmap() throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		byte[] bytes = Files.readAllBytes(file.toPath());
		bitmap.setObject(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
		return bitmap;
	}

	public String _release() {
		file.delete();
		return "";
	}
}
