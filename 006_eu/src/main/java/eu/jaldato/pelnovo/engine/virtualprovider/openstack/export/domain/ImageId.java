/*
 * Identifies an image by a uuid and a guid, both required and non-blank; record equality compares
 * both.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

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
