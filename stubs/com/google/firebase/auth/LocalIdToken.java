/*
 * Stand-in (not Firebase's code): ID tokens of the local Firebase Auth stand-in. A token is
 * "<base64url payload>.<base64url HMAC-SHA256>" over the payload "uid\nemail\nname\nexpiry-millis",
 * signed with a key made once per process, so the backend stand-in running in the same process can
 * check the tokens that the Auth stand-in hands out, and nothing else passes.
 */
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LocalIdToken {
    private static final long LIFETIME_MS = 60L * 60L * 1000L;
    private static final byte[] KEY = new byte[32];

    static {
        new SecureRandom().nextBytes(KEY);
    }

    private LocalIdToken() {}

    /** Issues a token for the account, valid for one hour. */
    public static String issue(String uid, String email, String name) {
        String payload = uid + "\n" + nz(email) + "\n" + nz(name) + "\n" + (System.currentTimeMillis() + LIFETIME_MS);
        byte[] bytes = payload.getBytes(StandardCharsets.UTF_8);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString(bytes) + "." + b64.encodeToString(sign(bytes));
    }

    /** The claims (uid, email, name, exp) of a valid, unexpired token; null for anything else. */
    public static Map<String, String> verify(String token) {
        if (token == null) return null;
        String[] parts = token.trim().split("\\.");
        if (parts.length != 2) return null;
        try {
            Base64.Decoder b64 = Base64.getUrlDecoder();
            byte[] bytes = b64.decode(parts[0]);
            if (!java.security.MessageDigest.isEqual(sign(bytes), b64.decode(parts[1]))) return null;
            String[] f = new String(bytes, StandardCharsets.UTF_8).split("\n", -1);
            if (f.length != 4 || Long.parseLong(f[3]) < System.currentTimeMillis()) return null;
            Map<String, String> claims = new HashMap<>();
            claims.put("uid", f[0]);
            claims.put("email", f[1]);
            claims.put("name", f[2]);
            claims.put("exp", f[3]);
            return claims;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] sign(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
