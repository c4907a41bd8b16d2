/*
 * Maps a disk format name to a constant; getByName returns the first constant that lists that
 * name, or UNSUPPORTED for an unknown or null name.
 */
package eu.jaldato.pelnovo.engine.common.libvirt;

import java.util.Arrays;

public enum LibvirtDiskFormat {
    QCOW2("qcow2"),
    RAW("raw", ""),
    UNSUPPORTED("unsupported");

    /**
     * Every name a constant answers to; RAW has two.
     */
    private final String[] typeNames;

    LibvirtDiskFormat(final String... typeNames) {
        this.typeNames = typeNames;
    }

    public static LibvirtDiskFormat getByName(final String typeName) {
        return Arrays
                .stream(values())
                .filter(type -> Arrays.asList(type.typeNames).contains(typeName))
                .findFirst()
                .orElse(UNSUPPORTED);
    }

    public String[] getTypeNames() {
        return typeNames;
    }
}
