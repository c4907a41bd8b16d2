/*
 * Supplies the export-scope flavor filter, which never filters: every call fails, so export-scope
 * sync cannot silently filter flavors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;

import java.util.List;
import java.util.Set;

public class ExportScopeDummyFlavorFilter implements VmFlavorFilter {
    @Override
    public List<FlavorResponse> get(List<FlavorResponse> osFlavors, Set<String> vmFlavorNames, Set<String> vmExternalIds) {
        // All arguments are ignored; the exception replaces any result, including an empty list.
        throw new IllegalStateException("Vm flavor fetching are not implemented for export scope");
    }

    /**
     * Each call builds a fresh instance; the filter has no state.
     */
    public static VmFlavorFilter of() {
        return new ExportScopeDummyFlavorFilter();
    }
}
