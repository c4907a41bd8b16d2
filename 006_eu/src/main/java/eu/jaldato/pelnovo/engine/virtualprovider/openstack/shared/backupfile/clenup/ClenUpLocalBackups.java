/*
 * Declares the cleanup of local backups for one virtual machine within a task, using the given
 * backup provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.backupfile.clenup;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

public interface ClenUpLocalBackups {
    void cleanUpLocalBackups(IBackupProvider backupProvider, VirtualMachine virtualMachine, Task task);
}
