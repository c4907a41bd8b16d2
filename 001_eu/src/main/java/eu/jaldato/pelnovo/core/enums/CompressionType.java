/*
 * Compression choices, each pairing a name string with a display description; Lombok exposes both
 * as getName and getDescription, and getName returns the field rather than calling name().
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public enum CompressionType {
    GZIP("GZIP", "Gzip"),
    BZIP2("BZIP2", "Bzip2"),
    LZMA("LZMA", "Lzma"),
    TAR("TAR" , "Tar"),
    TAR_GZIP("TAR_GZIP" , "Tar gzip"),
    TAR_BZIP2("TAR_BZIP2" , "Tar bzip2"),
    TAR_LZMA("TAR_lZMA" , "Tar lzma"),
    DISABLED("DISABLED", "Disabled");

    private final String name;
    private final String description;
}
