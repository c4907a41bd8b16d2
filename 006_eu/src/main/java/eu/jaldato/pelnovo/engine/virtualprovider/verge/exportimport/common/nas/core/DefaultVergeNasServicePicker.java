/*
 * Chooses the NAS service name for a task, using the hypervisor's Verge setting when it is
 * non-empty and otherwise the hypervisor manager's.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.usecase.VergeNasServicePicker;

public class DefaultVergeNasServicePicker implements VergeNasServicePicker {

    public static DefaultVergeNasServicePicker of() {
        return new DefaultVergeNasServicePicker();
    }

    @Override
    public String pickNasServiceForTask(Task task) {
        HypervisorManager hypervisorManager = task.getHypervisorManager();
        Hypervisor hypervisor = task.getHypervisor();
        return pickNasService(hypervisor, hypervisorManager);
    }

    @Override
    public String pickNasService(Hypervisor hypervisor, HypervisorManager hypervisorManager) {
        // Unlike the manager branch, an empty hypervisor name counts as unset and falls through.
        if (hypervisor != null
            && hypervisor.getVergeSettings() != null
            && hypervisor.getVergeSettings().getNasServiceName() != null
            && !hypervisor.getVergeSettings().getNasServiceName().isEmpty()
        ) {
            return hypervisor.getVergeSettings().getNasServiceName();
        }

        // With no manager settings the result is an empty string, which findNasService later
        // rejects as blank.
        if (hypervisorManager == null || hypervisorManager.getVergeSettings() == null) {
            return "";
        }

        // May be null or empty when the manager has settings but no name.
        return hypervisorManager.getVergeSettings().getNasServiceName();
    }
}
