/*
 * Turns multi-line command output into a list of block device names, one per non-blank line. Blank
 * output, or output exactly equal to the no-output placeholder, raises a parse exception instead
 * of giving an empty list.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ZfsBlockDevices {

    private static final String NO_OUTPUT = "<no output>";

    private final String value;

    public List<String> getBlockDevices() {
        if(blockDeviceNameListIsEmpty()){
            throw PropertyValueParserException.of("Block devices list cannot be empty. Check disk configuration first under current zpool");
        }
        return extractRows();
    }

    private boolean blockDeviceNameListIsEmpty(){
        // The placeholder comparison is exact, and of does not trim the value, so the whole text
        // must equal the marker with nothing around it.
        return value.isBlank() || value.equals(NO_OUTPUT);
    }

    private List<String> extractRows(){
        // Splits on newlines, drops blank lines and trims each name, so "sda\n\n sdb \n" gives
        // [sda, sdb]. The result comes from toList and is unmodifiable.
        return Arrays.stream(value.split("\n"))
                .filter(e -> !e.isBlank())
                .map(String::trim)
                .toList();
    }

    public static ZfsBlockDevices of(String value){
        Objects.requireNonNull(value, "Zpool block devices list output cannot be null");
        return new ZfsBlockDevices(value);
    }

    private ZfsBlockDevices(String value) {
        this.value = value;
    }
}
