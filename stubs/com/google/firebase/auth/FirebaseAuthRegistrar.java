/*
 * Stand-in (not the library's code): FirebaseAuthRegistrar's component factory.
 * The Firebase Auth stand-in is one process-wide FirebaseAuth, so the factory hands it out
 * whatever executors it is given.
 */
package com.google.firebase.auth;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebaseAuthRegistrar {
    public static FirebaseAuth _lambda$getComponents$0(Qualified<?> backgroundExecutor, Qualified<?> liteExecutor,
            Qualified<?> uiExecutor, Qualified<?> scheduledExecutor, Qualified<?> blockingExecutor,
            ComponentContainer container) {
        return FirebaseAuth.getInstance();
    }
}
