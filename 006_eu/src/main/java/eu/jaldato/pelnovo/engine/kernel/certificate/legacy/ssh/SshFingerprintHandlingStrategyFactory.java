/*
 * Chooses an SshFingerprintHandlingStrategy for a connection, with one overload taking a
 * hypervisor and another taking a hypervisor manager, each alongside the task.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface SshFingerprintHandlingStrategyFactory {

    SshFingerprintHandlingStrategy create(Hypervisor hypervisor, Task task);

    SshFingerprintHandlingStrategy create(HypervisorManager hypervisor, Task task);


}
