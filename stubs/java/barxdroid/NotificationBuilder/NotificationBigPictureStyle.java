// Stand-in for the NotificationBuilder add-on's big picture style.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationBigPictureStyle extends AbsObjectWrapper<Notification.BigPictureStyle> {
	public void Initialize(BA ba) {
		setObject(new Notification.BigPictureStyle());
	}

	public void setBigPicture(Bitmap picture) {
		getObject().bigPicture(picture);
	}
}
