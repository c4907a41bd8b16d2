/*
 * Wraps the raw text a zpool reports for total size and converts it to a number only when read. A
 * malformed value therefore fails later, at getTotalSize.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Objects;

public class ZfsTotalSize {

    private final String value;

    public Long getTotalSize() {
        try {
            // Plain digits only: "107374182400" parses, while "100G" or empty text raises
            // PropertyValueParserException.
            return Long.parseLong(value);
        } catch (NumberFormatException e){
            throw PropertyValueParserException.of(String.format("Unrecognized value [%s] for zpool total size", value));
        }
    }

    public static ZfsTotalSize of(String value){
        Objects.requireNonNull(value, "Zpool total size output cannot be null");
        // Trimming drops trailing newlines from command output before parsing.
        return new ZfsTotalSize(value.trim());
    }

    private ZfsTotalSize(String value) {
        this.value = value;
    }
}
