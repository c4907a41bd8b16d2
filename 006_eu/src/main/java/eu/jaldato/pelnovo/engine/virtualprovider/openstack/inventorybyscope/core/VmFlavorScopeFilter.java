/*
 * Returns only the flavors whose names the virtual machines use, after checking that each such
 * name exists among the given flavors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;

import java.util.List;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

@Log4j2
class VmFlavorScopeFilter implements VmFlavorFilter {
    @Override
    public List<FlavorResponse> get(List<FlavorResponse> osFlavors, Set<String> vmsFlavors) {
        // Stops at the first missing name and logs the full flavor list at debug level first; an
        // empty name set passes and yields an empty list.
        vmsFlavors.forEach(vmFlavor -> {
            if (!osFlavors.stream().map(FlavorResponse::getName).toList().contains(vmFlavor)) {
                log.debug(osFlavors);
                throw new FlavorNotFoundException("Flavor name " + vmFlavor + " is not found in the list.");
            }
        });

        return osFlavors.stream().filter(osFlavor -> vmsFlavors.contains(osFlavor.getName())).toList();
    }

    public static VmFlavorFilter of() {
        return new VmFlavorScopeFilter();
    }

}
