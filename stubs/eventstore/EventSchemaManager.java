/*
 * Stand-in (not the library's code): datatransport's SchemaManager (shrunk to
 * eventstore.EventSchemaManager): the event store's database, by name and schema version.
 */
package eventstore;

import android.content.Context;

public final class EventSchemaManager {
    /** The current schema version of datatransport's event store. */
    public static final int schemaVersion = 7;

    public final int version;
    public final Context context;
    public final String databaseName;

    public EventSchemaManager(Integer version, Context context, String databaseName) {
        this.version = version;
        this.context = context;
        this.databaseName = databaseName;
    }
}
