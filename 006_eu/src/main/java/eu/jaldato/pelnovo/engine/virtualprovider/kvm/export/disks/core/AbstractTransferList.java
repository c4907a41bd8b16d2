package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.CannotTransferFilesException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.log4j.Log4j2;

/**
 * Downloads of the snapshot files of every prepared disk, run together once all disks are
 * prepared. A disk's files go to its output path, then "_1", "_2", ... for the further files of its
 * chain.
 */
@Log4j2
class AbstractTransferList {

    private final Hypervisor hypervisor;
    private final KvmRemoteConnector ssh;
    private final Task task;
    private final List<AbstractSshTransfer> abstractTransferList = new ArrayList<>();

    /**
     * Disk types with no download (network, unsupported) add nothing but still use up their
     * number.
     */
    void addTransferFiles(KvmLibvirtDiskConfig libvirtDiskConfig, String outputFileName, List<String> snapFiles) {
        for (int snapNumber = 0; snapNumber < snapFiles.size(); snapNumber++) {
            String sourcePath = snapFiles.get(snapNumber);
            String destinationPath = outputFileName + (snapNumber > 0 ? "_" + snapNumber : "");
            log.info("Adding snapshot file to the download list: {}", sourcePath);
            AbstractSshTransfer transfer = libvirtDiskConfig.getDiskType().getDownloadType(sourcePath, destinationPath, hypervisor.isUseNetcat());
            if (transfer != null) {
                abstractTransferList.add(transfer);
            }
        }
    }

    List<AbstractSshTransfer> getAbstractTransferList() {
        return abstractTransferList;
    }

    void downloadAll() {
        ExceptionUtil.wrap(TaskUtil::checkIfTaskCancelledOrFailed, task);
        ssh.setProgressMonitor(null);
        try {
            ssh.download(abstractTransferList);
        } catch (Exception e) {
            if (e.getMessage() != null && e.getMessage().toLowerCase().contains("permission denied")) {
                String message = String.format("Cannot transfer file. Probably you should configure ssh user (%s) to have permissions to download file (disk images, metadata etc.) in hypervisor %s(%s)",
                        hypervisor.getUser(), hypervisor.getName(), hypervisor.getGuid());
                throw new CannotTransferFilesException(message, e);
            }
            throw new CannotTransferFilesException(e.getMessage(), e);
        }
    }

    static AbstractTransferList of(Hypervisor hypervisor, KvmRemoteConnector ssh, Task task) {
        return new AbstractTransferList(hypervisor, ssh, task);
    }

    private AbstractTransferList(Hypervisor hypervisor, KvmRemoteConnector ssh, Task task) {
        this.hypervisor = hypervisor;
        this.ssh = ssh;
        this.task = task;
    }
}
