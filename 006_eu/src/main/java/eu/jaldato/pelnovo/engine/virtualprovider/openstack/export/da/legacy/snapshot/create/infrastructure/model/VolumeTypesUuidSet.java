/*
 * Wrapper around a set of volume type UUIDs that maps a null set to a shared, immutable empty
 * instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import java.util.Set;

public class VolumeTypesUuidSet {
    public static final VolumeTypesUuidSet DEFAULT = new VolumeTypesUuidSet(Set.of());

    private Set<String> uuidSet;

    public static VolumeTypesUuidSet of(Set<String> uuidSet) {
        // A non-null set is stored without copying.
        return uuidSet == null ? DEFAULT : new VolumeTypesUuidSet(uuidSet);
    }

    public Set<String> getAll() {
        return uuidSet;
    }

    private VolumeTypesUuidSet(Set<String> uuidSet) {
        this.uuidSet = uuidSet;
    }
}
