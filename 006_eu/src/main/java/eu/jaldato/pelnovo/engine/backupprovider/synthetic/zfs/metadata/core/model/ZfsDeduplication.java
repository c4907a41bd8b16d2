/*
 * Interprets a deduplication reading that is either a ratio such as "1.35x" or a property setting,
 * possibly followed by comma-separated extras. isEnabled reports whether deduplication is on. A
 * ratio counts as enabled unless it is exactly 1.00x. For a setting, known hash algorithm names,
 * on and verify map to true, while off and a dash map to false. Any other value raises
 * PropertyValueParserException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class ZfsDeduplication {

    private static final String DEDUPLICATION_ON = "on";
    private static final String DEDUPLICATION_OFF = "off";
    private static final String DEDUPLICATION_VERIFY = "verify";

    private static final String DEDUPLICATION_NOT_SUPPORTED = "-";

    private static final String DEDUPLICATION_RATIO_DISABLE = "1.00x";

    private final String value;

    public boolean isEnabled() {
        if (isRatioValue()) {
            // Only the exact text "1.00x" means disabled. "1.0x" fails the ratio pattern, falls
            // into the setting branch and throws there.
            return !value.equals(DEDUPLICATION_RATIO_DISABLE);
        } else {
            // Only the part before the first comma is judged, so "sha256,verify" is decided by
            // "sha256". All matches are case-sensitive.
            String[] valArr = value.split(",");
            String dedupValue = valArr[0];
            if (isHashAlgorithmOutput(dedupValue) || isDeduplicationOnOutput(dedupValue)){
                return true;
            }else if(isDeduplicationOffOutput(dedupValue)){
                return false;
            } else {
                throw PropertyValueParserException.of(String.format("Unrecognized value [%s] for deduplication property", value));
            }
        }
    }

    private boolean isRatioValue(){
        // Requires exactly two decimals and a trailing x, as in "2.50x". The pattern is compiled
        // again on every call.
        Pattern pattern = Pattern.compile("^\\d+\\.\\d{2}x$");
        return pattern.matcher(value).matches();
    }

    private boolean isHashAlgorithmOutput(String output) {
        // The list is rebuilt from the enum on each call, so adding a constant to
        // DeduplicationHashAlgorithmType widens the accepted names.
        List<String> hashes = Arrays.stream(DeduplicationHashAlgorithmType.values())
                .map(DeduplicationHashAlgorithmType::getDescription)
                .toList();
        return hashes.contains(output);
    }

    private boolean isDeduplicationOnOutput(String output){
        return List.of(DEDUPLICATION_ON, DEDUPLICATION_VERIFY).contains(output);
    }

    private boolean isDeduplicationOffOutput(String output){
        return List.of(DEDUPLICATION_OFF, DEDUPLICATION_NOT_SUPPORTED).contains(output);
    }

    public static ZfsDeduplication of(String value) {
        Objects.requireNonNull(value, "Deduplication command value cannot be null");
        return new ZfsDeduplication(value.trim());
    }

    private ZfsDeduplication(String value) {
        this.value = value;
    }

    /**
     * Lowercase setting names that isEnabled treats as deduplication on; description holds the
     * exact text that is compared.
     */
    public enum DeduplicationHashAlgorithmType {
        SHA_256("sha256"),
        SHA_512("sha512"),
        SKEIN("skein"),
        EDONR("edonr"),
        FLETCHER_4("fletcher4");

        private final String description;

        public String getDescription() {
            return description;
        }

        DeduplicationHashAlgorithmType(String description) {
            this.description = description;
        }
    }
}
