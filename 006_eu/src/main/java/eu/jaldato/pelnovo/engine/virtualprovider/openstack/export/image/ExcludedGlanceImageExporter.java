/*
 * Records an image that is excluded from the backup without copying its content, returning a
 * single EXCLUDED_DISK backup file entry for it. When the transfer API reports support, an
 * excluded-disk request naming only the image UUID and the output file name is sent, and the entry
 * size is set to zero. Otherwise an empty file is created at the image path and the size is left
 * unset. Both paths build the entry through one helper, so path, format, storage type and disk
 * GUID are the same either way.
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
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ImageGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;
import lombok.extern.log4j.Log4j2;

@Log4j2
class ExcludedGlanceImageExporter implements GlanceImageExporter {
    /**
     * Never null: a null constructor argument is replaced by TransferApi.unsupported(), so export
     * falls back to writing an empty local file.
     */
    private final TransferApi transferApi;

    ExcludedGlanceImageExporter(InstanceBackup instance) {
        this(null, instance);
    }

    ExcludedGlanceImageExporter(TransferApi transferApi, InstanceBackup instance) {
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
    }

    @Override
    @SneakyThrows
    public List<BackupFile> export(ImageGlance imageModel) {
        log.info("Image excluded from backup - skipping export");
        var outFilePath = imageModel.path();
        if (transferApi.isSupported()) {
            return List.of(transferExcludedDisk(imageModel, outFilePath));
        }
        return List.of(exportExcludedDisk(imageModel, outFilePath));
    }

    private BackupFile transferExcludedDisk(ImageGlance imageModel, String outputFilePath) {
        // Only the file name part of the path is sent, e.g. /backups/vm/disk.img becomes disk.img.
        // A failed result aborts with IllegalStateException before any backup file entry is built.
        var request = TransferRequests.excludedDisk(imageModel.id().uuid(),
                Path.of(outputFilePath).getFileName().toString());
        var result = transferApi.transfer(request);
        if (!result.isSuccess()) {
            throw new IllegalStateException("Excluded image transfer failed: "
                    + TransferResultMapper.failureMessage(result));
        }
        var backupFile = createBackupFile(imageModel, outputFilePath);
        backupFile.setSize(0L);
        return backupFile;
    }

    private BackupFile exportExcludedDisk(ImageGlance imageModel, String outFilePath) throws IOException {
        FileUtil.createEmptyFile(outFilePath);
        return createBackupFile(imageModel, outFilePath);
    }

    private BackupFile createBackupFile(ImageGlance imageModel, String outFilePath) {
        return BackupFile.builder()
                .path(outFilePath)
                .format(BackupFileFormat.EXCLUDED_DISK)
                .vmDisk(new NameAndGuid(imageModel.id().guid()))
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .build();
    }
}
