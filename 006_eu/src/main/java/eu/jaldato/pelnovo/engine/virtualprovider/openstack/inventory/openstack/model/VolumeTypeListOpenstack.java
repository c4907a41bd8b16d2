/*
 * Wraps the available volume types, made through of or the Lombok package constructor; listAll
 * returns the stored list itself, and EMPTY holds an unmodifiable empty list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class VolumeTypeListOpenstack {

    public static final VolumeTypeListOpenstack EMPTY = new VolumeTypeListOpenstack(List.of());
    private List<VolumeTypeOpenstack> volumeTypes;

    public List<VolumeTypeOpenstack> listAll() {
        return volumeTypes;
    }

    public static VolumeTypeListOpenstack of(List<VolumeTypeOpenstack> volumeTypes) {
        return new VolumeTypeListOpenstack(volumeTypes);
    }
}
