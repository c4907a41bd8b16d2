package eu.jaldato.osserver.featuretoggle.manager.configuration;

import eu.jaldato.osserver.featuretoggle.manager.core.CachedFeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

@Singleton
public class FeatureToggleConfiguration {

    @ApplicationScoped
    @Produces
    public FeatureToggleManager featureToggleManager() {
        return CachedFeatureToggleManager.create();
    }
}
