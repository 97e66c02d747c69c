/*
 * Saved state of a suspended TaggedHolder.syncCollections call. Besides the result and label, it
 * keeps a reference, an iterator, two strings and a counter across suspension points, so the loop
 * can continue where it stopped. Resuming calls syncCollections with a null argument and itself.
 */
package app.core;

import com.google.firebase.firestore.CollectionReference;
import java.util.Iterator;

import sync.SyncEngine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of TaggedHolder#syncCollections. */
public final class ExportStep extends ContinuationImpl {

    public CollectionReference ref;

    public Iterator iterator;

    public String firstText;

    public String secondText;

    public int count;

    public Object result;

    public int label;

    public final SyncEngine holder;

    public ExportStep(SyncEngine taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.pullChanges(null, this);
    }
}
