/*
 * Chooses, per request, which HypervisorManagerDeleteUseCase implementation is injected elsewhere,
 * based on a feature toggle.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.HypervisorManagerDeleteUseCase;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@ApplicationScoped
@NoArgsConstructor(force = true)
@AllArgsConstructor(onConstructor_ = @Inject)
public class HypervisorManagerDeleteRouter {

    private FeatureToggleClient featureToggleClient;
    private LegacyHypervisorManagerDelete legacyHypervisorManagerDelete;
    private DefaultHypervisorManagerDelete defaultHypervisorManagerDelete;

    /**
     * Evaluated when the request-scoped bean is first used in a request, so the choice holds for
     * that whole request. An enabled toggle gives defaultHypervisorManagerDelete; a disabled one
     * gives legacyHypervisorManagerDelete.
     */
    @Produces
    @RequestScoped
    public HypervisorManagerDeleteUseCase hypervisorManagerDeleteRouter() {
        return featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.HYPERVISOR_MANAGER_DELETE_PERFORMANCE)
                ? defaultHypervisorManagerDelete
                : legacyHypervisorManagerDelete;
    }
}
