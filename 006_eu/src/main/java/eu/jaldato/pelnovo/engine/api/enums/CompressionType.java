/*
 * Compression and archive formats, each with a stored name used for lookup and a readable
 * description, plus DISABLED for no compression.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;
import java.util.Objects;

public enum CompressionType {
    GZIP("GZIP", "Gzip"),
    BZIP2("BZIP2", "Bzip2"),
    LZMA("LZMA", "Lzma"),
    TAR("TAR", "Tar"),
    TAR_GZIP("TAR_GZIP", "Tar gzip"),
    TAR_BZIP2("TAR_BZIP2", "Tar bzip2"),
    TAR_LZMA("TAR_lZMA", "Tar lzma"),
    DISABLED("DISABLED", "Disabled");

    private final String name;
    private final String description;

    public static CompressionType fromName(String name) {
        // A null name is passed through as null rather than rejected.
        if (Objects.isNull(name)) {
            return null;
        }
        // Matches the stored name field exactly and with case, so "GZIP" returns GZIP while "gzip"
        // throws IllegalArgumentException.
        return Arrays.stream(values()).filter(compressionType -> compressionType.getName().equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("Invalid compression type: " + name));
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    CompressionType(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
