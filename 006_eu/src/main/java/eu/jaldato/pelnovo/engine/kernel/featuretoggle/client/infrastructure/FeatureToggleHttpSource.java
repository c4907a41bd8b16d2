/*
 * Reads the current value of a toggle for a component from the engine's feature toggle repository.
 * Any failure becomes a not-valid value instead of an exception.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.engine.api.repository.FeatureToggleRepository;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces.ServerToggleSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.Logger;

public class FeatureToggleHttpSource implements ServerToggleSource {

	/**
	 * Looked up once when the class loads and shared by all instances, so the registry must be
	 * ready before this class is first used.
	 */
	private static final FeatureToggleRepository featureToggleRepository = Registry.repo().featureToggle();
	private final Logger logger;

	public FeatureToggleHttpSource(final Logger logger) {
		this.logger = logger;
	}

	@Override
	public FeatureValue read(final FeatureId featureId, final FeatureToggleComponent featureToggleComponent) {
		try {
			return featureToggleRepository.getCurrentValue(featureId, featureToggleComponent);
		} catch (Exception e) {
			// The exception is logged at debug level with its stack trace, so failed reads stay
			// quiet at normal log levels.
			logger.debug("Feature toggle http source read value failed for feature id: " + featureId, e);
			return FeatureValue.notValid();
		}
	}
}
