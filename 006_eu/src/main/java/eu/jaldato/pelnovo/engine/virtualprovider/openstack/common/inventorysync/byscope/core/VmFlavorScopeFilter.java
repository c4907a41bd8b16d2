/*
 * Picks exactly the flavors named by a VM, by name when names are given, otherwise by external id.
 * It requires every requested value to exist among the given flavors and throws otherwise, so a
 * result is returned only when the match is complete. Non-public flavors get no special treatment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class VmFlavorScopeFilter implements VmFlavorFilter {
    private static final Logger log = LogManager.getLogger(VmFlavorScopeFilter.class);

    @Override
    public List<FlavorResponse> get(List<FlavorResponse> osFlavors, Set<String> vmFlavorNames, Set<String> vmExternalIds) {
        if (!vmFlavorNames.isEmpty()) {
            return filterFlavors(osFlavors, vmFlavorNames, FlavorResponse::getName);
        } else if (!vmExternalIds.isEmpty()) {
            return filterFlavors(osFlavors, vmExternalIds, FlavorResponse::getExternalId);
        } else {
            throw new FlavorNotFoundException("Flavor names and externalIds are empty");
        }
    }

    private static List<FlavorResponse> filterFlavors(List<FlavorResponse> osFlavors, Set<String> remoteFlavors,
                                                      Function<FlavorResponse, String> extractor) {
        // Collects the field over all flavors first, so completeness is checked before any
        // filtering takes place.
        Set<String> flavorsByField = osFlavors.stream()
                .map(extractor)
                .collect(Collectors.toSet());
        Set<String> missingFlavors = new HashSet<>(remoteFlavors);
        missingFlavors.removeAll(flavorsByField);
        if (!missingFlavors.isEmpty()) {
            log.debug("Remote flavors: {}", remoteFlavors);
            // Any unmatched value aborts the call. With requested {a, b} and flavors a and c, the
            // exception names b.
            throw new FlavorNotFoundException("VmFlavor(s) not found by filtering names or externalIds " + missingFlavors);
        }
        // Keeps only the matching flavors; in a complete match such as {a} against a and c this
        // returns [a].
        return osFlavors.stream().filter(flavor -> remoteFlavors.contains(extractor.apply(flavor))).toList();
    }

    public static VmFlavorFilter of() {
        return new VmFlavorScopeFilter();
    }

}
