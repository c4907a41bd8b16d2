/*
 * Declares snapshot creation for a VM under a parent task, with the host snapshot operations
 * supplied by the caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public interface OpenstackSshSnapshotCreator {
    void create(VirtualMachine virtualMachine, Task parentTask, OpenstackSshHostSnapshotOperations hostSnapshotOperations);
}
