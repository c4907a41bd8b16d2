/*
 * Resolves a task's NAS service network name and network type from Verge settings, preferring the
 * hypervisor's settings over the hypervisor manager's. Both getters apply the same fallback
 * separately, so the name may come from one source and the type from the other. When neither
 * source has a value, a VergeException with NAS_SERVICE_NETWORK_IS_MISSING is thrown. The of
 * factory just takes both objects from the task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.usecase.VergeNasServiceNetworkPicker;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class DefaultVergeNasServiceNetworkPicker implements VergeNasServiceNetworkPicker {
    private final Hypervisor hypervisor;
    private final HypervisorManager hypervisorManager;

    public static DefaultVergeNasServiceNetworkPicker of(Task task){
        HypervisorManager hypervisorManager = task.getHypervisorManager();
        Hypervisor hypervisor = task.getHypervisor();
        return new DefaultVergeNasServiceNetworkPicker(hypervisor, hypervisorManager);
    }

    @Override
    public String getTaskNetworkName() {
        // Each level is null-checked in turn, so a missing hypervisor or missing settings moves
        // the lookup on to the manager. Only null counts as unset, so an empty name is returned as
        // is.
        if (hypervisor != null && hypervisor.getVergeSettings() != null && hypervisor.getVergeSettings().getNasServiceNetwork() != null){
            return hypervisor.getVergeSettings().getNasServiceNetwork();
        } else if (hypervisorManager != null && hypervisorManager.getVergeSettings() != null && hypervisorManager.getVergeSettings().getNasServiceNetwork() != null){
            return hypervisorManager.getVergeSettings().getNasServiceNetwork();
        }
        throw new VergeException(VergeErrorCode.NAS_SERVICE_NETWORK_IS_MISSING);
    }

    @Override
    public VergeNasServiceNetworkType getTaskNetworkType() {
        // Uses the same order as the name lookup, e.g. a hypervisor with only a network name set
        // still takes its type from the manager.
        if (hypervisor != null && hypervisor.getVergeSettings() != null && hypervisor.getVergeSettings().getNasServiceNetworkType() != null){
            return hypervisor.getVergeSettings().getNasServiceNetworkType();
        } else if (hypervisorManager != null && hypervisorManager.getVergeSettings() != null && hypervisorManager.getVergeSettings().getNasServiceNetworkType() != null){
            return hypervisorManager.getVergeSettings().getNasServiceNetworkType();
        }
        throw new VergeException(VergeErrorCode.NAS_SERVICE_NETWORK_IS_MISSING);
    }
}
