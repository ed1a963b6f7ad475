// Stand-in for the NotificationBuilder add-on: Android's Notification.Builder on a channel of its own.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationBuilder {
	private Notification.Builder builder;
	private int defaults;

	private static NotificationManager manager(BA ba) {
		return (NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void Initialize(BA ba) {
		manager(ba).createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_HIGH));
		builder = new Notification.Builder(ba.context, "push");
		defaults = 0;
	}

	public void setActivity(BA ba, Object activity) {
		builder.setContentIntent(PendingIntent.getActivity(ba.context, 0, new Intent(ba.context, (Class<?>) activity), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void setOnGoingEvent(boolean ongoing) {
		builder.setOngoing(ongoing);
	}

	public void setContentText(String text) {
		builder.setContentText(text);
	}

	public void setContentTitle(String title) {
		builder.setContentTitle(title);
	}

	public void setPriority(int priority) {
		builder.setPriority(priority);
	}

	/** The icon is a drawable of the app, given by name. */
	public void setSmallIcon(String name) {
		Context c = BA.applicationContext;
		builder.setSmallIcon(c.getResources().getIdentifier(name, "drawable", c.getPackageName()));
	}

	public void setAutoCancel(boolean autoCancel) {
		builder.setAutoCancel(autoCancel);
	}

	public void setDefaultSound(boolean sound) {
		setDefault(Notification.DEFAULT_SOUND, sound);
	}

	public void setDefaultVibrate(boolean vibrate) {
		setDefault(Notification.DEFAULT_VIBRATE, vibrate);
	}

	private void setDefault(int flag, boolean on) {
		defaults = on ? defaults | flag : defaults & ~flag;
		builder.setDefaults(defaults);
	}

	public void setShowTime(boolean show) {
		builder.setShowWhen(show);
	}

	public void SetStyle(Object style) {
		builder.setStyle((Notification.Style) style);
	}

	public void Notify(BA ba, int id) {
		manager(ba).notify(id, builder.build());
	}

	public void Cancel(BA ba, int id) {
		manager(ba).cancel(id);
	}
}
