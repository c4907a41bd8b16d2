package eu.jaldato.pelnovo.engine.conversion.converter.core;

import java.util.Objects;

/**
 * Reads the v2v temporary directory from command output.
 */
class TemporaryDirectorySettings {

    private static final String DEFAULT_V2V_TEMPORARY_DIRECTORY = "/opt/pelnovo/tmp/podman";

    private final String output;

    /**
     * Parses the v2v.tmp.path value from the output.
     * Falls back to the default temporary directory when no such setting is present.
     *
     * @return path to the temporary directory
     */
    String parseOutput() {
        // Output that is exactly the default path, ignoring surrounding whitespace,
        // short-circuits.
        if (output.strip().equals(DEFAULT_V2V_TEMPORARY_DIRECTORY)) {
            return DEFAULT_V2V_TEMPORARY_DIRECTORY;
        }
        String temporaryDirectoryKey = "v2v.tmp.path=";

        String[] lines = output.split("\n");

        for (String line : lines) {
            line = line.trim();
            if (!line.startsWith("#") && line.startsWith(temporaryDirectoryKey)) {
                // The first uncommented key line wins. Quotes are not removed, and an empty value
                // returns "" rather than the default.
                return line.substring(temporaryDirectoryKey.length()).strip();
            }
        }

        return DEFAULT_V2V_TEMPORARY_DIRECTORY;
    }

    static TemporaryDirectorySettings of(String output) {
        Objects.requireNonNull(output, "Temporary directory output cannot be null");
        return new TemporaryDirectorySettings(output);
    }

    private TemporaryDirectorySettings(String output) {
        this.output = output;
    }
}
