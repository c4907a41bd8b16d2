/*
 * Streams Glance images straight to the engine transfer API, without writing a local file. For a
 * full image, the size that Glance reports decides how the reader is opened. Then a streamed
 * disk-image request, named after the staging file, is sent to a backup file prepared from the
 * image's export artifact. Incremental and excluded images send marker requests instead. Each
 * method returns one backup file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReaderFactory;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.datatransfer.destination.TransferResultMapper;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageDownload;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageWriter;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class TransferApiImageWriter implements ImageWriter {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackImageApi imageApi;

    private final EngineTransferApi transferApi;

    TransferApiImageWriter(OpenStackImageApi imageApi, EngineTransferApi transferApi) {
        this.imageApi = Objects.requireNonNull(imageApi, "Image API is required");
        this.transferApi = Objects.requireNonNull(transferApi, "Transfer API is required");
    }

    @Override
    public List<BackupFile> writeFullContent(ImageGlance image) {
        String imageUuid = image.id().uuid();
        LOGGER.info("Found image with ID {}", imageUuid);
        Long imageSize = image.size();
        // A negative size from Glance is rejected before any download is opened.
        if (imageSize != null && imageSize < 0) {
            throw new ExternalAPIException("Glance image " + imageUuid + " has no valid size");
        }
        // With no size known, the download is opened first and its own reported size is declared.
        // Every reader the transfer asks for comes from this one download, which
        // try-with-resources closes after the transfer.
        if (imageSize == null) {
            try (OpenStackImageDownload download = imageApi.openDownload(imageUuid)) {
                return transferImage(image, download.size(), download::reader);
            }
        }
        // For a zero-length image, one reader is opened up front and handed back on every factory
        // call, then closed after the transfer.
        if (imageSize == 0L) {
            try (BlockAccessReader reader = imageApi.openDownload(imageUuid, 0L)) {
                return transferImage(image, imageSize, () -> reader);
            } catch (RuntimeException exception) {
                throw exception;
            } catch (Exception exception) {
                throw new IllegalStateException("Failed to close Glance image download " + imageUuid, exception);
            }
        }
        // For a positive size, no reader is opened here. Each factory call opens a new download of
        // the declared length; for 1048576 bytes, every call opens a 1048576-byte download.
        return transferImage(image, imageSize, () -> imageApi.openDownload(imageUuid, imageSize));
    }

    /**
     * The request carries the image uuid, the declared size, the fixed block size from
     * DiskAttachmentExportStrategy and the reader factory. The transfer decides when readers are
     * opened.
     */
    private List<BackupFile> transferImage(
            ImageGlance image,
            long declaredSize,
            BlockAccessReaderFactory readerFactory
    ) {
        String outputFilePath = image.stagingPath();
        // Only the file name is sent. "/stage/img-1.raw" gives "img-1.raw", and the directory is
        // dropped.
        String artifactFilename = Path.of(outputFilePath).getFileName().toString();
        TransferRequest request = TransferRequests.streamedDiskImage(
                image.id().uuid(),
                artifactFilename,
                declaredSize,
                DiskAttachmentExportStrategy.BLOCK_SIZE,
                readerFactory
        );
        // The backup file is prepared before the transfer, and the transfer writes into it.
        BackupFile backupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(image.exportArtifact()));
        TransferResult result = transferApi.transferOrThrow("Image", request, backupFile);
        // The recorded size comes from the bytes actually transferred, which can differ from
        // declaredSize.
        backupFile.setSize(TransferResultMapper.primaryTransferredBytes(result));
        return List.of(backupFile);
    }

    @Override
    public List<BackupFile> writeIncrementalMarker(ImageGlance image) {
        LOGGER.info("Found image with ID {}", image.id().uuid());
        TransferRequest request = TransferRequests.imageMarker(
                image.id().uuid(),
                Path.of(image.stagingPath()).getFileName().toString()
        );
        return writeMarker(image, request, "Incremental image");
    }

    @Override
    public List<BackupFile> writeExcludedMarker(ImageGlance image) {
        LOGGER.info("Image excluded from backup - skipping export");
        TransferRequest request = TransferRequests.excludedDisk(
                image.id().uuid(),
                Path.of(image.stagingPath()).getFileName().toString()
        );
        return writeMarker(image, request, "Excluded image");
    }

    /**
     * Shared by both marker kinds, which differ only in the request and in the label passed to
     * transferOrThrow.
     */
    private List<BackupFile> writeMarker(ImageGlance image, TransferRequest request, String artifactType) {
        BackupFile backupFile = transferApi.prepare(BackupArtifactMapper.toBackupFile(image.exportArtifact()));
        transferApi.transferOrThrow(artifactType, request, backupFile);
        // Markers are recorded with size 0 whatever the transfer result reports.
        backupFile.setSize(0L);
        return List.of(backupFile);
    }

}
