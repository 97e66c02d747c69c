/*
 * Declares one accessor that returns an UpdateInfo from whatever implements it.
 */
package app.core;

public interface DataSource {
    UpdateInfo getRepository();
}
