package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import java.util.Arrays;

/**
 * Kind of a disk's source: a file, a block device or a network image.
 */
enum DiskType {

    FILE,
    BLOCK,
    NETWORK,
    UNSUPPORTED;

    /**
     * The match ignores case; an unknown name gives UNSUPPORTED.
     */
    public static DiskType getByName(String typeName) {
        return Arrays.stream(values())
                .filter(type -> type.name().equalsIgnoreCase(typeName))
                .findFirst()
                .orElse(UNSUPPORTED);
    }
}
