/*
 * Declares the task state that SSH-based steps read and update: the current hypervisor, the
 * protected entity's GUID, libvirt settings and the restored VM's name. It also lets them replace
 * the host or the protected entity record and create progress monitors for a byte count.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackLibvirtSettings;

public interface OpenstackSshTaskOperations {
    OpenstackHypervisor currentHost();

    String protectedEntityGuid();

    OpenstackLibvirtSettings fetchLibvirtSettings();

    /**
     * Declares no checked exception and returns nothing, so a task state that should stop work can
     * only surface as an unchecked exception.
     */
    void checkTaskState();

    OpenstackProgressMonitor createProgressMonitor(long byteCount);

    String restoredVmName();

    void updateHost(OpenstackHypervisor object);

    void updateProtectedEntity(NameGuidAndType object);
}
