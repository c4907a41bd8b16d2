/*
 * Immutable holder of a temporary directory, a DiskPathList, a restore directory and a libguestfs
 * backend value, created through a factory that rejects null components.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.Builder;

@Builder(access = AccessLevel.PRIVATE)
public record VirtEditRecord(String temporaryDirectory, DiskPathList diskPathList,
                             String restorePathDirectory, String libguestfsBackendValue) {

    public static VirtEditRecord of(String temporaryDirectory,
                                    DiskPathList diskPathList,
                                    String restorePathDirectory,
                                    String libguestfsBackendValue) {
        Objects.requireNonNull(temporaryDirectory, "Temporary directory cannot be null");
        // Only null is rejected: DiskPathList.DEFAULT, whose list is empty, passes here, although
        // PodmanCommandCreator's virtualMachineDiskImages throws on an empty list.
        Objects.requireNonNull(diskPathList, "Disk path list cannot be null");
        Objects.requireNonNull(restorePathDirectory, "Restore path directory cannot be null");
        Objects.requireNonNull(libguestfsBackendValue, "Libguestfs backend value cannot be null");
        // The Lombok builder is private, so this factory is its only caller.
        return VirtEditRecord.builder()
                .temporaryDirectory(temporaryDirectory)
                .diskPathList(diskPathList)
                .restorePathDirectory(restorePathDirectory)
                .libguestfsBackendValue(libguestfsBackendValue)
                .build();
    }

}
