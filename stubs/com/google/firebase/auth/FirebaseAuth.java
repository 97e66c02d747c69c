/*
 * Stand-in (not Firebase's code): com.google.firebase.auth.FirebaseAuth, working on this process's
 * local accounts (LocalAccounts) with no server and no FirebaseApp. Sign-in, sign-up and
 * sign-out change the current user and call the auth state listeners on the main looper, as
 * Firebase does; a listener is also called once when added. Each call does its work at once and
 * returns a finished play-services Task, so kotlinx.coroutines.tasks.await works on it.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final CopyOnWriteArrayList<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;
    private volatile String languageCode;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private FirebaseAuth() {}

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        post(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        LocalAccounts.checkNotEmpty(email);
        LocalAccounts.checkNotEmpty(password);
        return task(() -> signedIn(LocalAccounts.signInWithPassword(email, password)));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        LocalAccounts.checkNotEmpty(email);
        LocalAccounts.checkNotEmpty(password);
        return task(() -> signedIn(LocalAccounts.createWithPassword(email, password)));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return task(() -> {
            if (credential instanceof EmailAuthCredential) {
                EmailAuthCredential c = (EmailAuthCredential) credential;
                return signedIn(LocalAccounts.signInWithPassword(c.email, c.password));
            }
            if (credential instanceof GoogleAuthCredential) {
                return signedIn(LocalAccounts.signInWithGoogle((GoogleAuthCredential) credential));
            }
            throw new IllegalArgumentException("Unsupported credential");
        });
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        LocalAccounts.checkNotEmpty(email);
        return task(() -> {
            LocalAccounts.Record r = LocalAccounts.forPasswordReset(email);
            LocalAuthMail.send(r.email, LocalAuthMail.PASSWORD_RESET, languageCode, r.uid);
            return null;
        });
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    private AuthResult signedIn(LocalAccounts.Record record) {
        FirebaseUser user = new FirebaseUser(record);
        currentUser = user;
        notifyListeners();
        return new FirebaseUser.LocalAuthResult(user);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) post(listener);
    }

    private void post(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    /** Runs the work now and returns its finished Task: the result, or the failure. */
    static <T> Task<T> task(Callable<T> work) {
        try {
            return Tasks.forResult(work.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
