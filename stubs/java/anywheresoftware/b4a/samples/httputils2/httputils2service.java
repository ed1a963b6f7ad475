// Stand-in for HttpUtils2's service: runs each job's request on a background thread, saves the answer
// in the app's cache folder under its task number and hands the job, with that task's file and result,
// back to its target on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import anywheresoftware.b4a.BA;

public class httputils2service {
	private static int taskId;

	static void _submitjob(httpjob job, String link) {
		File file = new File(BA.applicationContext.getCacheDir(), String.valueOf(++taskId));
		new Thread(() -> {
			boolean success;
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
				try (InputStream in = c.getInputStream()) {
					Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
					success = true;
				} finally {
					c.disconnect();
				}
			} catch (Exception e) {
				success = false;
			}
			boolean done = success;
			BA.handler.post(() -> {
				job.file = file;
				job._success = done;
				try {
					BA.callSub(job._target, "jobdone", job);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		}).start();
	}
}
