/*
 * Pairs one Compute Engine disk type with a set of region names, which starts empty and is filled
 * by callers through the set returned from getRegions.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource;

import com.google.cloud.compute.v1.DiskType;

import java.util.HashSet;
import java.util.Set;

public class DiskTypeToRegions {
    private final DiskType diskType;
    private final Set<String> regions;

    public DiskTypeToRegions(DiskType diskType) {
        this.diskType = diskType;
        this.regions = new HashSet<>();
    }

    public DiskType getDiskType() {
        return diskType;
    }

    public Set<String> getRegions() {
        // Returns the internal set itself, so adding to it records a region; a repeated region is
        // stored once.
        return regions;
    }

}
