/*
 * Gives access to an owner's ResultRegistry.
 */
package activityresult;

import activity.ResultRegistry;

public interface RegistryOwner {
    ResultRegistry getRegistry();
}
