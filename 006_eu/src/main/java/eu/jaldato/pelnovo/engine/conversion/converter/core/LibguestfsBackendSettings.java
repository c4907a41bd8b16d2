/*
 * Extracts the libguestfs backend choice, force_kvm or force_tcg, from text output such as a
 * settings file, defaulting to force_tcg.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.conversion.converter.core.exception.PodmanSettingsParseException;

import java.util.Objects;

class LibguestfsBackendSettings {

    private final String output;

    private static final String FORCE_KVM = "force_kvm";
    private static final String FORCE_TCG = "force_tcg";

    /**
     * Parses the LIBGUESTFS_BACKEND_SETTINGS value from the output.
     * Falls back to FORCE_TCG when no such setting is present and throws on an unexpected value.
     *
     * @return FORCE_KVM or FORCE_TCG
     */
    String parseOutput() {
        // Output that is exactly force_tcg after stripping is accepted as is, without looking for
        // a key line.
        if (output.strip().equals(FORCE_TCG)) {
            return FORCE_TCG;
        }
        // Removes one leading and one trailing double quote, so a quoted value matches the switch
        // below.
        String replacementRegex = "^\"|\"$";
        String libguestfsKey = "LIBGUESTFS_BACKEND_SETTINGS=";

        String[] lines = output.split("\n");

        for (String line : lines) {
            line = line.trim();
            // Lines are trimmed first, so indented keys match. The first matching line wins; for
            // example, LIBGUESTFS_BACKEND_SETTINGS="force_kvm" yields force_kvm.
            if (line.startsWith(libguestfsKey) && !line.startsWith("#")) {
                String value = line.substring(libguestfsKey.length()).replaceAll(replacementRegex, "");
                return settingsValue(value);
            }
        }

        // Output without a key line, including empty output, selects TCG.
        return FORCE_TCG;
    }

    /**
     * Matching is exact and case-sensitive; any other value, including an empty one, throws.
     */
    private String settingsValue(String settings) {
        return switch (settings) {
            case FORCE_TCG -> FORCE_TCG;
            case FORCE_KVM -> FORCE_KVM;
            default ->
                    throw new PodmanSettingsParseException(String.format("Unexpected libguestfs backend settings value: [%s]", settings));
        };
    }

    /**
     * A null output is rejected here so that parseOutput can rely on a non-null string.
     */
    static LibguestfsBackendSettings of(String output) {
        Objects.requireNonNull(output, "Libguestfs backend output cannot be null");
        return new LibguestfsBackendSettings(output);
    }

    private LibguestfsBackendSettings(String output) {
        this.output = output;
    }
}
