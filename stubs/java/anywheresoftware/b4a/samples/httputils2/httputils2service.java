// Stand-in for HttpUtils2's service: runs each job's request on a background thread and hands the job
// back to its target on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.keywords.Common;

public class httputils2service {
	static void _submitjob(httpjob job, String link) {
		new Thread(() -> {
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
				try (InputStream in = c.getInputStream()) {
					job.data = in.readAllBytes();
					job._success = true;
				} finally {
					c.disconnect();
				}
			} catch (Exception e) {
				job._success = false;
			}
			Common.CallSubDelayed2(job._ba, job._target, "jobdone", job);
		}).start();
	}
}
