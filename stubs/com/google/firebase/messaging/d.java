// Stand-in for Firebase messaging's message, read from its intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class d {
    private final Bundle extras;

    public d(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String a() {
        return extras.getString("from");
    }

    public Map<String, String> b() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            // Firebase's getData also drops google.-prefixed keys, message_type and collapse_key,
            // but this stub keeps them.
            if (!key.equals("from") && !key.startsWith("gcm.")) {
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    public a c() {
        String body = extras.getString("gcm.notification.body");
        return body == null ? null : new a(body);
    }

    public static class a {
        private final String body;

        a(String body) {
            this.body = body;
        }

        public String a() {
            return body;
        }
    }
}
