/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Names of package installations.
 */
package installations

/** (guess: com.google.firebase.installations.FirebaseInstallationsApi; firebase-installations is not in this build) */
interface InstallationsService
