/*
 * Exports the Glance images of one instance backup and returns the backup files it writes. The
 * create factory chooses an ImageWriter from the transfer decision. The direct choice streams
 * images through the engine transfer API. The other choice downloads them into staging files.
 * exportInstanceImages loads the instance's images from the repository into the backup and
 * refreshes the flagged ones from Glance. It then hands each image that is still present in Glance
 * to the writer, according to its export kind. The files from all images come back as one flat
 * list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.application.InstanceBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ExportTransferDecision;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageExportGlanceApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageWriter;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GlanceImageExportService {

    private static final Logger LOGGER = LogManager.getLogger();

    private final ImageWriter writer;
    private final InstanceBackupRepository repository;
    private final ImageExportGlanceApi glanceApi;

    /**
     * All three collaborators are required. The package-private constructor lets callers other
     * than create supply their own writer and Glance API.
     */
    GlanceImageExportService(ImageWriter writer, InstanceBackupRepository repository, ImageExportGlanceApi glanceApi) {
        this.writer = Objects.requireNonNull(writer, "Image writer is required");
        this.repository = Objects.requireNonNull(repository, "Instance backup repository is required");
        this.glanceApi = Objects.requireNonNull(glanceApi, "Glance API is required");
    }

    public static GlanceImageExportService create(
            OpenStackApiFactory apiFactory,
            InstanceBackupRepository repository,
            EngineTransferApi transferApi,
            ExportTransferDecision transferDecision,
            OpenstackFileOperations fileOperations
    ) {
        // One image API object serves both as the writer's download source and as the Glance
        // lookup for the service.
        OpenStackImageApi glanceApi = apiFactory.createImageApi();
        // Checked before the writer is chosen, so create fails without a transfer API even when
        // the staging writer would be used.
        EngineTransferApi effectiveTransferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        var writer = transferDecision.isDirect()
                ? new TransferApiImageWriter(glanceApi, effectiveTransferApi)
                : new StagingImageWriter(glanceApi, fileOperations);
        return new GlanceImageExportService(writer, repository, glanceApi);
    }

    public List<BackupFile> exportInstanceImages(InstanceBackup backup) {
        Objects.requireNonNull(backup, "Instance backup is required");

        LOGGER.info("Start exporting image");

        // Fills the backup from the repository first; the loop below works on the images the
        // backup then holds.
        backup.addImages(repository.listImagesByInstance(backup.instanceId()));
        for (ImageGlance image : backup.images()) {
            // Only images flagged for inclusion are fetched again from Glance, so the others keep
            // the data from the repository.
            if (image.shouldIncludeImageInBackup()) {
                backup.updateImage(glanceApi.fetch(image.id()));
            }
        }

        // Only images that the backup reports as present in Glance are written. Each image can
        // give several files, and flatMap joins them into one list in image order.
        return backup.listImagesPresentInGlance().stream()
                .map(this::exportImage)
                .flatMap(Collection::stream)
                .toList();
    }

    /**
     * The switch covers each export kind with no default, so adding a kind to the enum makes this
     * method fail to compile until that kind is handled here.
     */
    private List<BackupFile> exportImage(ImageGlance image) {
        return switch (image.exportKind()) {
            case FULL_CONTENT -> writer.writeFullContent(image);
            case INCREMENTAL_MARKER -> writer.writeIncrementalMarker(image);
            case EXCLUDED_MARKER -> writer.writeExcludedMarker(image);
        };
    }

}
