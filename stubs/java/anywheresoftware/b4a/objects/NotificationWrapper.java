// Stand-in for the B4A runtime's NotificationWrapper: the app only creates one.
package anywheresoftware.b4a.objects;

public class NotificationWrapper {
}
