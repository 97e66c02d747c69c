/*
 * Stand-in (not Firebase's code): FirestoreRegistrar, which the manifest names to FirebaseApp's
 * ComponentDiscoveryService. It gives each app its Firestore component (t9.q_2).
 */
package com.google.firebase.firestore;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import java.util.Collections;
import java.util.List;

public final class FirestoreRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(t9.q_2.class)
                .name("fire-fst")
                .add(Dependency.required(FirebaseApp.class))
                .add(Dependency.required(Context.class))
                .factory(c -> new t9.q_2(c.get(FirebaseApp.class), c.get(Context.class)))
                .build());
    }
}
