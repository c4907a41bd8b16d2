/*
 * Renders a hypervisor cluster as a CLI table row whose three cells follow the header order: name,
 * UUID and the name of its hypervisor manager.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HypervisorClusterView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Name", "UUID", "HV manager"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        HypervisorCluster cluster = (HypervisorCluster)entity;
        result.add(cluster.getName());
        result.add(cluster.getUuid());
        // The manager reference is printed by name through NameAndGuid.asName rather than by guid.
        result.add(NameAndGuid.asName(cluster.getHvManager()));
        return result;
    }
}
