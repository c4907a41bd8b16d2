/*
 * Pairs one Compute Engine machine type with a set of zone names, which starts empty and is filled
 * by callers through the set returned from getZones.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource;

import com.google.cloud.compute.v1.MachineType;

import java.util.HashSet;
import java.util.Set;

public class MachineTypeToZones {
    private final MachineType machineType;
    private final Set<String> zones;

    public MachineTypeToZones(MachineType machineType) {
        this.machineType = machineType;
        this.zones = new HashSet<>();
    }

    public MachineType getMachineType() {
        return machineType;
    }

    public Set<String> getZones() {
        // Returns the internal set itself, so adding to it records a zone; a repeated zone is
        // stored once.
        return zones;
    }
}
