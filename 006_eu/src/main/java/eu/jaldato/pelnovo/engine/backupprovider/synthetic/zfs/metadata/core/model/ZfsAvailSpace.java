/*
 * Wraps the raw text a zpool reports for available space and converts it to a number on demand. A
 * malformed value is therefore accepted here and fails later, at getAvailableSpace.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Objects;

public class ZfsAvailSpace {

    private final String value;

    public Long getAvailableSpace() {
        try {
            // Accepts plain digits only: "20480" gives 20480, while "20K" or empty text raises
            // PropertyValueParserException.
            return Long.parseLong(value);
        } catch (NumberFormatException e){
            throw PropertyValueParserException.of(String.format("Unrecognized value [%s] for zpool available space", value));
        }
    }

    public static ZfsAvailSpace of(String value){
        Objects.requireNonNull(value, "Zpool available space output cannot be null");
        // Trimming here removes surrounding whitespace and newlines, which Long.parseLong would
        // otherwise reject.
        return new ZfsAvailSpace(value.trim());
    }

    private ZfsAvailSpace(String value) {
        this.value = value;
    }
}
