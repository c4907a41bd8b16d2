/*
 * Registers the feature toggle manager through CDI: a singleton configuration bean whose producer
 * method yields one application-scoped manager built by CachedFeatureToggleManager.create().
 */
package eu.jaldato.cloudserver.featuretoggle.manager.configuration;

import eu.jaldato.cloudserver.featuretoggle.manager.core.CachedFeatureToggleManager;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

/**
 * Provides the default {@link FeatureToggleManager}.
 */
@Singleton
class FeatureToggleConfiguration {

    @ApplicationScoped
    @Produces
    FeatureToggleManager featureToggleManager() {
        return CachedFeatureToggleManager.create();
    }
}
