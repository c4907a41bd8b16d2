/*
 * Narrows a flavor list to the flavors the virtual machines name plus every non-public flavor, and
 * fails when a requested name is absent from that narrowed set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;

import java.util.List;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import static java.util.stream.Collectors.toSet;

@Log4j2
public class ProjectFlavorScopeFilter implements VmFlavorFilter {

    @Override
    public List<FlavorResponse> get(List<FlavorResponse> osFlavors, Set<String> vmsFlavors) {
        // Example: flavors m1 public, m2 private and m3 public with requested {m1} give [m1, m2];
        // requested {m4} throws.
        List<FlavorResponse> filteredFlavors = osFlavors.stream()
                .filter(osFlavor -> vmsFlavors.contains(osFlavor.getName()) || !osFlavor.getIsPublic())
                .toList();

        Set<String> filteredFlavorsNames = filteredFlavors.stream()
                .map(FlavorResponse::getName)
                .collect(toSet());

        // A private flavor also satisfies this check, because its name is in the kept set; the
        // full flavor list is logged at debug level before throwing.
        vmsFlavors.forEach(vmFlavor -> {
            if (!filteredFlavorsNames.contains(vmFlavor)) {
                log.debug(osFlavors);
                throw new FlavorNotFoundException("Flavor name " + vmFlavor + " is not found in the list.");
            }
        });

        return filteredFlavors.stream().toList();
    }

    public static VmFlavorFilter of() {
        return new ProjectFlavorScopeFilter();
    }

}
