/*
 * Turns an openstack4j Glance v2 Image into a found ImageDataFromGlance result. The size and disk
 * format come from the image, and the guid is kept from the caller's ImageId.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageDataFromGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageId;

import java.util.Objects;

import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

public final class OpenstackImageGlanceMapper {

    private OpenstackImageGlanceMapper() {
    }

    public static ImageDataFromGlance map(Image image, ImageId imageId) {
        Objects.requireNonNull(image, "Image is required");
        Objects.requireNonNull(imageId, "Image ID is required");

        // The result's ImageId pairs Glance's own image id with the guid of the requested ImageId.
        return ImageDataFromGlance.found(
                new ImageId(image.getId(), imageId.guid()),
                image.getSize(),
                mapDiskFormat(image.getDiskFormat())
        );
    }

    /**
     * A null disk format stays null; any other value becomes its enum constant name.
     */
    private static String mapDiskFormat(DiskFormat diskFormat) {
        return diskFormat == null ? null : diskFormat.name();
    }
}
