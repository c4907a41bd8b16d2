/*
 * Reads the version property from a pom.properties resource on the classpath and reports whether
 * it contains a given string. isDisable drives loadProperty, which drives loadPropertiesFromMaven;
 * any exception along that chain is logged and turns into false, as does a missing, blank or
 * "$"-prefixed value.
 */
package eu.jaldato.pelnovo.cli.configuration;

import java.io.InputStream;
import java.util.Properties;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.StringUtils;

@Log4j2
class FeatureLoader {

    private static final String PATH = "META-INF/maven/eu.jaldato.sbr/core/pom.properties";

    private static final String VERSION = "version";

    public boolean isDisable(String version) {
        try {
            String versionProperty = loadProperty();
            if (isPropertyNotValid(versionProperty)) {
                log.debug("Feature toggle enable version: {} not found in pom file. Property: {}", version, versionProperty);
                return false;
            }
            // A substring match, so "7.0.0" also matches "17.0.0" or "7.0.0-beta".
            return versionProperty.contains(version);
        } catch (Exception e) {
            log.error(e.getMessage());
            return false;
        }
    }

    private boolean isPropertyNotValid(String property) {
        // A value starting with "$" counts as an unresolved placeholder and is rejected like a
        // missing one.
        return property == null || StringUtils.isBlank(property) || property.startsWith("$");
    }

    private String loadProperty() {
        Properties properties = loadPropertiesFromMaven();
        return properties.getProperty(VERSION);
    }

    private Properties loadPropertiesFromMaven() {
        Properties properties = new Properties();
        try (InputStream input = FeatureLoader.class.getClassLoader().getResourceAsStream(PATH)) {
            properties.load(input);
            return properties;
        } catch (Exception e) {
            // If the resource is absent, the stream is null and Properties.load throws
            // NullPointerException, which lands here; isDisable catches the rethrow.
            throw new RuntimeException(e.getMessage());
        }
    }
}
