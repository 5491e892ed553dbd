// Stand-in for the support library's notification builder: hands on to Notification.Builder.
package android.support.v4.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class aa {
    public static class c {
        private final Notification.Builder builder;

        public c(Context context, String channelId) {
            // Notification.Builder with a channel id needs API 26 here, whereas the support
            // library's builder accepts a channel at any level and ignores it below 26.
            builder = new Notification.Builder(context, channelId);
        }

        public c a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public c b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public c b(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public c a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public c a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public c a(int smallIcon) {
            builder.setSmallIcon(smallIcon);
            return this;
        }

        public c a(String category) {
            builder.setCategory(category);
            return this;
        }

        public c d(int visibility) {
            builder.setVisibility(visibility);
            return this;
        }

        public c a(Bitmap largeIcon) {
            builder.setLargeIcon(largeIcon);
            return this;
        }

        public c a(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }
}
