/*
 * Parses one VMX-style `name = "value"` entry by splitting at the first equals sign, then trimming
 * spaces and surrounding quotes from both halves.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.configdataparser;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class VmxConfigDataParser implements ConfigDataParser {
    private static final String WHITESPACE = " ";
    private static final String QUOTE = "\"";
    private static final String EQUALS = "=";

    @Override
    public Optional<ConfigValue> parseConfigData(String configData) {
        // `split` with a maximum of 2 keeps any later equals signs inside the value and drops
        // empty tokens, so `=x` yields one element.
        String[] elements = getEntryElements(configData);
        // Entries with no equals sign or no text on one side produce no value instead of failing.
        if (elements.length < 2) {
            return Optional.empty();
        }

        String name = normalize(elements[0]);
        String value = normalize(elements[1]);

        return Optional.of(new ConfigValue(name, value));
    }

    private String[] getEntryElements(String entry) {
        return StringUtils.split(entry, EQUALS, 2);
    }

    /**
     * Spaces go first so the quotes become the outer characters, e.g. ` "19"` becomes `"19"` and
     * then `19`; spaces inside the quotes are kept.
     */
    private String normalize(String value) {
        return StringUtils.strip(
            StringUtils.strip(value, WHITESPACE),
            QUOTE
        );
    }

}
