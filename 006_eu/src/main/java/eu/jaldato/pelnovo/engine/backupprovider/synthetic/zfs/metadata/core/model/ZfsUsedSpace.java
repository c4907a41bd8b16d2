/*
 * Wraps the raw text a zpool reports for used space and converts it to a number only when read. A
 * malformed value therefore fails later, at getUsedSpace.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Objects;

public class ZfsUsedSpace {

    private final String value;

    public Long getUsedSpace() {
        try {
            // Plain digits only: "4096" gives 4096, while "4K" or empty text raises
            // PropertyValueParserException.
            return Long.parseLong(value);
        } catch (NumberFormatException e){
            throw PropertyValueParserException.of(String.format("Unrecognized value [%s] for zpool used space", value));
        }
    }

    public static ZfsUsedSpace of(String value){
        Objects.requireNonNull(value, "Zpool used space output cannot be null");
        // Trimming removes surrounding whitespace, which the digit parse would otherwise reject.
        return new ZfsUsedSpace(value.trim());
    }

    private ZfsUsedSpace(String value) {
        this.value = value;
    }
}
