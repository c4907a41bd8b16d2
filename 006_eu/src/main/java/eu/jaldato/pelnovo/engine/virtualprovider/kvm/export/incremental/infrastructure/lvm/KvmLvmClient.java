/*
 * Checks for a disk whether it is thin-provisioned and whether LVM supports it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm;

public interface KvmLvmClient {

    boolean isThin(String diskPath);
    void checkIfDiskSupportsLvm(CheckIfDiskSupportsLvmQuery query);
}
