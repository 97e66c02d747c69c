/*
 * Stand-in (not Firestore's code): Firestore's DatabaseId, a project and a database within it.
 */
package model;

import java.util.Objects;

/**
 * Unlike Firestore's DatabaseId, this stub is not Comparable, so it has no project-then-database
 * ordering.
 */
public final class DatabaseId {
    public static final String DEFAULT_DATABASE_ID = "(default)";

    public final String projectId;
    public final String databaseId;

    public DatabaseId(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseId && ((DatabaseId) o).projectId.equals(projectId)
                && ((DatabaseId) o).databaseId.equals(databaseId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectId, databaseId);
    }

    @Override
    public String toString() {
        return "DatabaseId(" + projectId + ", " + databaseId + ")";
    }
}
