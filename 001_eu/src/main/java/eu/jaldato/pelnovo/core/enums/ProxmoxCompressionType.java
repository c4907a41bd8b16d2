/*
 * Maps compression settings between a key and a short label, with DISABLED using key "0" and an
 * empty label.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

public enum ProxmoxCompressionType {
    DISABLED("0", ""),
    GZIP("gzip", "gz"),
    LZO("lzo", "lzo");

    private String key = "";
    private String label = "";

    ProxmoxCompressionType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String getTypeName() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Matches the key case-insensitively, so "GZIP" gives GZIP; any unmatched value, null
     * included, falls back to LZO rather than failing.
     */
    public static ProxmoxCompressionType getByName(String typeName){
        return Arrays.stream(values()).filter(t-> t.key.equalsIgnoreCase(typeName)).findFirst().orElse(LZO);
    }
}
