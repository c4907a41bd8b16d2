/*
 * Renders a hypervisor manager as a six-cell CLI table row in header order: URL, type description,
 * user, node configuration name, VM count and hypervisor count.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HypervisorManagerView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"URL", "Type", "User", "Node Configuration", "VMs", "Hypervisors"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) throws IOException {
        List<String> result = new ArrayList<>();
        HypervisorManager hvm = (HypervisorManager)entity;
        result.add(hvm.getUrl());
        result.add(hvm.getType().getDescription());
        // A null user is shown as "-" so this column never holds null.
        result.add(hvm.getUser() == null ? "-" : hvm.getUser());
        result.add(NameAndGuid.asName(hvm.getNodeConfig()));
        // Both counts go through String.valueOf so the numeric getters fit the all-string row.
        result.add(String.valueOf(hvm.getVmCount()));
        result.add(String.valueOf(hvm.getHvCount()));
        return result;
    }
}
