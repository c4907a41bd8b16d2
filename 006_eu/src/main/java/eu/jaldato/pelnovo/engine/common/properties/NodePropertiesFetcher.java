/*
 * Reads node settings from a properties file whose path comes from a FileProvider, and falls back
 * to each NodeProperty's default when the file is absent or the key is blank.
 * getPropertyWithSource reloads the whole file on every call and reports whether the value came
 * from the file or from the default; getProperty returns only the value. The static
 * isPropertyUncommented works on its own: it scans the default provider's file line by line to
 * tell whether a property key first appears on an active line or on a commented one. I/O failures
 * are rethrown as FileException carrying only the original message.
 */
package eu.jaldato.pelnovo.engine.common.properties;

import eu.jaldato.pelnovo.engine.exception.FileException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

public class NodePropertiesFetcher {

    /**
     * Default provider for the public no-argument constructor; the private constructor used by
     * of() replaces it.
     */
    private FileProvider fileProvider = new NodePropertyFileProvider();

    public static NodePropertiesFetcher of(FileProvider fileProvider) {
        return new NodePropertiesFetcher(fileProvider);
    }

    public String getProperty(NodeProperty property) {
        return getPropertyWithSource(property).value();
    }

    public PropertyValue getPropertyWithSource(NodeProperty property) {
        Path nodePropertyFile = fileProvider.getNodePropertyFilePath();

        // A null path or a missing file is not an error: the property's default is returned with
        // source DEFAULT.
        if (fileNotExists(nodePropertyFile))
            return new PropertyValue(property.getDefaultValue(), PropertySource.DEFAULT);

        Properties nodeProperties = new Properties();

        try (InputStream fis = Files.newInputStream(nodePropertyFile)) {
            nodeProperties.load(fis);
            String propertyValue = nodeProperties.getProperty(property.getName());
            // A key that is present but empty or whitespace-only also falls back, e.g. a line
            // "java.opts=" yields "-XX:MaxRAMPercentage=25" with source DEFAULT.
            if (StringUtils.isBlank(propertyValue))
                return new PropertyValue(property.getDefaultValue(), PropertySource.DEFAULT);

            return new PropertyValue(propertyValue, PropertySource.FILE);
        } catch (IOException e) {
            throw new FileException(e.getMessage());
        }
    }

    /**
     * Always checks the file of a new NodePropertyFileProvider, never a provider passed to of().
     */
    public static boolean isPropertyUncommented(NodeProperty property) {
        NodePropertyFileProvider staticFileProvider = new NodePropertyFileProvider();
        if (fileNotExists(staticFileProvider))
            return false;

        try (BufferedReader reader = new BufferedReader(new FileReader(staticFileProvider.getNodePropertyFilePath().toFile()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // The first line containing the key decides the result, so a commented mention
                // before an active one returns false. Matching is by substring, so for JAVA_OPTS a
                // line "osserver.java.opts=-Xmx4g" also counts.
                if (line.startsWith("#") && line.contains(property.getName()))
                    return false;

                if (line.contains(property.getName()) && !line.startsWith("#"))
                    return true;
            }
        } catch (IOException e) {
            throw new FileException(e.getMessage());
        }
        // Reached when no line mentions the key at all.
        return false;
    }

    private static boolean fileNotExists(Path nodePropertyFile) {
        return nodePropertyFile == null || Files.notExists(nodePropertyFile);
    }

    private static boolean fileNotExists(NodePropertyFileProvider staticFileProvider) {
        return staticFileProvider.getNodePropertyFilePath() == null || Files.notExists(staticFileProvider.getNodePropertyFilePath());
    }

    private NodePropertiesFetcher(FileProvider fileProvider) {
        this.fileProvider = fileProvider;
    }

    public NodePropertiesFetcher() {
    }

    /**
     * Pairs a value with where it came from, so callers can tell an explicit setting from a
     * fallback.
     */
    public record PropertyValue(String value, PropertySource source) {
    }

    public enum PropertySource {
        FILE,
        DEFAULT
    };
}
