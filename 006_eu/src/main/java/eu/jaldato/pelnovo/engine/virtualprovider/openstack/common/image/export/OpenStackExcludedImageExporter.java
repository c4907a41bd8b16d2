/*
 * Produces a placeholder backup file for a disk excluded from the backup, without reading any
 * image data. With a working transfer API, it sends an excluded-disk request naming the disk UUID
 * and target file name, and records size 0. Otherwise it creates an empty file at the staging
 * path. Either way the returned list holds exactly one entry, with format EXCLUDED_DISK and file
 * storage.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.export;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datatransfer.destination.TransferResultMapper;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenStackExcludedImageExporter implements OpenStackImageExporter {

    private static final Logger LOGGER = LogManager.getLogger();

    private final TransferApi transferApi;
    private final OpenstackExportStagingPath stagingPath;

    /**
     * With no transfer API, the exporter falls back to TransferApi.unsupported(), so export always
     * takes the empty-file branch.
     */
    public OpenStackExcludedImageExporter(OpenstackExportStagingPath stagingPath) {
        this(null, stagingPath);
    }

    public OpenStackExcludedImageExporter(TransferApi transferApi, OpenstackExportStagingPath stagingPath) {
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
        this.stagingPath = stagingPath;
    }

    /**
     * SneakyThrows lets the IOException from creating the empty file leave export unchecked, since
     * the interface method declares none.
     */
    @SneakyThrows
    @Override
    public List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm, Task task) {
        LOGGER.info("Image excluded from backup - skipping export");
        String outFilePath = ImageOutputFilePathCreator.getOutputFilePath(stagingPath, vm, vmDisk, task);
        if (transferApi.isSupported()) {
            return List.of(transferExcludedDisk(vmDisk, outFilePath));
        }
        return List.of(exportExcludedDisk(vmDisk, outFilePath));
    }

    private BackupFile transferExcludedDisk(OpenstackVirtualMachineDisk vmDisk, String outputFilePath) {
        // Only the file name of the staging path is sent, not its directory.
        TransferRequest request = TransferRequests.excludedDisk(
                vmDisk.getUuid(),
                Path.of(outputFilePath).getFileName().toString());
        TransferResult result = transferApi.transfer(request);
        // A failed transfer throws, and no BackupFile is returned.
        if (!result.isSuccess()) {
            throw new IllegalStateException("Excluded image transfer failed: "
                    + TransferResultMapper.failureMessage(result));
        }
        BackupFile backupFile = createBackupFile(vmDisk, outputFilePath);
        // Size is set to zero only on this branch; the empty-file branch leaves it as the builder
        // produced it.
        backupFile.setSize(0L);
        return backupFile;
    }

    private BackupFile exportExcludedDisk(OpenstackVirtualMachineDisk vmDisk, String outFilePath) throws IOException {
        FileUtil.createEmptyFile(outFilePath);
        return createBackupFile(vmDisk, outFilePath);
    }

    private BackupFile createBackupFile(OpenstackVirtualMachineDisk vmDisk, String outFilePath) {
        return BackupFile.builder()
                .path(outFilePath)
                .format(BackupFileFormat.EXCLUDED_DISK)
                .vmDisk(vmDisk.getNameAndGuid())
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .build();
    }
}
