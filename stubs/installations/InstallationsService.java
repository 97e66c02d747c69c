/*
 * Stand-in (not the library's code): firebase-installations' FirebaseInstallationsApi (shrunk to
 * installations.InstallationsService).
 */
package installations;

public interface InstallationsService {
}
