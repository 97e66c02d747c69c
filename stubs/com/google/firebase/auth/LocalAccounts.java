/*
 * Stand-in (not Firebase's code): the account store behind the Auth stand-in. Accounts live in
 * this process (shared by every FirebaseAuth user of it): e-mail with a salted password hash,
 * display name, verified flag and a linked Google account. Each check fails the way Firebase Auth
 * does: unknown e-mail, wrong password, password under six characters, malformed or taken e-mail,
 * a Google account already linked elsewhere.
 */
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class LocalAccounts {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * The map is static and never written out, so every account is gone when the process ends,
     * while Firebase Auth keeps accounts on its servers across app runs.
     */
    private static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();

    private LocalAccounts() {}

    /** A stored account. */
    private static final class Account {
        final String uid;
        String email;
        String displayName;
        boolean emailVerified;
        byte[] salt;
        byte[] passwordHash;
        String googleSub;
        String googleEmail;
        String googleName;

        Account(String uid) {
            this.uid = uid;
        }
    }

    /** An unchangeable copy of an account, as a FirebaseUser holds it until reload. */
    static final class Record {
        final String uid;
        final String email;
        final String displayName;
        final boolean emailVerified;
        final boolean hasPassword;
        final String googleSub;
        final String googleEmail;
        final String googleName;

        private Record(Account a) {
            uid = a.uid;
            email = a.email;
            displayName = a.displayName;
            emailVerified = a.emailVerified;
            hasPassword = a.passwordHash != null;
            googleSub = a.googleSub;
            googleEmail = a.googleEmail;
            googleName = a.googleName;
        }
    }

    static synchronized Record signInWithPassword(String email, String password) throws FirebaseAuthException {
        checkNotEmpty(email);
        checkNotEmpty(password);
        checkEmailFormat(email);
        Account a = byEmail(email);
        if (a == null) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        if (a.passwordHash == null || !MessageDigest.isEqual(a.passwordHash, hash(a.salt, password))) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.");
        }
        return new Record(a);
    }

    static synchronized Record createWithPassword(String email, String password) throws FirebaseAuthException {
        checkNotEmpty(email);
        checkNotEmpty(password);
        checkEmailFormat(email);
        checkPasswordStrength(password);
        checkEmailFree(email, null);
        Account a = new Account(newUid());
        a.email = email;
        setPassword(a, password);
        ACCOUNTS.put(a.uid, a);
        return new Record(a);
    }

    /** Signs in with a Google account, creating its Firebase account on first use. */
    static synchronized Record signInWithGoogle(GoogleAuthCredential credential) throws FirebaseAuthException {
        GoogleClaims g = GoogleClaims.of(credential);
        for (Account a : ACCOUNTS.values()) {
            if (g.sub.equals(a.googleSub)) return new Record(a);
        }
        if (g.email != null && byEmail(g.email) != null) {
            throw new FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                    "An account already exists with the same email address but different sign-in credentials. "
                            + "Sign in using a provider associated with this email address.");
        }
        Account a = new Account(newUid());
        a.email = g.email;
        a.displayName = g.name;
        a.emailVerified = g.email != null;
        a.googleSub = g.sub;
        a.googleEmail = g.email;
        a.googleName = g.name;
        ACCOUNTS.put(a.uid, a);
        return new Record(a);
    }

    static synchronized Record link(String uid, AuthCredential credential) throws FirebaseAuthException {
        Account a = existing(uid);
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            checkNotEmpty(c.email);
            checkNotEmpty(c.password);
            if (a.passwordHash != null) throw alreadyLinked();
            checkEmailFormat(c.email);
            checkPasswordStrength(c.password);
            checkEmailFree(c.email, a);
            a.email = c.email;
            setPassword(a, c.password);
        } else if (credential instanceof GoogleAuthCredential) {
            GoogleClaims g = GoogleClaims.of((GoogleAuthCredential) credential);
            for (Account other : ACCOUNTS.values()) {
                if (other != a && g.sub.equals(other.googleSub)) {
                    throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account.");
                }
            }
            if (a.googleSub != null) throw alreadyLinked();
            if (g.email != null) checkEmailFree(g.email, a);
            a.googleSub = g.sub;
            a.googleEmail = g.email;
            a.googleName = g.name;
            if (a.email == null) a.email = g.email;
            if (a.displayName == null) a.displayName = g.name;
        } else {
            throw new IllegalArgumentException("Unsupported credential");
        }
        return new Record(a);
    }

    static synchronized Record get(String uid) throws FirebaseAuthException {
        return new Record(existing(uid));
    }

    static synchronized Record updateProfile(String uid, UserProfileChangeRequest request) throws FirebaseAuthException {
        Account a = existing(uid);
        if (request.isDisplayNameSet()) a.displayName = request.getDisplayName();
        return new Record(a);
    }

    /** The account holding this e-mail, for a password reset mail. */
    static synchronized Record forPasswordReset(String email) throws FirebaseAuthException {
        checkNotEmpty(email);
        checkEmailFormat(email);
        Account a = byEmail(email);
        if (a == null) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return new Record(a);
    }

    static synchronized void markEmailVerified(String uid, String email) throws FirebaseAuthException {
        Account a = existing(uid);
        if (email != null && email.equalsIgnoreCase(a.email)) a.emailVerified = true;
    }

    static synchronized void resetPassword(String uid, String password) throws FirebaseAuthException {
        checkNotEmpty(password);
        checkPasswordStrength(password);
        setPassword(existing(uid), password);
    }

    private static Account existing(String uid) throws FirebaseAuthException {
        Account a = ACCOUNTS.get(uid);
        if (a == null) {
            throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        return a;
    }

    private static Account byEmail(String email) {
        for (Account a : ACCOUNTS.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email)) return a;
        }
        return null;
    }

    private static void checkEmailFree(String email, Account self) throws FirebaseAuthException {
        Account owner = byEmail(email);
        if (owner != null && owner != self) {
            throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
    }

    private static void checkEmailFormat(String email) throws FirebaseAuthException {
        if (!EMAIL.matcher(email).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    private static void checkPasswordStrength(String password) throws FirebaseAuthException {
        if (password.length() < 6) {
            throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters");
        }
    }

    /** Firebase's client checks this before any request and throws at once. */
    static void checkNotEmpty(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    private static FirebaseAuthException alreadyLinked() {
        return new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.");
    }

    private static void setPassword(Account a, String password) {
        a.salt = new byte[16];
        RANDOM.nextBytes(a.salt);
        a.passwordHash = hash(a.salt, password);
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            return md.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String newUid() {
        String uid;
        do {
            StringBuilder sb = new StringBuilder(28);
            for (int i = 0; i < 28; i++) sb.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            uid = sb.toString();
        } while (ACCOUNTS.containsKey(uid));
        return uid;
    }

    /** The checked claims of a Google ID token from the local Google sign-in stand-in. */
    private static final class GoogleClaims {
        final String sub;
        final String email;
        final String name;

        private GoogleClaims(String sub, String email, String name) {
            this.sub = sub;
            this.email = email;
            this.name = name;
        }

        static GoogleClaims of(GoogleAuthCredential credential) throws FirebaseAuthException {
            // A Google credential passes only if its ID token was issued by LocalIdToken in this
            // same process and its uid carries the local Google prefix; Firebase Auth instead
            // checks an ID token signed by Google.
            Map<String, String> claims = LocalIdToken.verify(credential.idToken);
            String subject = claims == null ? null : claims.get("uid");
            if (subject == null || !subject.startsWith(GoogleAuthProvider.LOCAL_GOOGLE_ISSUER)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired.");
            }
            String email = claims.get("email");
            String name = claims.get("name");
            return new GoogleClaims(subject.substring(GoogleAuthProvider.LOCAL_GOOGLE_ISSUER.length()),
                    email.isEmpty() ? null : email.toLowerCase(Locale.ROOT), name.isEmpty() ? null : name);
        }
    }
}
