/*
 * Picks the flavors that are in scope for a project from the full flavor list. It matches by
 * flavor name when names are given, otherwise by external id, and fails only when both sets are
 * empty. Every non-public flavor is kept whether or not it matches, and requested values with no
 * flavor are only logged.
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

public class ProjectFlavorScopeFilter implements VmFlavorFilter {
    private static final Logger log = LogManager.getLogger(ProjectFlavorScopeFilter.class);

    @Override
    public List<FlavorResponse> get(List<FlavorResponse> osFlavors, Set<String> vmFlavorNames, Set<String> vmExternalIds) {
        // Names take priority, so external ids are ignored whenever at least one name is given.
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
        // The private-flavor clause keeps all non-public flavors. With requested {a, b} and
        // flavors a (public) and c (private), the result is [a, c].
        List<FlavorResponse> filteredFlavors = osFlavors.stream()
            .filter(flavor -> remoteFlavors.contains(extractor.apply(flavor)) || !flavor.getIsPublic())
            .toList();
        Set<String> flavorsByField = filteredFlavors.stream()
            .map(extractor)
            .collect(Collectors.toSet());
        // Missing values are computed from the filtered result; in the example above b is missing.
        Set<String> missingFilteredFlavors = new HashSet<>(remoteFlavors);
        missingFilteredFlavors.removeAll(flavorsByField);
        // Unlike VmFlavorScopeFilter this only warns, so a partial match still returns what was
        // found.
        if (!missingFilteredFlavors.isEmpty()) {
            log.debug("Remote Flavors: {}", remoteFlavors);
            log.warn("VmFlavor(s) not found by filtering names or externalIds " + missingFilteredFlavors);
        }
        return filteredFlavors;
    }

    public static VmFlavorFilter of() {
        return new ProjectFlavorScopeFilter();
    }

}
