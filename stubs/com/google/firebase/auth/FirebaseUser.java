/*
 * Stand-in (not Firebase's code): com.google.firebase.auth.FirebaseUser, an account of the Auth
 * stand-in. It keeps the account's values from sign-in until reload(), like Firebase's cached
 * user; ID tokens are LocalIdTokens, reused until close to their expiry.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps one LocalAccounts record. getIdToken, updateProfile, linkWithCredential,
 * sendEmailVerification and reload each go to LocalAccounts by uid and return a finished Task.
 * changed() puts a new record into this user, and also into FirebaseAuth's current user when that
 * is a different object with the same uid. setRecord drops the cached token, so the next
 * getIdToken issues a new one.
 */
public class FirebaseUser implements UserInfo {
    private static final long TOKEN_REUSE_MS = 55L * 60L * 1000L;

    private volatile LocalAccounts.Record record;
    private String cachedToken;
    private long cachedTokenAt;

    FirebaseUser(LocalAccounts.Record record) {
        this.record = record;
    }

    void setRecord(LocalAccounts.Record record) {
        synchronized (this) {
            this.record = record;
            cachedToken = null;
        }
    }

    /** Takes a changed account into this user and into the current user, when that is the same account. */
    private void changed(LocalAccounts.Record record) {
        setRecord(record);
        FirebaseUser current = FirebaseAuth.getInstance().getCurrentUser();
        if (current != null && current != this && current.getUid().equals(record.uid)) current.setRecord(record);
    }

    @Override
    public String getUid() {
        return record.uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return record.displayName;
    }

    @Override
    public String getEmail() {
        return record.email;
    }

    @Override
    public String getPhoneNumber() {
        // This stub always returns null, as it has no phone accounts; Firebase returns the number
        // of a linked phone provider.
        return null;
    }

    @Override
    public boolean isEmailVerified() {
        return record.emailVerified;
    }

    /** The "firebase" entry, then one entry per linked provider. */
    public List<? extends UserInfo> getProviderData() {
        LocalAccounts.Record r = record;
        List<UserInfo> list = new ArrayList<>();
        list.add(new ProviderEntry(r.uid, "firebase", r.displayName, r.email, r.emailVerified));
        if (r.hasPassword) {
            list.add(new ProviderEntry(r.email, EmailAuthProvider.PROVIDER_ID, r.displayName, r.email, r.emailVerified));
        }
        if (r.googleSub != null) {
            list.add(new ProviderEntry(r.googleSub, GoogleAuthProvider.PROVIDER_ID, r.googleName, r.googleEmail, r.googleEmail != null));
        }
        return Collections.unmodifiableList(list);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.task(() -> {
            synchronized (this) {
                long now = System.currentTimeMillis();
                if (forceRefresh || cachedToken == null || now - cachedTokenAt > TOKEN_REUSE_MS) {
                    LocalAccounts.Record r = LocalAccounts.get(record.uid);
                    cachedToken = LocalIdToken.issue(r.uid, r.email, r.displayName);
                    cachedTokenAt = now;
                }
                return new GetTokenResult(cachedToken);
            }
        });
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return FirebaseAuth.task(() -> {
            changed(LocalAccounts.updateProfile(record.uid, request));
            return null;
        });
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.task(() -> {
            changed(LocalAccounts.link(record.uid, credential));
            return new LocalAuthResult(this);
        });
    }

    public Task<Void> sendEmailVerification() {
        return FirebaseAuth.task(() -> {
            LocalAccounts.Record r = LocalAccounts.get(record.uid);
            if (r.email == null) {
                throw new FirebaseAuthException("ERROR_MISSING_EMAIL", "An email address must be provided.");
            }
            LocalAuthMail.send(r.email, LocalAuthMail.VERIFY_EMAIL, FirebaseAuth.getInstance().getLanguageCode(), r.uid);
            return null;
        });
    }

    public Task<Void> reload() {
        return FirebaseAuth.task(() -> {
            changed(LocalAccounts.get(record.uid));
            return null;
        });
    }

    /** One provider of the account, as getProviderData lists it. */
    private static final class ProviderEntry implements UserInfo {
        private final String uid;
        private final String providerId;
        private final String displayName;
        private final String email;
        private final boolean emailVerified;

        ProviderEntry(String uid, String providerId, String displayName, String email, boolean emailVerified) {
            this.uid = uid;
            this.providerId = providerId;
            this.displayName = displayName;
            this.email = email;
            this.emailVerified = emailVerified;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getPhoneNumber() {
            return null;
        }

        @Override
        public boolean isEmailVerified() {
            return emailVerified;
        }
    }

    /** The AuthResult the stand-in hands back. */
    static final class LocalAuthResult implements AuthResult {
        private final FirebaseUser user;

        LocalAuthResult(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
