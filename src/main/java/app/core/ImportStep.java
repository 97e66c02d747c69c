/*
 * Saved state of a suspended TaggedHolder.flushDirtyRows call. Besides the result and label, it
 * keeps an item collection, an iterator and two strings across suspension. Resuming calls
 * flushDirtyRows with a null argument and itself.
 */
package app.core;

import java.util.Iterator;

import sync.SyncEngine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/** Suspended state of TaggedHolder#flushDirtyRows. */
public final class ImportStep extends ContinuationImpl {

    public List items;

    public Iterator iterator;

    public String firstText;

    public String secondText;

    public Object result;

    public int label;

    public final SyncEngine holder;

    public ImportStep(SyncEngine taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.pushChanges(null, this);
    }
}
