/*
 * Reads node properties from process environment variables, returning a property with a null value
 * when the variable is unset or cannot be read.
 */
package eu.jaldato.pelnovo.engine.kernel.node.property;

import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class EnvironmentProperties implements NodeProperties {

    private static final Logger log = LogManager.getLogger(EnvironmentProperties.class);

    @Override
    public NodeProperty read(String key) {
        // The null check sits outside the try, so a null key still throws.
        Objects.requireNonNull(key, "key is null");
        try {
            return NodeProperty.of(key, System.getenv(key));
        } catch (Exception e) {
            log.error("There was a problem fetching environment variable {}: {}", key, e.getMessage(), e);
            return NodeProperty.empty(key);
        }
    }
}
