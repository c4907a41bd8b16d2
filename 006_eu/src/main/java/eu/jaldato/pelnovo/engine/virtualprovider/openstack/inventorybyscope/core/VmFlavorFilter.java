/*
 * Contract for picking, from all known flavors, those matching a set of flavor names used by
 * virtual machines.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;

import java.util.List;
import java.util.Set;

public interface VmFlavorFilter {
    List<FlavorResponse> get(List<FlavorResponse> osFlavors, Set<String> vmsFlavors);
}
