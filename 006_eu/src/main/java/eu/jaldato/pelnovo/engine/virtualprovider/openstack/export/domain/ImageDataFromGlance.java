/*
 * Result of looking up an image in Glance: the image id, whether the image was found, and, for a
 * found image, its size and disk format.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import java.util.Objects;

public record ImageDataFromGlance(
        ImageId id,
        boolean found,
        Long size,
        ImageDiskFormat diskFormat
) {

    public ImageDataFromGlance {
        Objects.requireNonNull(id, "Image ID is required");
        // A not-found result may carry neither size nor format. A found result may still have a
        // null size or format.
        if (!found && (size != null || diskFormat != null)) {
            throw new IllegalArgumentException("Missing image cannot contain size or disk format");
        }
    }

    public static ImageDataFromGlance found(ImageId id, Long size, ImageDiskFormat diskFormat) {
        return new ImageDataFromGlance(id, true, size, diskFormat);
    }

    public static ImageDataFromGlance notFound(ImageId id) {
        return new ImageDataFromGlance(id, false, null, null);
    }
}
