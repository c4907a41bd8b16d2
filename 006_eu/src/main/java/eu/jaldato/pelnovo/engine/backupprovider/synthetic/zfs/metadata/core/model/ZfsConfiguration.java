/*
 * Decides whether the stored output is an absolute Unix path whose last component is zfs, which
 * isConfigured reports as zfs being available. isNotConfigured simply negates that result.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Objects;
import java.util.regex.Pattern;

public class ZfsConfiguration {

    private final String value;

    public boolean isConfigured(){
        try {
            // At least one non-empty segment must come before /zfs. So "/usr/sbin/zfs" matches,
            // while "/zfs", "zfs", "/usr//zfs" and "/usr/sbin/zfs extra" do not.
            String unixPathRegex = "^(/[^/]+)+/zfs$"; // ^ - from start, $  to end.
            Pattern pattern = Pattern.compile(unixPathRegex);
            return pattern.matcher(value).matches();
        } catch (Exception exception){
            throw PropertyValueParserException.of(String.format("Impossible to extract zfs info configuration from value [%s]", value));
        }
    }

    public boolean isNotConfigured(){
        return !isConfigured();
    }


    public static ZfsConfiguration of(String value){
        Objects.requireNonNull(value, "Zfs configuration output cannot be null");
        // Trimming lets a path followed by a newline still match the pattern, which is anchored at
        // both ends.
        return new ZfsConfiguration(value.trim());
    }

    private ZfsConfiguration(String value) {
        this.value = value;
    }
}
