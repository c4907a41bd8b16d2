/*
 * Identifies an image by two required, non-blank strings: the UUID names the staging file, and the
 * GUID goes on the export artifact.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

@ValueObject
public record ImageId(String uuid, String guid) {

    public ImageId {
        if (uuid == null || uuid.isBlank()) {
            throw new IllegalArgumentException("Image UUID is required");
        }
        if (guid == null || guid.isBlank()) {
            throw new IllegalArgumentException("Image GUID is required");
        }
    }
}
