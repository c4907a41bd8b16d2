/*
 * Immutable holder of four strings (temporary directory, XML file path, restore directory and
 * libguestfs backend value), created through a null-checking factory.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.Builder;

@Builder(access = AccessLevel.PRIVATE)
public record VirtConversionRecord(String temporaryDirectory,
                                   String xmlFilePath,
                                   String restorePathDirectory,
                                   String libguestfsBackendValue) {
    /**
     * Arguments are checked in declaration order, so when several are null the exception names the
     * first. The builder is private, so this factory and the unchecked public canonical
     * constructor are the ways to create one.
     */
    public static VirtConversionRecord of(String temporaryDirectory,
                                          String xmlFilePath,
                                          String restorePathDirectory,
                                          String libguestfsBackendValue) {
        Objects.requireNonNull(temporaryDirectory, "Temporary directory cannot be null");
        Objects.requireNonNull(xmlFilePath, "Xml file path cannot be null");
        Objects.requireNonNull(restorePathDirectory, "Restore path directory cannot be null");
        Objects.requireNonNull(libguestfsBackendValue, "Libguestfs backend value cannot be null");
        return VirtConversionRecord.builder()
                .temporaryDirectory(temporaryDirectory)
                .xmlFilePath(xmlFilePath)
                .restorePathDirectory(restorePathDirectory)
                .libguestfsBackendValue(libguestfsBackendValue)
                .build();
    }
}
