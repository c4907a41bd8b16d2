/*
 * Produces a backup entry for an image without copying any image content. The image is looked up
 * by UUID, and a missing image yields an empty list. When transfer is unsupported, an empty file
 * is created at the image path. Otherwise an image-marker request naming the UUID and output file
 * name is sent, and the entry size is set to zero. The entry format is the Glance disk format with
 * an _INC suffix, falling back to UNRECOGNIZED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferRequests;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datatransfer.destination.TransferResultMapper;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ImageGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;
import lombok.extern.log4j.Log4j2;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

@Log4j2
class IncrementalGlanceImageExporter implements GlanceImageExporter {
    private final OpenStackImageApi imageApi;
    /**
     * Never null: a null argument becomes TransferApi.unsupported(), which selects the empty-file
     * path.
     */
    private final TransferApi transferApi;

    IncrementalGlanceImageExporter(OpenStackApiFactory apiFactory, TransferApi transferApi, InstanceBackup instance) {
        this(apiFactory.createImageApi(), transferApi, instance);
    }

    IncrementalGlanceImageExporter(OpenStackImageApi imageApi, TransferApi transferApi, InstanceBackup instance) {
        this.imageApi = imageApi;
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
    }

    @Override
    public List<BackupFile> export(ImageGlance imageModel) {
        // The image is fetched only to confirm it exists and to read its disk format; no content
        // is downloaded.
        return imageApi.fetch(imageModel.id().uuid())
                .map(image -> {
                    log.info("Found image with ID {}", image.getId());
                    return List.of(createBackupFile(image, imageModel.path(), imageModel));
                })
                .orElse(Collections.emptyList());
    }

    @SneakyThrows
    private BackupFile createBackupFile(Image image, String outputFilePath, ImageGlance imageModel) {
        if (!transferApi.isSupported()) {
            FileUtil.createEmptyFile(outputFilePath);
            return createBackupFileMetadata(image, outputFilePath, imageModel);
        }
        // Only the file name part of the output path goes into the marker request, e.g.
        // /backups/vm/disk.img becomes disk.img.
        var request = TransferRequests.imageMarker(imageModel.id().uuid(), Path.of(outputFilePath).getFileName().toString());
        var result = transferApi.transfer(request);
        // A failed marker transfer throws IllegalStateException, so export yields no entry for
        // that image.
        if (!result.isSuccess()) {
            throw new IllegalStateException("Incremental image transfer failed: "
                    + TransferResultMapper.failureMessage(result));
        }
        var backupFile = createBackupFileMetadata(image, outputFilePath, imageModel);
        // A zero size is set only on the transfer path; the empty-file path leaves the size unset.
        backupFile.setSize(0L);
        return backupFile;
    }

    private BackupFile createBackupFileMetadata(Image image, String outputFilePath, ImageGlance imageModel) {
        return BackupFile.builder()
                .path(outputFilePath)
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .format(convertToIncrementalBackupFileFormat(image.getDiskFormat()))
                .vmDisk(new NameAndGuid(imageModel.id().guid()))
                .build();
    }

    /**
     * Appends _INC before matching, e.g. a DiskFormat named QCOW2 becomes QCOW2_INC. That constant
     * is returned when BackupFileFormat has it, and UNRECOGNIZED otherwise.
     */
    private static BackupFileFormat convertToIncrementalBackupFileFormat(DiskFormat diskFormat) {
        var formatName = diskFormat.name() + "_INC";
        if (Arrays.stream(BackupFileFormat.values())
                .anyMatch(bff -> bff.name().equalsIgnoreCase(formatName))) {
            return BackupFileFormat.valueOf(formatName);
        } else {
            return BackupFileFormat.UNRECOGNIZED;
        }
    }
}
