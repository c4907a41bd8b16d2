/*
 * Builds ToggleClient instances over the same toggle definitions, differing only in the value
 * source and logger.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.RestApiToggleSource;
import eu.jaldato.pelnovo.featuretoggle.client.cache.CachedToggleSource;
import eu.jaldato.pelnovo.featuretoggle.client.core.FeatureToggleClient;
import eu.jaldato.pelnovo.featuretoggle.client.ports.ToggleSource;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.featuretoggle.client.util.NonRepetitiveLoggerWrapper;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FeatureToggleClientFactory {


    /**
     * Takes the logger and value source from the caller, wrapping only the logger, so tests can
     * inject a stub source.
     */
    public static ToggleClient createTest(Logger logger, ToggleSource toggleSource) {
        return new FeatureToggleClient(new FeatureToggleDefinitions(), toggleSource, NonRepetitiveLoggerWrapper.create(logger));
    }

    /**
     * Production chain: a REST-backed source wrapped in CachedToggleSource; the REST source gets
     * the plain logger while the client gets the non-repetitive wrapper.
     */
    public static ToggleClient createProd() {
        var logger = LogManager.getLogger(FeatureToggleClient.class);
        var wrappedLogger = NonRepetitiveLoggerWrapper.create(logger);

        var httpSource = new RestApiToggleSource(logger);
        var cachedHttpSource = new CachedToggleSource(httpSource);

        return new FeatureToggleClient(new FeatureToggleDefinitions(), cachedHttpSource, wrappedLogger);
    }
}
