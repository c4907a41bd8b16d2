/*
 * Wraps the raw text a zpool reports for allocated space and turns it into a number only when
 * read. A malformed value is therefore accepted here and fails later, at getAllocSpace.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Objects;

public class ZfsAllocSpace {

    private final String value;

    /**
     * Parses the stored digits, so "1048576" gives 1048576. A unit suffix such as "1M", or empty
     * text, raises PropertyValueParserException.
     */
    public Long getAllocSpace() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e){
            throw PropertyValueParserException.of(String.format("Unrecognized value [%s] for zpool allocated space", value));
        }
    }

    public static ZfsAllocSpace of(String value){
        Objects.requireNonNull(value, "Zpool allocated space cannot be null");
        // Null is rejected first. Trimming strips a trailing newline from command output so the
        // parse sees bare digits.
        return new ZfsAllocSpace(value.trim());
    }

    private ZfsAllocSpace(String value) {
        this.value = value;
    }
}
