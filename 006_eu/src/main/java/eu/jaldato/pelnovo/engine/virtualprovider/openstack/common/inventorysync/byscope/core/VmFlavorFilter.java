/*
 * Narrows a flavor list to the flavors that match the requested names or external ids.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import java.util.List;
import java.util.Set;

public interface VmFlavorFilter {
    List<FlavorResponse> get(List<FlavorResponse> flavors, Set<String> vmFlavorNames, Set<String> vmExternalIds);
}
