/*
 * Operations on a KVM domain used by the snapshot code: looking it up with its disks, checking
 * whether it runs, freezing and thawing it, reading a backup policy's quiesce flag and recording
 * backup warnings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVm;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.KvmDiskClient;

public interface KvmVmClient {
    KvmVm getByName(String vmName);
    KvmVmDiskList listDisks(String vmName);
    boolean isRunning(String vmName);
    KvmDiskClient getDiskClient();
    boolean isQuiesceBeforeSnapshot(String backupPolicyId);

    void addWarning(String internalBackupId, String warning);
    void freeze(String vmName);
    void thaw(String vmName);
}
