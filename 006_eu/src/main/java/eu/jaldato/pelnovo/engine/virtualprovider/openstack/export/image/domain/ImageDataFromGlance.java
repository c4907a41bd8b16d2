/*
 * Carries the result of one Glance lookup for an image: found or not, optional size and disk
 * format, and whether the entity should apply it at all.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.util.Objects;

@ValueObject
public record ImageDataFromGlance(ImageId id, boolean found, Long size, String diskFormat,
                                  boolean updateRequired) {

    /**
     * Defaults updateRequired to true, so both factories build results that ImageGlance.update
     * will apply.
     */
    public ImageDataFromGlance(ImageId id, boolean found, Long size, String diskFormat) {
        this(id, found, size, diskFormat, true);
    }

    public ImageDataFromGlance {
        Objects.requireNonNull(id, "Image ID is required");
        // A result with updateRequired false must be an empty not-found shell, e.g. found=false
        // with null size and disk format.
        if (!updateRequired && (found || size != null || diskFormat != null)) {
            throw new IllegalArgumentException("No-update result cannot contain image data");
        }
        if (!found && (size != null || diskFormat != null)) {
            throw new IllegalArgumentException("Missing image cannot contain size or disk format");
        }
    }

    public static ImageDataFromGlance found(ImageId id, Long size, String diskFormat) {
        return new ImageDataFromGlance(id, true, size, diskFormat);
    }

    /**
     * Applying this through ImageGlance.update overwrites any earlier size and disk format with
     * null.
     */
    public static ImageDataFromGlance notFound(ImageId id) {
        return new ImageDataFromGlance(id, false, null, null);
    }
}
