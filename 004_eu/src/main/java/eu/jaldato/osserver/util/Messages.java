package eu.jaldato.osserver.util;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Texts of the error codes, read from messages.properties ("error.3001=Task not found").
 */
@ApplicationScoped
public class Messages {

    private static final String FILE_NAME = "messages.properties";

    private final Map<Integer, String> errorTranslations = new HashMap<>();

    Messages() {
        Properties properties = new Properties();
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(FILE_NAME)) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Error reading file: " + FILE_NAME, e);
        }
        properties.stringPropertyNames().stream()
                .filter(k -> k.startsWith("error."))
                .forEach(k -> errorTranslations.put(Integer.parseInt(k.substring("error.".length())), properties.getProperty(k)));
    }

    /**
     * Returns null for a code that has no text.
     */
    public String getByErrorCode(int errorCode) {
        return errorTranslations.get(errorCode);
    }
}
