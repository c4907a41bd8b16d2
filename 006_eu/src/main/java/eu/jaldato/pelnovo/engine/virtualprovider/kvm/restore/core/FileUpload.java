/*
 * Wraps the single SSH transfer that moves one restored disk to its destination. The transfer type
 * is chosen from the file: qcow2/qcow/raw file-based disks get a QCow2RawSshTransfer, all others
 * an SshLvmTransfer. Both are built from the file's restore path and the given destination.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.QCow2RawSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshLvmTransfer;

class FileUpload {

    private final AbstractSshTransfer transfer;

    public String getDestination() {
        return transfer.getDestination();
    }

    public static FileUpload of(BackupFileRestore fileRestore, String destination) {
        AbstractSshTransfer transfer = getTransfer(fileRestore, destination);
        // A disk that the backup marks as excluded but that this restore does not skip gets space
        // allocated at the VM disk's size instead of an upload. vmDisk must then be non-null.
        if (fileRestore.isExcludedDisk() && !fileRestore.isExcludedFromRestore()) {
            transfer.setAllocateInsteadOfUpload(true);
            transfer.setAllocationSize(fileRestore.getVmDisk().getSize());
        }
        return of(transfer);
    }

    public static FileUpload of(AbstractSshTransfer transfer) {
        return new FileUpload(transfer);
    }

    private static AbstractSshTransfer getTransfer(BackupFileRestore fileRestore, String destination) {
        if (fileRestore.isQCow2OrRaw()) {
            return new QCow2RawSshTransfer(fileRestore.getRestorePath(), destination);
        } else {
            return new SshLvmTransfer(fileRestore.getRestorePath(), destination);
        }
    }

    public AbstractSshTransfer getTransfer() {
        return transfer;
    }

    private FileUpload(AbstractSshTransfer transfer) {
        this.transfer = transfer;
    }
}
