/*
 * Declares snapshot creation on a hypervisor for a VM under a parent Backup, returning a string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public interface OpenstackSshHostSnapshotOperations {
    String createSnapshotOnHv(VirtualMachine vm, Backup parentTask);
}
