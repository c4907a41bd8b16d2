/*
 * Disk formats known to the snapshot code, with UNSUPPORTED as the fallback.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import java.util.Arrays;

enum DiskFormat {

    QCOW2,
    RAW,
    UNSUPPORTED;

    /**
     * Case-insensitive constant-name match; null or unknown text gives UNSUPPORTED.
     */
    public static DiskFormat getByName(String formatName) {
        return Arrays.stream(values())
                .filter(format -> format.name().equalsIgnoreCase(formatName))
                .findFirst()
                .orElse(UNSUPPORTED);
    }

}
