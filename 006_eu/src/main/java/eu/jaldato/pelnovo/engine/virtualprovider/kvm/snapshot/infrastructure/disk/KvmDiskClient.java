/*
 * Operations the snapshot code needs on a KVM host's disks: thin and LVM checks, format and
 * backing chain lookup, ownership changes, and the disk records kept for a VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.QCow2BackingChain;

import java.util.List;

public interface KvmDiskClient {

    boolean isThin(String diskPath);

    void checkIfDisksSupportLvm(CheckIfDisksSupportLvmQuery query);

    KvmVmDisk.Format getFormat(String diskPath);

    QCow2BackingChain getQCow2BackingChain(String diskPath);

    void changeDisksOwner(ChangeDisksOwnerCommand changeDisksOwnerCommand);

    List<VirtualMachineDisk> listInternalDisks(String internalVirtualMachineId);
}
