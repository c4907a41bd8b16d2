/*
 * Renders a hypervisor as a six-cell CLI table row in header order: host with port, type label,
 * user, node configuration name, VM count and cluster name.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HypervisorView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Host", "Type", "User", "Node configuration", "VMs", "Cluster"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        Hypervisor hypervisor = (Hypervisor)entity;
        result.add(hypervisor.getHostWithPort());
        result.add(hypervisor.getType().getLabel());
        // User is added as returned, with no "-" fallback.
        result.add(hypervisor.getUser());
        result.add(NameAndGuid.asName(hypervisor.getNodeConfig()));
        result.add(String.valueOf(hypervisor.getVmCount()));
        // Cluster, like node configuration, is printed by name via NameAndGuid.asName.
        result.add(NameAndGuid.asName(hypervisor.getCluster()));
        return result;
    }
}
