/*
 * Stand-in (not Google's code): the service entry that carries, in the app manifest, the meta-data
 * androidx.credentials.CREDENTIAL_PROVIDER_KEY naming CredentialProviderPlayServicesImpl, so that
 * androidx.credentials finds the Google sign-in stand-in. It is never bound.
 */
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
