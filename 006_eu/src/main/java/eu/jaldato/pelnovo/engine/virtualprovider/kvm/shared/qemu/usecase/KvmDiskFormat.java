/*
 * Maps disk format text onto three constants, looked up either by constant name or by the type
 * names each constant carries. Anything unmatched falls back to UNSUPPORTED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase;

import java.util.Arrays;

public enum KvmDiskFormat {

    QCOW2("qcow2"),
    RAW("raw", ""),
    UNSUPPORTED("unsupported");

    private final String[] typeNames;

    KvmDiskFormat(String... typeNames) {
        this.typeNames = typeNames;
    }

    /**
     * Case-insensitive match on the constant name, so "qcow2" gives QCOW2, while null or unknown
     * text gives UNSUPPORTED.
     */
    public static KvmDiskFormat getByName(String formatName) {
        return Arrays.stream(values())
                .filter(format -> format.name().equalsIgnoreCase(formatName))
                .findFirst()
                .orElse(UNSUPPORTED);
    }

    /**
     * Exact, case-sensitive match against each constant's type names, where RAW carries two; the
     * first constant in declaration order wins.
     */
    public static KvmDiskFormat getByTypeName(String typeName) {
        return Arrays.stream(values())
                .filter(format -> Arrays.asList(format.typeNames).contains(typeName))
                .findFirst()
                .orElse(UNSUPPORTED);
    }

    public String[] getTypeNames() {
        return typeNames;
    }

}
