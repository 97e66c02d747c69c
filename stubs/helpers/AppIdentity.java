/*
 * Stand-in (not the library's code): firebase-auth's app identity for request headers (an R8 class
 * group shrunk to helpers.AppIdentity, kind 6): the package name and the SHA-1 of the app's signing
 * certificate in upper-case hex, or null when it cannot be read.
 */
package helpers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppIdentity {
    public final String packageName;
    public final String certificate;

    public AppIdentity(Context context, int kind) {
        packageName = context.getPackageName();
        certificate = certificateSha1(context, packageName);
    }

    @SuppressWarnings("deprecation")
    private static String certificateSha1(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) return null;
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
