/*
 * Renders a network as a five-cell CLI table row: name, present flag, and the names of its
 * hypervisor manager, hypervisor and project.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetworkView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Name", "Present", "Hypervisor Manager", "Hypervisor", "Project"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        Network network = (Network)entity;
        result.add(network.getName());
        // The boolean becomes "true" or "false" through string concatenation.
        result.add("" + network.isPresent());
        // All three related references are printed by name via NameAndGuid.asName, in the same
        // order as the header's last three columns.
        result.add(NameAndGuid.asName(network.getHypervisorManager()));
        result.add(NameAndGuid.asName(network.getHypervisor()));
        result.add(NameAndGuid.asName(network.getProject()));
        return result;
    }
}
