/*
 * Stand-in (not Firebase's code): the mail the Auth stand-in sends (verification and password
 * reset), kept in this process instead of going out. Each mail carries a one-use code; applying
 * it does what following the mail's link does on Firebase's action page.
 */
package com.google.firebase.auth;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalAuthMail {
    public static final String VERIFY_EMAIL = "VERIFY_EMAIL";
    public static final String PASSWORD_RESET = "PASSWORD_RESET";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<Mail> SENT = new ArrayList<>();
    private static final Map<String, Mail> OPEN_CODES = new HashMap<>();

    private LocalAuthMail() {}

    /** One sent mail. */
    public static final class Mail {
        public final String to;
        public final String kind;
        public final String code;
        public final String languageCode;
        final String uid;

        Mail(String to, String kind, String code, String languageCode, String uid) {
            this.to = to;
            this.kind = kind;
            this.code = code;
            this.languageCode = languageCode;
            this.uid = uid;
        }
    }

    /** Every mail sent in this process, oldest first. */
    public static synchronized List<Mail> sent() {
        return new ArrayList<>(SENT);
    }

    /** Follows a verification link: marks the e-mail it was sent to as verified. */
    public static void verifyEmail(String code) throws FirebaseAuthException {
        Mail mail = take(code, VERIFY_EMAIL);
        LocalAccounts.markEmailVerified(mail.uid, mail.to);
    }

    /** Follows a password reset link and sets the new password. */
    public static void resetPassword(String code, String newPassword) throws FirebaseAuthException {
        Mail mail = take(code, PASSWORD_RESET);
        LocalAccounts.resetPassword(mail.uid, newPassword);
    }

    static synchronized void send(String to, String kind, String languageCode, String uid) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        Mail mail = new Mail(to, kind, Base64.getUrlEncoder().withoutPadding().encodeToString(bytes), languageCode, uid);
        SENT.add(mail);
        OPEN_CODES.put(mail.code, mail);
    }

    private static synchronized Mail take(String code, String kind) throws FirebaseAuthException {
        Mail mail = OPEN_CODES.get(code);
        if (mail == null || !mail.kind.equals(kind)) {
            throw new FirebaseAuthException("ERROR_INVALID_ACTION_CODE",
                    "The out of band code is invalid. This can happen if the code is malformed, expired, or has already been used.");
        }
        OPEN_CODES.remove(code);
        return mail;
    }
}
