/*
 * Implements the feature toggle manager on top of a cache-backed toggle source. Lookups and
 * listings go straight to the source. isEnabled reads a toggle's current option as enabled or
 * disabled. update changes the cached toggle's value, then writes the toggle back. create wires up
 * the default source and a class logger, while createTest lets callers supply both.
 */
package eu.jaldato.cloudserver.featuretoggle.manager.core;

import eu.jaldato.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureValue;
import eu.jaldato.cloudserver.featuretoggle.manager.infrastructure.CacheFeatureToggleSource;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.UpdateFeatureToggleCommand;
import eu.jaldato.cloudserver.featuretoggle.processor.GeneratedCacheFeatureToggleSource;

import java.util.Collection;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import org.jboss.logging.Logger;

/**
 * The constructor is package-private, so outside code goes through create or createTest.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class CachedFeatureToggleManager implements FeatureToggleManager {

    private final CacheFeatureToggleSource cacheToggleSource;
    private final Logger logger;

    public static CachedFeatureToggleManager createTest(CacheFeatureToggleSource cacheToggleSource, Logger logger) {
        return new CachedFeatureToggleManager(cacheToggleSource, logger);
    }

    public static CachedFeatureToggleManager create() {
        final var logger = Logger.getLogger(CachedFeatureToggleManager.class);
        return new CachedFeatureToggleManager(new GeneratedCacheFeatureToggleSource(), logger);
    }

    @Override
    public boolean isEnabled(FeatureId featureId) {
        FeatureToggle toggle = cacheToggleSource.toggle(featureId);
        // The current option value must be enabled or disabled, and a blank value counts as
        // disabled; anything else throws FeatureToggleException, so this fits only on/off toggles.
        return EnableDisableFeatureToggleResult.of(toggle.availableOptions().value()).isEnabled();
    }

    @Override
    public FeatureToggle getByFeatureId(FeatureId featureId) {
        return cacheToggleSource.toggle(featureId);
    }

    @Override
    public Collection<FeatureToggle> getFeatureToggles() {
        return cacheToggleSource.getFeatureToggles();
    }

    @Override
    public void update(UpdateFeatureToggleCommand command) {
        logger.debugf("Updating cache feature toggles of id [%s]", command.featureId().id());
        UpdateFeatureToggleRequest updateFeatureToggleRequest = command.updateFeatureToggleRequest();

        // Steps run in order: read the toggle, change its value, write it back under the same id.
        // If updateValue throws, the write-back never happens.
        FeatureToggle cachedFeatureToggle = getByFeatureId(command.featureId());
        cachedFeatureToggle.updateValue(FeatureValue.of(updateFeatureToggleRequest.getCurrentValue()));
        cacheToggleSource.update(command.featureId(), cachedFeatureToggle);
        logger.debugf("Successfully update cache feature toggle: [%s]", cachedFeatureToggle.logFeatureToggleInfo());
    }
}
