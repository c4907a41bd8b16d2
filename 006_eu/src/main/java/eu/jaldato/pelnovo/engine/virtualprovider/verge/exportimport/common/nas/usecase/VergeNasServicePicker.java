/*
 * Chooses a NAS service, returned as a string, either for a task or for a hypervisor together with
 * its manager.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface VergeNasServicePicker {
    String pickNasServiceForTask(Task task);

    String pickNasService(Hypervisor hypervisor, HypervisorManager hypervisorManager);
}
