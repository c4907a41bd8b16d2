/*
 * Operations on disk images through qemu-img: reading its version, creating qcow2 overlays,
 * rebasing, committing a snapshot into its backing file, and reading formats and backing chains.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.QCow2BackingChain;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.QemuClientException;

import java.util.List;

public interface QemuClient {

    double getVersion() throws QemuClientException;

    void createSnapshot(String diskPath, String snapshotPath);

    void createSnapshot(String diskPath, String snapshotPath, String diskFormatName);

    void setBackingFileRemote(String imagePath, String backingFilePath);

    /**
     * DefaultQemuClient removes the committed path from this list, so the list must be mutable.
     */
    void commitAndClean(String snapshotToCommit, List<String> backingChain);

    KvmVmDisk.Format getDiskFileFormat(String filePath) throws QemuClientException;

    QCow2BackingChain getQCow2BackingChain(String filePath);
}
