/*
 * Records a disk that is excluded from backup as a placeholder artifact that holds no image data.
 * export builds the .img staging path, then takes one of two routes. If the transfer API reports
 * support, it sends an excluded-disk marker request; otherwise it creates an empty file in the
 * staging area. Both routes return a single BackupFile tagged EXCLUDED_DISK.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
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
     * Delegates with a null transfer API, which the two-argument constructor replaces with
     * TransferApi.unsupported().
     */
    public OpenStackExcludedImageExporter(OpenstackExportStagingPath stagingPath) {
        this(null, stagingPath);
    }

    public OpenStackExcludedImageExporter(TransferApi transferApi, OpenstackExportStagingPath stagingPath) {
        // A null argument never reaches the field, so export can call isSupported without a null
        // check.
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
        this.stagingPath = stagingPath;
    }

    @Override
    @SneakyThrows
    public List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm) {
        LOGGER.info("Image excluded from backup - skipping export");
        String outFilePath = ImageOutputFilePathCreator.getOutputFilePath(stagingPath, vm, vmDisk);
        if(transferApi.isSupported())
            return List.of(transferExcludedDisk(vmDisk, outFilePath));
        return List.of(exportExcludedDisk(vmDisk, outFilePath));
    }

    /**
     * Sends only the file name, not the full staging path, so a path ending in abc.img becomes a
     * request named abc.img for disk abc.
     */
    private BackupFile transferExcludedDisk(OpenstackVirtualMachineDisk vmDisk, String outputFilePath) {
        TransferRequest request = TransferRequests.excludedDisk(vmDisk.getUuid(),
                Path.of(outputFilePath).getFileName().toString());
        TransferResult result = transferApi.transfer(request);
        // A failed transfer aborts the export with the mapper's failure text rather than returning
        // a record for a marker that was never stored.
        if (!result.isSuccess()) {
            throw new IllegalStateException("Excluded image transfer failed: "
                    + TransferResultMapper.failureMessage(result));
        }
        BackupFile backupFile = createBackupFile(vmDisk, outputFilePath);
        // Size is set to 0 because only a marker was sent; the staging-file route below leaves the
        // size unset.
        backupFile.setSize(0L);
        return backupFile;
    }

    private BackupFile exportExcludedDisk(OpenstackVirtualMachineDisk vmDisk, String outFilePath) throws IOException {
        // Creates the empty placeholder on local disk; any IO error propagates out of export.
        FileUtil.createEmptyFile(outFilePath);
        return createBackupFile(vmDisk, outFilePath);
    }

    /**
     * Shared by both routes so the format, disk label and FILE storage type match however the
     * placeholder was produced.
     */
    private BackupFile createBackupFile(OpenstackVirtualMachineDisk vmDisk, String outFilePath) {
        return BackupFile.builder()
                .path(outFilePath)
                .format(BackupFileFormat.EXCLUDED_DISK)
                .vmDisk(vmDisk.getNameAndGuid())
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .build();
    }
}
