/*
 * Holds what inventory knows about one image: its required ID, whether Glance has it, and whether
 * it is excluded from backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.util.Objects;

@ValueObject
public record ImageInventoryData(ImageId id, boolean presentInGlance, boolean excludedFromBackup) {

    public ImageInventoryData {
        Objects.requireNonNull(id, "Image ID is required");
    }
}
