/*
 * Immutable holder for the volume groups returned by listStorages.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase;

import java.util.List;

public record StorageList(List<VolumeGroup> volumeGroups) {
}
