/*
 * Stand-in (not Google's code): datatransport's SchemaManager (not served; named
 * eventstore.EventSchemaManager), the SQLite helper of the event store: transport contexts, the
 * events queued for them, their metadata and payloads, at schema version [schemaVersion].
 */
package eventstore

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class EventSchemaManager(version: Int, context: Context, name: String) : SQLiteOpenHelper(context, name, null, version) {
    override fun onConfigure(db: SQLiteDatabase) {
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, " +
                "next_request_ms INTEGER NOT NULL, extras BLOB)"
        )
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)")
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, " +
                "timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL, " +
                "code INTEGER, num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL DEFAULT 1, " +
                "FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)"
        )
        db.execSQL("CREATE INDEX events_backend_id on events(context_id)")
        db.execSQL(
            "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL, " +
                "FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)"
        )
        db.execSQL(
            "CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, " +
                "FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE, PRIMARY KEY (sequence_num, event_id))"
        )
        db.execSQL(
            "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))"
        )
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)")
        db.execSQL("INSERT INTO global_log_event_state VALUES (" + System.currentTimeMillis() + ")")
    }

    /** The stand-in keeps no older layouts: an upgrade or downgrade starts the store afresh. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Datatransport's SchemaManager instead runs its migrations step by step on an upgrade and
        // keeps the stored events; only its downgrade drops and recreates the tables.
        recreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        recreate(db)
    }

    private fun recreate(db: SQLiteDatabase) {
        for (table in listOf("event_payloads", "event_metadata", "events", "transport_contexts", "log_event_dropped", "global_log_event_state")) {
            db.execSQL("DROP TABLE IF EXISTS $table")
        }
        onCreate(db)
    }

    companion object {
        @JvmField
        val schemaVersion: Int = 7
    }
}
