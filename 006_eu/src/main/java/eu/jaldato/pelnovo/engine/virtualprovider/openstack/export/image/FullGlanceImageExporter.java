/*
 * Exports a full copy of a Glance image, looking it up by UUID and yielding an empty list when no
 * image is found. Without transfer API support the image is downloaded straight into the output
 * file. With support, it is streamed through a transfer request in blocks of
 * DiskAttachmentExportStrategy.BLOCK_SIZE, and the reader source is chosen by the image's reported
 * size. Both paths build the entry through one helper that maps the Glance disk format onto a
 * backup file format. Only the streamed path records a size, taken from the bytes the transfer
 * reports.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReaderFactory;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.TransferResultMapper;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ImageGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.extern.log4j.Log4j2;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

@Log4j2
class FullGlanceImageExporter implements GlanceImageExporter {
    private final OpenStackImageApi imageApi;
    /**
     * Never null: a null argument becomes TransferApi.unsupported(), which sends exports down the
     * direct file download path.
     */
    private final TransferApi transferApi;

    FullGlanceImageExporter(OpenStackApiFactory apiFactory, TransferApi transferApi, InstanceBackup instance) {
        this(apiFactory.createImageApi(), transferApi, instance);
    }

    FullGlanceImageExporter(OpenStackImageApi imageApi, TransferApi transferApi, InstanceBackup instance) {
        this.imageApi = imageApi;
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
    }

    @Override
    public List<BackupFile> export(ImageGlance imageModel) {
        return imageApi.fetch(imageModel.id().uuid())
                .map(image -> downloadImage(image, imageModel))
                .orElse(Collections.emptyList());
    }

    /**
     * Returns a one-element list once the image has been written or transferred; failures are
     * thrown rather than turned into an empty list.
     */
    private List<BackupFile> downloadImage(Image image, ImageGlance imageModel) {
        log.info("Found image with ID {}", image.getId());
        var outputFilePath = imageModel.path();
        if (!transferApi.isSupported()) {
            writeImageToFile(image, outputFilePath);
            return List.of(createBackupFile(image, outputFilePath, imageModel));
        }
        var imageSize = image.getSize();
        // A negative reported size is rejected with ExternalAPIException before any download is
        // opened; null and zero are handled separately below.
        if (imageSize != null && imageSize < 0) {
            throw new ExternalAPIException("Glance image " + image.getId() + " has no valid size");
        }
        if (imageSize == null) {
            // size unknown up front: take it from the opened download
            try (var download = imageApi.openDownload(image.getId())) {
                return transferImage(imageModel, image, outputFilePath, download.size(), download::reader);
            }
        }
        if (imageSize == 0L) {
            // For a zero size, one reader is opened eagerly and the factory hands out that same
            // reader every time, then it is closed after the transfer. A checked exception from
            // closing is wrapped in IllegalStateException, while runtime exceptions pass through
            // unchanged.
            try (var reader = imageApi.openDownload(image.getId(), 0L)) {
                return transferImage(imageModel, image, outputFilePath, imageSize, () -> reader);
            } catch (RuntimeException exception) {
                throw exception;
            } catch (Exception exception) {
                throw new IllegalStateException("Failed to close Glance image download " + image.getId(), exception);
            }
        }
        // For a positive size, e.g. 1073741824 bytes, each reader the transfer asks for opens a
        // new download of exactly that length.
        return transferImage(imageModel, image, outputFilePath, imageSize,
                () -> imageApi.openDownload(image.getId(), imageSize));
    }

    private List<BackupFile> transferImage(ImageGlance imageModel, Image image, String outputFilePath,
                                           long declaredSize, BlockAccessReaderFactory readerFactory) {
        // The request carries only the file name, not the full path. A failed result throws
        // IllegalStateException, so no backup file entry is produced.
        var artifactFilename = Path.of(outputFilePath).getFileName().toString();
        var request = TransferRequests.streamedDiskImage(imageModel.id().uuid(), artifactFilename,
                declaredSize, DiskAttachmentExportStrategy.BLOCK_SIZE, readerFactory);
        var result = transferApi.transfer(request);
        if (!result.isSuccess()) {
            throw new IllegalStateException("Image transfer failed: " + TransferResultMapper.failureMessage(result));
        }

        var backupFile = createBackupFile(image, outputFilePath, imageModel);
        // The size comes from the primary byte count the transfer reports, not from the Glance
        // metadata.
        backupFile.setSize(TransferResultMapper.primaryTransferredBytes(result));
        return List.of(backupFile);
    }

    private void writeImageToFile(Image image, String outputFilePath) {
        log.info("Downloading image with ID {}", image.getId());
        // An absent download response and a response carrying a fault both raise
        // ExternalAPIException, so a faulted download is not returned as an exported file.
        var response = imageApi.download(image.getId(), new File(outputFilePath))
                .orElseThrow(() -> new ExternalAPIException("Couldn't export instance image."));
        if (response.getFault() != null) {
            log.info("Couldn't export instance image. Fault: {} ", response.getFault());
            throw new ExternalAPIException(response.getFault());
        }
    }

    private BackupFile createBackupFile(Image image, String outputFilePath, ImageGlance imageModel) {
        return BackupFile.builder()
                .path(outputFilePath)
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .format(convertToBackupFileFormat(image.getDiskFormat()))
                .vmDisk(new NameAndGuid(imageModel.id().guid()))
                .build();
    }

    /**
     * Matches enum names case-insensitively, e.g. a DiskFormat named QCOW2 maps to
     * BackupFileFormat.QCOW2 when such a constant exists. A format with no matching constant
     * yields UNRECOGNIZED.
     */
    private static BackupFileFormat convertToBackupFileFormat(DiskFormat diskFormat) {
        if (Arrays.stream(BackupFileFormat.values())
                .anyMatch(bff -> bff.name().equalsIgnoreCase(diskFormat.name()))) {
            return BackupFileFormat.valueOf(diskFormat.name());
        } else {
            return BackupFileFormat.UNRECOGNIZED;
        }
    }
}
