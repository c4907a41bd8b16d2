/*
 * Holds one page of listed volume groups, in the order the API returned them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

import java.util.List;

public record VolumeGroupList(List<VolumeGroup> entityList) {
}
