/*
 * Compression options with a key that getByName matches case-insensitively and a short label;
 * DISABLED has an empty label.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;

public enum ProxmoxCompressionType {
    DISABLED ("0", ""),
    GZIP ("gzip", "gz"),
    LZO ("lzo", "lzo");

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
     * Unmatched text or null falls back to LZO; for example, "gz" yields LZO because labels are
     * not searched.
     */
    public static ProxmoxCompressionType getByName(String typeName) {
        return Arrays.stream(ProxmoxCompressionType.values())
                .filter(t -> t.key.equalsIgnoreCase(typeName))
                .findFirst().orElse(LZO);
    }
}
