package com.example.ligup.ligup.testutil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the device's Google Play services, which hand Firebase Messaging its registration
 * token. Robolectric's device has none, and the real client would try Google's servers.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    public static final String DEVICE_TOKEN = "robolectric-device-token";
    /**
     * One instance for the whole process, as getInstance gives on a device.
     */
    private static FirebaseMessaging instance;

    @Implementation
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            // Created without running FirebaseMessaging's constructor, which needs an initialized
            // Firebase app.
            instance = Shadow.newInstanceOf(FirebaseMessaging.class);
        }
        return instance;
    }

    @Implementation
    public Task<String> getToken() {
        // An already completed task, so listeners get the token at once, with no network call.
        return Tasks.forResult(DEVICE_TOKEN);
    }
}
