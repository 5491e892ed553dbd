/*
 * Checks, under Robolectric, the binder plumbing of the auth callbacks and service and the options
 * builder. Callbacks are driven by writing the callback interface token and arguments into a
 * Parcel and transacting with a code, and a Recorder subclass notes which overload each code
 * reaches. The service is exercised against an anonymous Binder that checks the service interface
 * token, reads the arguments for each code and confirms the callbacks binder follows them. The
 * options test checks that copies keep the API key and that an empty key is refused with a set
 * message.
 */
package com.google.firebase.auth.a.a;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.d.*;
import com.google.firebase.auth.u;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AuthInternalsTest {
    /**
     * A string stands for itself and null prints as "null"; any other value prints as its class's
     * simple name, so entries read like "a Status" or "a null u".
     */
    private static String name(Object value) {
        return value == null ? "null" : value instanceof String ? (String) value : value.getClass().getSimpleName();
    }

    // records each callback as its method's name and the names of what it was handed
    static class Recorder extends t {
        final List<String> calls = new ArrayList<>();

        /**
         * Appends each value's name after the method name, one space apiece; a call with no values
         * records just the method name, e.g. b() records "b".
         */
        void record(String method, Object... values) {
            for (Object value : values) {
                method += " " + name(value);
            }
            calls.add(method);
        }

        public void a() { record("a"); }
        public void a(Status status) { record("a", status); }
        public void a(Status status, u user) { record("a", status, user); }
        public void a(d response) { record("a", response); }
        public void a(d response, b extra) { record("a", response, extra); }
        public void a(j payload) { record("a", payload); }
        public void a(com.google.android.gms.internal.d.t data) { record("a", data); }
        public void a(u user) { record("a", user); }
        public void a(String value) { record("a", value); }
        public void b() { record("b"); }
        public void b(String value) { record("b", value); }
        public void c() { record("c"); }
        public void c(String value) { record("c", value); }
    }

    /**
     * Writes the interface token first, then each value in order: strings as plain strings,
     * anything else handed to q.a. A null goes the q.a way too, as the expected "a null u" for
     * code 12 relies on. The result of transact is returned so a test can see a code being
     * refused.
     */
    private static boolean send(Recorder callbacks, int code, Object... values) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
        for (Object value : values) {
            if (value instanceof String) {
                data.writeString((String) value);
            } else {
                q.a(data, (Parcelable) value);
            }
        }
        return callbacks.asBinder().transact(code, data, null, 0);
    }

    @Test
    public void callbacksHandEachCodeToItsMethod() throws Exception {
        Recorder callbacks = new Recorder();
        // Row i holds the arguments for code i+1; the empty rows are codes whose method takes
        // nothing.
        Object[][] codes = {{new d()}, {new d(), new b()}, {new com.google.android.gms.internal.d.t()}, {new j()},
                {new Status()}, {}, {}, {"code"}, {"phone"}, {new u()}, {"email"}, {null, new u()}, {}};
        for (int code = 1; code <= 13; code++) {
            send(callbacks, code, codes[code - 1]);
        }
        // Code 14 is expected to be refused with false and to record nothing, since the list below
        // has exactly 13 entries.
        assertFalse(send(callbacks, 14));
        // Code 6 reaches a(), 7 reaches b() and 13 reaches c(); the lone-string codes 8, 9 and 11
        // reach a, b and c in turn.
        assertEquals(Arrays.asList("a d", "a d b", "a t", "a j", "a Status", "a", "b", "a code", "b phone", "a u",
                "c email", "a null u", "c"), callbacks.calls);
    }

    @Test
    public void serviceSendsEachCallWithItsCallbacks() {
        final Recorder callbacks = new Recorder();
        final List<String> received = new ArrayList<>();
        // The anonymous Binder plays the service side: per call it expects the service interface
        // token, then that code's arguments, then the callbacks binder.
        v proxy = new v(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.firebase.auth.api.internal.IFirebaseAuthService");
                // Codes 3 and 23 are read with the o and u creators; any other code apart from 1
                // and 8 uses the auth d creator, which here means code 29.
                Parcelable.Creator<?> creator = code == 3 ? o.CREATOR : code == 23 ? u.CREATOR : com.google.firebase.auth.d.CREATOR;
                String arguments = code == 1 ? data.readString()
                        : code == 8 ? data.readString() + "," + data.readString() : name(q.a(data, creator));
                // Within one process the strong binder read back is the Recorder object itself, so
                // assertSame proves the callbacks were written last.
                assertSame(callbacks, data.readStrongBinder());
                received.add(code + " " + arguments);
                return true;
            }
        });
        proxy.a("token", callbacks);
        proxy.a(new o(), callbacks);
        proxy.a("email", "password", callbacks);
        proxy.a(new u(), callbacks);
        proxy.a(new com.google.firebase.auth.d(), callbacks);
        // Each overload is expected on its own code: token 1, o 3, email and password 8, u 23, d
        // 29.
        assertEquals(Arrays.asList("1 token", "3 o", "8 email,password", "23 u", "29 d"), received);
    }

    @Test
    public void optionsKeepTheApiKey() {
        // Expects a() on the built options to give a different object, b() on that copy and on
        // clone() to return the same key, and an empty key to throw with the message shown.
        y options = new z("api-key").a();
        assertNotSame(options, options.a());
        assertEquals("api-key", ((y) options.a()).b());
        assertEquals("api-key", ((y) options.clone()).b());
        assertEquals("A valid API key must be provided",
                assertThrows(IllegalArgumentException.class, () -> new z("").a()).getMessage());
    }
}
