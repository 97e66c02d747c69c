/*
 * Gives access to an owner's ResultRegistry.
 */
package activityresult;

import androidx.activity.result.ActivityResultRegistry;

public interface RegistryOwner {
    ActivityResultRegistry getRegistry();
}
