/*
 * Names of package installations.
 */
package installations

/** (guess: com.google.firebase.installations.FirebaseInstallationsApi; firebase-installations is not in this build) */
interface InstallationsService
