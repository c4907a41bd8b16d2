/*
 * Deletes a hypervisor manager by guid by handing it to LegacyHypervisorManagerService inside a
 * @Transactional boundary; @Typed limits the bean's types to this class, so injection points must
 * ask for LegacyHypervisorManagerDelete itself.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.service.LegacyHypervisorManagerService;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.HypervisorManagerDeleteUseCase;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Typed;
import jakarta.transaction.Transactional;

import lombok.AllArgsConstructor;

@ApplicationScoped
@Typed(LegacyHypervisorManagerDelete.class)
@AllArgsConstructor
public class LegacyHypervisorManagerDelete implements HypervisorManagerDeleteUseCase {

    private LegacyHypervisorManagerService legacyHypervisorManagerService;

    @Override
    @Transactional
    public void delete(final String guid) {
        legacyHypervisorManagerService.delete(guid);
    }

    /**
     * Leaves the service null; the client proxy's constructor calls this constructor implicitly.
     */
    public LegacyHypervisorManagerDelete() {}
}
