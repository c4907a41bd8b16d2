/*
 * Downloads Glance images into staging files on local storage. A full-content image is downloaded
 * to its staging path. Incremental and excluded images are written as empty marker files instead.
 * Each method returns one backup file built from the image's export artifact.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageWriter;

import java.io.File;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;

final class StagingImageWriter implements ImageWriter {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackImageApi imageApi;

    private final OpenstackFileOperations fileOperations;

    /**
     * Only the image API is checked; fileOperations is stored as given and is used only by the
     * marker writes.
     */
    StagingImageWriter(OpenStackImageApi imageApi, OpenstackFileOperations fileOperations) {
        this.imageApi = Objects.requireNonNull(imageApi, "Image API is required");
        this.fileOperations = fileOperations;
    }

    @Override
    public List<BackupFile> writeFullContent(ImageGlance image) {
        String imageUuid = image.id().uuid();
        LOGGER.info("Found image with ID {}", imageUuid);
        LOGGER.info("Downloading image with ID {}", imageUuid);
        // Downloads straight to the staging path. An empty result turns into ExternalAPIException.
        ActionResponse response = imageApi.download(imageUuid, new File(image.stagingPath()))
                .orElseThrow(() -> new ExternalAPIException("Couldn't export instance image."));
        // A response that is present but carries a fault is also turned into ExternalAPIException,
        // so a file is reported only when neither check fails.
        if (response.getFault() != null) {
            LOGGER.info("Couldn't export instance image. Fault: {} ", response.getFault());
            throw new ExternalAPIException(response.getFault());
        }
        return List.of(BackupArtifactMapper.toBackupFile(image.exportArtifact()));
    }

    @Override
    public List<BackupFile> writeIncrementalMarker(ImageGlance image) {
        LOGGER.info("Found image with ID {}", image.id().uuid());
        return writeEmptyFile(image);
    }

    @Override
    public List<BackupFile> writeExcludedMarker(ImageGlance image) {
        LOGGER.info("Image excluded from backup - skipping export");
        return writeEmptyFile(image);
    }

    /**
     * SneakyThrows lets a checked exception from createEmptyFile pass through without being
     * declared.
     */
    @SneakyThrows
    private List<BackupFile> writeEmptyFile(ImageGlance image) {
        // The empty file at the staging path stands in for the image. Both marker kinds produce
        // the same empty file and differ only in their log message.
        fileOperations.createEmptyFile(image.stagingPath());
        return List.of(BackupArtifactMapper.toBackupFile(image.exportArtifact()));
    }

}
