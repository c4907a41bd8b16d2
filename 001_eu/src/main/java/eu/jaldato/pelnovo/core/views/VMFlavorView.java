/*
 * Lays out a VMFlavor as a four-cell CLI row that matches the header: its name, presence, sharing
 * and hypervisor manager name.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.flavors.VMFlavor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VMFlavorView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "Present", "Shared", "Hypervisor Manager");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        VMFlavor flavor = (VMFlavor) entity;
        result.add(flavor.getName());
        // The two flags are spelled out as the literal strings "true" and "false".
        result.add(flavor.isPresent() ? "true" : "false");
        result.add(flavor.isShared() ? "true" : "false");
        // Only the manager's name is printed. The flavor is expected to have a manager, because it
        // is read without a check.
        result.add(flavor.getHvManager().getName());
        return result;
    }
}
