// Stand-in for the support library's notification manager: hands on to NotificationManager.
package android.support.v4.a;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class ai {
    private final NotificationManager manager;

    private ai(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public static ai a(Context context) {
        return new ai(context);
    }

    public void a(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }
}
