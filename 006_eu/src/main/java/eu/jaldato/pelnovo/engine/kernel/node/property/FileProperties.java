/*
 * Reads node properties from one properties file whose contents are loaded through LazyValue. A
 * missing file reports every name as empty, and a file that fails to load behaves like an empty
 * one after the error is logged.
 */
package eu.jaldato.pelnovo.engine.kernel.node.property;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class FileProperties implements NodeProperties {

    private static final Logger log = LogManager.getLogger(FileProperties.class);
    private final Path propertyFile;
    private final LazyValue<Properties> properties;

    FileProperties(Path propertyFile) {
        this.propertyFile = propertyFile;
        this.properties = LazyValue.of(() -> initializeProperties(propertyFile));
    }

    @Override
    public NodeProperty read(String name) {
        // Existence is checked on every read, so a missing file never reaches the loader and each
        // name comes back with a null value.
        if (Files.notExists(propertyFile)) {
            return NodeProperty.of(name, null);
        }

        return NodeProperty.of(name, properties.get().getProperty(name));
    }

    private Properties initializeProperties(Path propertyFile) {
        Properties nodeProperties = new Properties();
        try (InputStream is = Files.newInputStream(propertyFile)) {
            nodeProperties.load(is);
            return nodeProperties;
        } catch (Exception e) {
            log.error(e.getMessage());
            return new Properties();
        }
    }
}
