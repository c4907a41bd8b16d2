/*
 * Read-only volume type id and name pair; of is a static shortcut for the public all-arguments
 * constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class VolumeTypeOpenstack {
    private final String id;
    private final String name;

    public static VolumeTypeOpenstack of(String id, String name) {
        return new VolumeTypeOpenstack(id, name);
    }
}
