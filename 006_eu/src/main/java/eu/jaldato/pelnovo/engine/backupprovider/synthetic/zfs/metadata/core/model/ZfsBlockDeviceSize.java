/*
 * Holds the output reporting a single block device's size and parses only its first line as a long
 * when asked.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Objects;

public class ZfsBlockDeviceSize {

    private final String value;

    public Long getDeviceSize() {
        try {
            return Long.parseLong(extractString());
        } catch (NumberFormatException e){
            throw PropertyValueParserException.of(String.format("Unrecognized value [%s] for single block device size", value));
        }
    }

    private String extractString(){
        // With limit -1 the split always yields at least one element, so index 0 exists even for
        // empty input. For example, "512\n1024\n" gives "512". An empty first line fails parsing
        // and throws.
        return value.split("\n", -1)[0].trim();
    }

    public static ZfsBlockDeviceSize of(String value){
        Objects.requireNonNull(value, "Block device size output cannot be null");
        // No trim happens here, unlike the space wrappers; extractString trims only the first line
        // instead.
        return new ZfsBlockDeviceSize(value);
    }

    private ZfsBlockDeviceSize(String value) {
        this.value = value;
    }
}
