/*
 * Imports a VM to Hyper-V from locally restored files. It uploads the VM configuration file,
 * creates every target disk, then streams each RAW disk file compressed to the host. Uploads run
 * one at a time when the chunk count is 1 and otherwise through a fixed pool with one thread per
 * chunk. Disk creation finishes before any upload starts, because uploads read their target paths
 * from newDiskDtos.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport;

import com.squareup.okhttp.RequestBody;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.HypervException;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervUtils;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.pelnovo.hypervclient.model.VmDiskDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class StorageImport extends ImportStrategy {

    /**
     * Resolved once per instance from the registry and used to find each RAW file's disk record
     * before upload.
     */
    private final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();

    public StorageImport(HypervApi hypervApi, Task task, IImportParameters parameters) {
        super(hypervApi, task, parameters);
    }

    @Override
    public void importFull(VirtualMachine vm, Map<BackupFileFormat, List<RestoredBackupFile>> files, Backup
            backup, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor, Map<String, VmDiskDTO> newDiskDtos,
                           String systemDiskRestorePath) {
        StorageImportParameters parameters = (StorageImportParameters) getParameters();
        File metadataFile = new File(parameters.getMetadataPath());
        String snapshotIdentifier = HypervUtils.getSnapshotIdentifierForVm(files, backup);
        hypervApi.uploadVmConfiguration(metadataFile, systemDiskRestorePath, snapshotIdentifier, task);
        // Starts at 0, so incrementAndGet numbers disks 1, 2, 3 in pair order; the index affects
        // names only when the user renamed the VM.
        AtomicInteger currentDiskIndex = new AtomicInteger();
        getDiskMetadataAndRawFiles(files)
                .forEach(d -> createRemoteDisk(newDiskDtos, d, currentDiskIndex.incrementAndGet()));
        // Any other count uses the pool with that many threads; a count of 0 or below makes
        // newFixedThreadPool throw IllegalArgumentException.
        if (parameters.getChunksCount() == 1) {
            getDiskRawFiles(files).forEach(d -> uploadDataToRemoteDisk(progressMonitor, newDiskDtos, d));
        } else {
            uploadSimultaneouslyToRemoteDisks(progressMonitor, parameters.getChunksCount(), files, newDiskDtos);
        }
    }

    /**
     * Throws HypervException when the disk guid has no repository record. Otherwise it builds a
     * compressing request body over the restored file and uploads it to the path stored in
     * newDiskDtos under the disk's UUID. It returns true so it fits the Callable<Boolean> used by
     * the parallel path.
     */
    private boolean uploadDataToRemoteDisk(FileSystemProgressMonitor progressMonitor,
                                           Map<String, VmDiskDTO> newDiskDtos, RestoredBackupFile d) {
        VirtualMachineDisk disk = Optional.ofNullable(virtualMachineDiskRepository.get(d.getBackupFile()
                                                                                        .getVmDisk()
                                                                                        .getGuid()))
                                          .orElseThrow(() -> new HypervException(String.format("No disk found for %s", d.getBackupFile().getPath())));
        StorageImportParameters parameters = (StorageImportParameters) getParameters();
        RequestBody body = parameters.getDataTransporter()
                                     .createCompressingDataRequest(d.getRestorePath(), progressMonitor, task);
        hypervApi.uploadCompressedDiskData(body, newDiskDtos.get(disk.getUuid()).getPath());
        return true;
    }

    /**
     * Submits all disks at once; invokeAll blocks until every upload ends, so each future is
     * complete when get is called.
     */
    private void uploadSimultaneouslyToRemoteDisks(FileSystemProgressMonitor progressMonitor, int chunksNumber,
                                                   Map<BackupFileFormat, List<RestoredBackupFile>> files, Map<String, VmDiskDTO> newDiskDtos) {
        ExecutorService fixedThreadPool = Executors.newFixedThreadPool(chunksNumber,
                                                                       new NamedThreadFactory("hyperv-storage-import"));
        List<Callable<Boolean>> uploadSimultaneouslyCallableList = new ArrayList<>();
        getDiskRawFiles(files).forEach(d -> uploadSimultaneouslyCallableList.add(() -> uploadDataToRemoteDisk(progressMonitor, newDiskDtos, d)));
        // With no RAW files the pool is shut down and nothing is submitted.
        if (uploadSimultaneouslyCallableList.size() == 0) {
            fixedThreadPool.shutdown();
            return;
        }
        try {
            for (Future<Boolean> future : fixedThreadPool.invokeAll(uploadSimultaneouslyCallableList)) {
                // get rethrows the first failure in list order, only after all uploads have
                // finished.
                future.get();
            }
        } catch (InterruptedException e) {
            throw new ExternalAPIException(e);
        } catch (ExecutionException e) {
            // An unchecked exception from an upload is rethrown as is, so a HypervException keeps
            // its type; checked causes are wrapped in ExternalAPIException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new ExternalAPIException(e);
        } finally {
            // Runs on every exit path, so pool threads do not outlive the call.
            fixedThreadPool.shutdown();
        }
    }
}
