/*
 * Handles INCREMENTAL and SYNTHETIC image exports by recording the disk's image as a marker that
 * carries no data. export queries the image API with the disk UUID and returns an empty list if no
 * image is found. Otherwise it builds the same .img staging path as the full exporter and takes
 * one of two routes. It either creates an empty staging file or sends an image-marker transfer
 * request. Either way it returns one BackupFile whose format is the disk format with an _INC
 * suffix.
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
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

public class OpenStackImageIncrementalExporter implements OpenStackImageExporter {
    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackImageApi imageApi;
    private final TransferApi transferApi;
    private final OpenstackExportStagingPath stagingPath;

    public OpenStackImageIncrementalExporter(OpenStackApiFactory apiFactory, TransferApi transferApi,
                                             OpenstackExportStagingPath stagingPath) {
        this(apiFactory.createImageApi(), transferApi, stagingPath);
    }

    /**
     * Package-private constructor that accepts an image API directly; a null transfer API falls
     * back to TransferApi.unsupported().
     */
    OpenStackImageIncrementalExporter(OpenStackImageApi imageApi, TransferApi transferApi,
                                      OpenstackExportStagingPath stagingPath) {
        this.imageApi = imageApi;
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
        this.stagingPath = stagingPath;
    }

    @Override
    public List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm) {
        return imageApi.fetch(vmDisk.getUuid())
                .map(image -> exportImage(vm, vmDisk, image))
                .orElse(Collections.emptyList());
    }

    /**
     * Always produces exactly one record for a found image, built by createBackupFile.
     */
    private List<BackupFile> exportImage(OpenstackVirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, Image image) {
        LOGGER.info("Found image with ID {}", image.getId());
        String outputFilePath = ImageOutputFilePathCreator.getOutputFilePath(stagingPath, vm, vmDisk);
        return List.of(createBackupFile(image, outputFilePath, vmDisk));
    }

    @SneakyThrows
    private BackupFile createBackupFile(Image image, String outputFilePath, OpenstackVirtualMachineDisk disk) {
        // Staging route: the empty file stands in for the image, and the record's size is left
        // unset.
        if (!transferApi.isSupported()) {
            FileUtil.createEmptyFile(outputFilePath);
            return createBackupFileMetadata(image, outputFilePath, disk);
        }
        // The marker request carries the disk UUID and only the file name of the staging path,
        // such as abc.img.
        TransferRequest request = TransferRequests.imageMarker(
                disk.getUuid(), Path.of(outputFilePath).getFileName().toString());
        TransferResult result = transferApi.transfer(request);
        // A failed marker transfer throws with the mapper's message instead of returning a record.
        if (!result.isSuccess()) {
            throw new IllegalStateException("Incremental image transfer failed: "
                    + TransferResultMapper.failureMessage(result));
        }
        BackupFile backupFile = createBackupFileMetadata(image, outputFilePath, disk);
        // Size is 0 because only a marker was transferred.
        backupFile.setSize(0L);
        return backupFile;
    }

    /**
     * Sets the same fields as the full exporter's record, except that the format is the
     * incremental variant.
     */
    private BackupFile createBackupFileMetadata(Image image, String outputFilePath, OpenstackVirtualMachineDisk disk) {
        return BackupFile.builder()
                .path(outputFilePath)
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .format(convertToIncrementalBackupFileFormat(image.getDiskFormat()))
                .vmDisk(disk == null ? null : disk.getNameAndGuid())
                .build();
    }

    private static BackupFileFormat convertToIncrementalBackupFileFormat(DiskFormat diskFormat) {
        // Example: a QCOW2 disk format gives QCOW2_INC. If BackupFileFormat has a constant with
        // that name, compared ignoring case, it is returned; otherwise the result is UNRECOGNIZED.
        String formatName = diskFormat.name() + "_INC";
        if (Arrays.stream(BackupFileFormat.values())
                .anyMatch(bff -> bff.name().equalsIgnoreCase(formatName)))
            return BackupFileFormat.valueOf(formatName);
        return BackupFileFormat.UNRECOGNIZED;
    }
}
