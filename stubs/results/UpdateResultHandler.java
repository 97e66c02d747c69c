/*
 * Stand-in (not the library's code): firebase-auth's result handler (shrunk to
 * results.UpdateResultHandler): deliver(token, user) hands on an updated account.
 */
package results;

import com.google.android.gms.internal.firebase_auth_api.o0_2;
import com.google.android.gms.internal.firebase_auth_api.r0_2;

public interface UpdateResultHandler {
    void deliver(r0_2 token, o0_2 user);
}
