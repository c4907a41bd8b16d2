/*
 * Exports a full copy of a disk's Glance image, looked up by the disk UUID. If the transfer API is
 * unsupported, the image is downloaded straight into the staging file. Otherwise it is streamed
 * through the transfer API in fixed-size blocks, and how the reader is opened depends on the size
 * Glance reports: unknown, zero or positive. Each path returns one BackupFile whose format comes
 * from the image's disk format; the streamed path also records the transferred byte count. The
 * staging path uses the task given at construction, not the one passed to export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.export;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReaderFactory;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.TransferResultMapper;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageDownload;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

public class OpenStackImageFullExporter implements OpenStackImageExporter {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackImageApi imageApi;
    private final Task task;
    private final TransferApi transferApi;
    private final OpenstackExportStagingPath stagingPath;

    public OpenStackImageFullExporter(OpenStackApiFactory apiFactory,
                                      Task task,
                                      TransferApi transferApi,
                                      OpenstackExportStagingPath stagingPath) {
        // The package-private constructor below takes a ready image API instead of building one
        // from the factory.
        this(apiFactory.createImageApi(), task, transferApi, stagingPath);
    }

    OpenStackImageFullExporter(OpenStackImageApi imageApi, Task task, TransferApi transferApi,
                               OpenstackExportStagingPath stagingPath) {
        this.imageApi = imageApi;
        this.task = task;
        // A null transfer API becomes the unsupported one, which selects the local download path.
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
        this.stagingPath = stagingPath;
    }

    @Override
    public List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm, Task task) {
        // A missing image gives an empty list rather than an error.
        return imageApi
                .fetch(vmDisk.getUuid())
                .map(image -> downloadImage(vm, vmDisk, image))
                .orElse(Collections.emptyList());
    }

    private List<BackupFile> downloadImage(OpenstackVirtualMachine vm,
                                           OpenstackVirtualMachineDisk vmDisk,
                                           Image image) {
        LOGGER.info("Found image with ID {}", image.getId());
        String outputFilePath = ImageOutputFilePathCreator.getOutputFilePath(stagingPath, vm, vmDisk, task);
        if (!transferApi.isSupported()) {
            writeImageToFile(image, outputFilePath);
            return List.of(createBackupFile(image, outputFilePath, vmDisk));
        }
        Long imageSize = image.getSize();
        // A negative size is rejected before any download is opened.
        if (imageSize != null && imageSize < 0) {
            throw new ExternalAPIException("Glance image " + image.getId() + " has no valid size");
        }
        if (imageSize == null) {
            // For an unknown size, one download is opened up front to learn its size. Every reader
            // comes from it, and it is closed after the transfer finishes or fails.
            try (OpenStackImageDownload download = imageApi.openDownload(image.getId())) {
                return transferImage(vmDisk, image, outputFilePath, download.size(), download::reader);
            }
        }
        if (imageSize == 0L) {
            // For size zero, a single reader is opened and the factory returns that same instance
            // on every call; it is closed when the transfer ends. Runtime exceptions pass through
            // unchanged, while checked ones are wrapped in IllegalStateException.
            try (BlockAccessReader reader = imageApi.openDownload(image.getId(), 0L)) {
                return transferImage(vmDisk, image, outputFilePath, imageSize, () -> reader);
            } catch (RuntimeException exception) {
                throw exception;
            } catch (Exception exception) {
                throw new IllegalStateException("Failed to close Glance image download " + image.getId(), exception);
            }
        }
        // For a positive size, nothing is opened here. Each call of the factory opens a fresh
        // download bounded by imageSize, so reader lifetime is left to the transfer.
        return transferImage(vmDisk, image, outputFilePath, imageSize,
                () -> imageApi.openDownload(image.getId(), imageSize));
    }

    private List<BackupFile> transferImage(OpenstackVirtualMachineDisk vmDisk,
                                           Image image,
                                           String outputFilePath,
                                           long declaredSize,
                                           BlockAccessReaderFactory readerFactory) {
        // Only the file name travels in the request; for example, "/staging/t/vm/d1.img" sends
        // "d1.img".
        String artifactFilename = Path.of(outputFilePath).getFileName().toString();
        TransferRequest request = TransferRequests.streamedDiskImage(
                vmDisk.getUuid(),
                artifactFilename,
                declaredSize,
                DiskAttachmentExportStrategy.BLOCK_SIZE,
                readerFactory);
        TransferResult result = transferApi.transfer(request);
        // A failure throws with a message built from the result, so no BackupFile is returned.
        if (!result.isSuccess()) {
            throw new IllegalStateException("Image transfer failed: "
                    + TransferResultMapper.failureMessage(result));
        }
        BackupFile backupFile = createBackupFile(image, outputFilePath, vmDisk);
        // Size is the byte count the transfer reports, not declaredSize.
        backupFile.setSize(TransferResultMapper.primaryTransferredBytes(result));
        return List.of(backupFile);
    }

    private void writeImageToFile(Image image, String outputFilePath) {
        LOGGER.info("Downloading image with ID {}", image.getId());
        // An empty optional from download and a response carrying a fault both end in
        // ExternalAPIException; the fault is logged first.
        ActionResponse response = imageApi
                .download(image.getId(), new File(outputFilePath))
                .orElseThrow(() -> new ExternalAPIException("Couldn't export instance image."));

        if (response.getFault() != null) {
            LOGGER.info("Couldn't export instance image. Fault: {} ", response.getFault());
            throw new ExternalAPIException(response.getFault());
        }
    }

    /**
     * A null disk leaves the vmDisk field null.
     */
    private BackupFile createBackupFile(Image image, String outputFilePath, OpenstackVirtualMachineDisk disk) {
        return BackupFile.builder()
                .path(outputFilePath)
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .format(convertToBackupFileFormat(image.getDiskFormat()))
                .vmDisk(disk == null ? null : disk.getNameAndGuid())
                .build();
    }

    private static BackupFileFormat convertToBackupFileFormat(DiskFormat diskFormat) {
        // Names are compared ignoring case. A disk format with no same-named BackupFileFormat
        // constant maps to UNRECOGNIZED; for example, a format X with no constant X.
        if (Arrays.stream(BackupFileFormat.values())
                .anyMatch(bff -> bff.name().equalsIgnoreCase(diskFormat.name()))) {
            return BackupFileFormat.valueOf(diskFormat.name());
        }
        return BackupFileFormat.UNRECOGNIZED;
    }
}
