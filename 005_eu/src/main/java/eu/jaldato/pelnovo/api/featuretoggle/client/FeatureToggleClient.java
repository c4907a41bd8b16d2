package eu.jaldato.pelnovo.api.featuretoggle.client;

import eu.jaldato.pelnovo.api.featuretoggle.client.checker.infrastructure.interfaces.CacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.FeatureToggle;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleId;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.value.FeatureToggleValue;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.control.ActivateRequestContext;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

/**
 * Answers whether a toggle is on: the value stored for this installation wins, else the toggle's
 * built-in value. An id the build does not know is off.
 */
@ApplicationScoped
@ActivateRequestContext
public class FeatureToggleClient {

    private final CacheFeatureToggleSource source = new GeneratedCacheFeatureToggleSource();

    @Inject
    EntityManager em;

    public boolean isEnabled(FeatureToggleId id) {
        FeatureToggleEntity stored = em.find(FeatureToggleEntity.class, id.value());
        if (stored != null) {
            return FeatureToggleValue.of(stored.getValue()).isEnabled();
        }
        FeatureToggle toggle = source.toggle(id);
        return toggle != null && toggle.currentValue().isEnabled();
    }

    public boolean isEnabled(FeatureToggle toggle) {
        return isEnabled(toggle.id());
    }

    public boolean isDisabled(FeatureToggleId id) {
        return !isEnabled(id);
    }

    public boolean isDisabled(FeatureToggle toggle) {
        return !isEnabled(toggle);
    }
}
