/*
 * Immutable pair of image version and temporary directory, created through a factory that throws
 * NullPointerException naming whichever argument is null.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.Builder;

@Builder(access = AccessLevel.PRIVATE)
public record VirtImageLoadRecord(String imageVersion, String temporaryDirectory) {
    public static VirtImageLoadRecord of(String imageVersion, String temporaryDirectory) {
        // The version is checked first, so if both arguments are null the message names the
        // version.
        Objects.requireNonNull(imageVersion, "Image version cannot be null");
        Objects.requireNonNull(temporaryDirectory, "Temporary directory cannot be null");
        return VirtImageLoadRecord.builder()
                .imageVersion(imageVersion)
                .temporaryDirectory(temporaryDirectory)
                .build();
    }
}
