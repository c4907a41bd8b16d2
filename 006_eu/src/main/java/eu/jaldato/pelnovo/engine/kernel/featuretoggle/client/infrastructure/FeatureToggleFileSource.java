/*
 * Looks up a toggle value by its id in a properties resource on the classpath. The resource is
 * loaded again on every read. Missing, blank or failed lookups all come back as a not-valid value
 * rather than as an exception.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces.FileToggleSource;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class FeatureToggleFileSource implements FileToggleSource {

	private final Logger logger;

	public FeatureToggleFileSource(final Logger logger) {
		this.logger = logger;
	}

	@Override
	public FeatureValue read(final FeatureId featureId, final String path) {
		// Only the string id is used as the property key.
		return getFeatureValue(featureId.id(), path);
	}

	@NotNull
	private FeatureValue getFeatureValue(final String featureId, String path) {
		try {
			final var property = loadProperty(featureId, path);
			// Rejects a missing or blank property, and also any property that starts with "$".
			if (isPropertyNotValid(property)) {
				logger.debug("Feature toggle id: {} not found file {}, skipping...", featureId, path);
				return FeatureValue.notValid();
			}

			// Values are lowercased, so "TRUE" in the file becomes "true".
			return FeatureValue.of(property.toLowerCase());

		} catch (Exception e) {
			logger.error(e.getMessage());
			return FeatureValue.notValid();
		}
	}

	private boolean isPropertyNotValid(final String property) {
		return property == null || StringUtils.isBlank(property) || property.startsWith("$");
	}

	private String loadProperty(final String propertyName, String path) {
		final var properties = loadProperties(path);
		return properties.getProperty(propertyName);
	}

	private Properties loadProperties(String path) {
		Properties properties = new Properties();
		// getResourceAsStream resolves a path without a leading "/" relative to this class's
		// package. A missing resource gives null, so load fails and the error is rethrown as a
		// RuntimeException without its cause.
		try (InputStream input = this.getClass().getResourceAsStream(path)) {
			properties.load(input);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
		return properties;
	}
}
