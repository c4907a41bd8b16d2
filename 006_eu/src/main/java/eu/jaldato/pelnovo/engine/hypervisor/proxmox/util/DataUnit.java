/*
 * Turns a binary size suffix such as "GiB" into its enum constant, so progress text from Proxmox
 * can be converted to byte counts.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.util;

import java.util.Arrays;

public enum DataUnit {
    KIBIBYTE("KiB"),
    MEBIBYTE("MiB"),
    GIBIBYTE("GiB"),
    TEBIBYTE("TiB"),
    PEBIBYTE("PiB");

    private final String unit;

    DataUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Compares against each constant's suffix with exact, case-sensitive equality: "MiB" gives
     * MEBIBYTE, while "mib", "MB" or null match nothing and raise IllegalArgumentException.
     */
    public static DataUnit mapDataUnit(String unitString) {
        return Arrays.stream(values())
                .filter(value -> value.unit.equals(unitString))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Invalid data unit: " + unitString));
    }
}
