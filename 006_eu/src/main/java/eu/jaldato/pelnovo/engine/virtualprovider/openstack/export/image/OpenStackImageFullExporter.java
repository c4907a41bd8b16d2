/*
 * Exports the full contents of a disk's Glance image for a FULL backup. export queries the image
 * API with the disk UUID, and a missing image yields an empty list. A found image is handled in
 * one of two ways. It is either downloaded straight into the staging file or streamed through the
 * transfer API, and for streaming the way the reader is set up depends on the size Glance reports.
 * Each successful route returns one BackupFile whose format is derived from the image's disk
 * format.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReaderFactory;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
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
    private final TransferApi transferApi;
    private final OpenstackExportStagingPath stagingPath;

    public OpenStackImageFullExporter(OpenStackApiFactory apiFactory, TransferApi transferApi,
                                      OpenstackExportStagingPath stagingPath) {
        this(apiFactory.createImageApi(), transferApi, stagingPath);
    }

    /**
     * Package-private so an image API can be supplied directly; the public constructor builds one
     * from the factory. A null transfer API falls back to TransferApi.unsupported().
     */
    OpenStackImageFullExporter(OpenStackImageApi imageApi, TransferApi transferApi,
                               OpenstackExportStagingPath stagingPath) {
        this.imageApi = imageApi;
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
        this.stagingPath = stagingPath;
    }

    @Override
    public List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm) {
        // An empty lookup result means nothing is exported, and an empty list is returned instead
        // of throwing.
        return imageApi.fetch(vmDisk.getUuid())
                .map(image -> downloadImage(vm, vmDisk, image))
                .orElse(Collections.emptyList());
    }

    private List<BackupFile> downloadImage(OpenstackVirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, Image image) {
        LOGGER.info("Found image with ID {}", image.getId());
        String outputFilePath = ImageOutputFilePathCreator.getOutputFilePath(stagingPath, vm, vmDisk);
        // Without transfer support, the image API writes the image to the staging file, and the
        // record carries no size.
        if (!transferApi.isSupported()) {
            writeImageToFile(image, outputFilePath);
            return List.of(createBackupFile(image, outputFilePath, vmDisk));
        }
        Long imageSize = image.getSize();
        // A negative size is rejected. Null and zero are valid and are handled separately below.
        if (imageSize != null && imageSize < 0)
            throw new ExternalAPIException("Glance image " + image.getId() + " has no valid size");
        // With no size from Glance, a download is opened first to learn the size. Its reader
        // method is passed as the factory, and try-with-resources closes the download once the
        // transfer returns.
        if (imageSize == null) {
            try (OpenStackImageDownload download = imageApi.openDownload(image.getId())) {
                return transferImage(vmDisk, image, outputFilePath, download.size(), download::reader);
            }
        }
        if (imageSize == 0) {
            // An empty image gets one reader opened with length 0, and the factory hands back that
            // same instance on every call; the reader is closed after the transfer.
            try (BlockAccessReader reader = imageApi.openDownload(image.getId(), 0L)) {
                return transferImage(vmDisk, image, outputFilePath, imageSize, () -> reader);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("Failed to close Glance image download " + image.getId(), e);
            }
        }
        // For a positive size, each call to the factory opens a new download of that length, so
        // this method holds no reader open itself.
        return transferImage(vmDisk, image, outputFilePath, imageSize,
                () -> imageApi.openDownload(image.getId(), imageSize));
    }

    private List<BackupFile> transferImage(OpenstackVirtualMachineDisk vmDisk, Image image,
                                           String outputFilePath, long declaredSize,
                                           BlockAccessReaderFactory readerFactory) {
        // Only the file name goes into the request; a staging path ending in abc.img becomes
        // abc.img.
        String artifactFilename = Path.of(outputFilePath).getFileName().toString();
        // The request carries the disk UUID, the declared size, the block size shared with
        // DiskAttachmentExportStrategy and the reader factory; the transfer API decides when to
        // invoke the factory.
        TransferRequest request = TransferRequests.streamedDiskImage(
                vmDisk.getUuid(), artifactFilename,
                declaredSize, DiskAttachmentExportStrategy.BLOCK_SIZE,
                readerFactory);
        TransferResult result = transferApi.transfer(request);
        // A failed transfer throws with the mapper's message, so no record is returned for an
        // incomplete image.
        if (!result.isSuccess()) {
            throw new IllegalStateException("Image transfer failed: "
                    + TransferResultMapper.failureMessage(result));
        }
        BackupFile backupFile = createBackupFile(image, outputFilePath, vmDisk);
        // The size comes from the bytes actually transferred, not from the declared size passed in
        // the request.
        backupFile.setSize(TransferResultMapper.primaryTransferredBytes(result));
        return List.of(backupFile);
    }

    private void writeImageToFile(Image image, String outputFilePath) {
        LOGGER.info("Downloading image with ID {}", image.getId());
        // An absent response from the image API and a response carrying a fault both end in
        // ExternalAPIException; the fault is also logged first.
        ActionResponse response = imageApi.download(image.getId(), new File(outputFilePath))
                .orElseThrow(() -> new ExternalAPIException("Couldn't export instance image."));

        if (response.getFault() != null) {
            LOGGER.info("Couldn't export instance image. Fault: {} ", response.getFault());
            throw new ExternalAPIException(response.getFault());
        }
    }

    /**
     * Size is not set here; the transfer route sets it afterwards, and the staging-file route
     * leaves it unset.
     */
    private BackupFile createBackupFile(Image image, String outputFilePath, OpenstackVirtualMachineDisk disk) {
        return BackupFile.builder()
                .path(outputFilePath)
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .format(convertToBackupFileFormat(image.getDiskFormat()))
                .vmDisk(disk == null ? null : disk.getNameAndGuid())
                .build();
    }

    /**
     * Compares the Glance disk format name with BackupFileFormat names, ignoring case. RAW, for
     * example, maps to a constant of the same name if one exists, and a format with no counterpart
     * maps to UNRECOGNIZED.
     */
    private static BackupFileFormat convertToBackupFileFormat(DiskFormat diskFormat) {
        if (Arrays.stream(BackupFileFormat.values())
                .anyMatch(bff -> bff.name().equalsIgnoreCase(diskFormat.name()))) {
            return BackupFileFormat.valueOf(diskFormat.name());
        }
        return BackupFileFormat.UNRECOGNIZED;
    }
}
