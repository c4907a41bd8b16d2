/*
 * Reads numbered error texts from a properties file once, when the instance is built, and returns
 * them by integer code; an unreadable file stops construction.
 */
package eu.jaldato.cloudserver.helper;

import eu.jaldato.cloudserver.exception.MissingConfigurationFileException;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Collectors;

@ApplicationScoped
public class Messages {

    public static final int ERROR_AGENT_NOT_CONNECTED = -1;
    public static final int BACKUP_OR_RESTORE_OF_SOME_OBJECTS_ARE_FAILED = 5001;

    private static final String FILE_NAME = "config/messages.properties";

    private final Map<Integer, String> errorTranslations;

    Messages() {
        try {
            // The path is relative to the working directory. Example: the trimmed line
            // "error.5001=Some objects failed" gives key 5001 and the text after the first '='. A
            // line without '=', a key that is not an integer, or a repeated key throws here.
            errorTranslations = Files.readAllLines(Paths.get(FILE_NAME)).stream()
                    .map(String::trim)
                    .filter(l -> l.startsWith("error."))
                    .collect(Collectors.toMap(s ->
                                    Integer.parseInt(s.substring(s.indexOf('.') + 1, s.indexOf('='))),
                            s -> s.substring(s.indexOf('=') + 1)));
        } catch (IOException e) {
            throw new MissingConfigurationFileException("Error reading file: messages.properties", e);
        }
    }

    public String getByErrorCode(int errorCode) {
        // An unknown code gives null, not an exception.
        return errorTranslations.get(errorCode);
    }
}
