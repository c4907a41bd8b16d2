/*
 * Produces at most one incremental backup file entry for a VM disk, looking up the disk's image by
 * the disk UUID and returning an empty list when none is found. The output path is built from the
 * staging path, the VM, the disk and the exporter's task. When there is no transfer API, or it
 * reports itself unsupported, an empty file is written at that path. Otherwise an image-marker
 * transfer request is sent and must succeed. In both cases the metadata's format is the "_INC"
 * form of the image's disk format.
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
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

public class OpenStackImageIncrementalExporter implements OpenStackImageExporter {
    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackImageApi imageApi;
    private final Task task;
    /**
     * This may be null, in which case createBackupFile writes an empty local file instead of
     * transferring.
     */
    private final TransferApi transferApi;
    private final OpenstackExportStagingPath stagingPath;

    public OpenStackImageIncrementalExporter(OpenStackApiFactory apiFactory, Task task, TransferApi transferApi,
                                             OpenstackExportStagingPath stagingPath) {
        // The public constructor obtains the image API from the factory, and the package-private
        // one accepts a ready image API.
        this(apiFactory.createImageApi(), task, transferApi, stagingPath);
    }

    OpenStackImageIncrementalExporter(OpenStackImageApi imageApi, Task task, TransferApi transferApi,
                                      OpenstackExportStagingPath stagingPath) {
        this.imageApi = imageApi;
        this.task = task;
        this.transferApi = transferApi;
        this.stagingPath = stagingPath;
    }

    @Override
    public List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm, Task task) {
        // An absent image gives an empty list rather than an exception, so callers must handle
        // zero files.
        return imageApi.fetch(vmDisk.getUuid())
                .map(image -> exportImage(vm, vmDisk, image))
                .orElse(Collections.emptyList());
    }

    private List<BackupFile> exportImage(OpenstackVirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, Image image) {
        LOGGER.info("Found image with ID {}", image.getId());
        String outputFilePath = ImageOutputFilePathCreator.getOutputFilePath(stagingPath, vm, vmDisk, task);
        return List.of(createBackupFile(image, outputFilePath, vmDisk));
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from file creation or transfer escape without
     * being declared.
     */
    @SneakyThrows
    private BackupFile createBackupFile(Image image, String outputFilePath, OpenstackVirtualMachineDisk disk) {
        // In the fallback path only a placeholder file is created, and its size is left as the
        // builder sets it.
        if (transferApi == null || !transferApi.isSupported()) {
            FileUtil.createEmptyFile(outputFilePath);
            return createBackupFileMetadata(image, outputFilePath, disk);
        }
        // The marker request carries the disk UUID and only the file name of the output path; for
        // example, "/staging/vm1/disk.qcow2" gives "disk.qcow2".
        TransferRequest request = TransferRequests.imageMarker(
                disk.getUuid(),
                Path.of(outputFilePath).getFileName().toString());
        TransferResult result = transferApi.transfer(request);
        // A failed transfer aborts the export with IllegalStateException carrying the mapped
        // failure message.
        if (!result.isSuccess()) {
            throw new IllegalStateException("Incremental image transfer failed: " + TransferResultMapper.failureMessage(result));
        }
        BackupFile backupFile = createBackupFileMetadata(image, outputFilePath, disk);
        // The size is forced to zero only on the transfer path.
        backupFile.setSize(0L);
        return backupFile;
    }

    private BackupFile createBackupFileMetadata(Image image, String outputFilePath, OpenstackVirtualMachineDisk disk) {
        return BackupFile.builder()
                .path(outputFilePath)
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .format(convertToIncrementalBackupFileFormat(image.getDiskFormat()))
                .vmDisk(disk == null ? null : disk.getNameAndGuid())
                .build();
    }

    /**
     * "_INC" is appended to the disk format name and the result is checked case-insensitively
     * against BackupFileFormat names. For example, QCOW2 becomes "QCOW2_INC", which is returned if
     * such a constant exists. Any format without a matching incremental constant maps to
     * UNRECOGNIZED.
     */
    private static BackupFileFormat convertToIncrementalBackupFileFormat(DiskFormat diskFormat) {
        String formatName = diskFormat.name() + "_INC";
        if (Arrays.stream(BackupFileFormat.values()).anyMatch(bff -> bff.name().equalsIgnoreCase(formatName))) {
            return BackupFileFormat.valueOf(formatName);
        }
        return BackupFileFormat.UNRECOGNIZED;
    }
}
