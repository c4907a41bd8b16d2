/*
 * Pairs one VM size, fixed at construction, with a region set that starts empty and is filled by
 * callers.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models;

import com.azure.resourcemanager.compute.models.VirtualMachineSize;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.HashSet;
import java.util.Set;

public class MachineSizeToRegions {

    private final VirtualMachineSize machineType;
    private final Set<NameAndGuid> regions;

    public MachineSizeToRegions(VirtualMachineSize machineType) {
        this.machineType = machineType;
        this.regions = new HashSet<>();
    }

    public VirtualMachineSize getMachineType() {
        return machineType;
    }

    /**
     * Returns the internal HashSet itself, so callers add regions through it, and duplicates are
     * dropped by NameAndGuid's equals and hashCode.
     */
    public Set<NameAndGuid> getRegions() {
        return regions;
    }

}
