/*
 * Decides whether any restored backup holds metadata for a bootable volume whose image metadata
 * sets hw_firmware_type to uefi. Metadata files are found by their backup format and read through
 * a pluggable fetcher, so tests can use the of factory instead of create.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

class UefiDetector {

    /**
     * Set only by the private constructor and used to read each metadata file by its restore path.
     */
    private VolumeMetadataFetcher volumeMetadataFetcher;


    /**
     * Returns true as soon as one restored metadata file describes a bootable UEFI volume. Null
     * entries, files in other formats, null fetch results and volumes with a null or false
     * bootable flag are all skipped, and an empty list gives false.
     */
    public boolean isUefi(List<RestoredBackupFile> restoredFiles) {

        Optional<VolumeMetadata> bootableUefiVolume = restoredFiles.stream()
                .filter(Objects::nonNull)
                .filter(UefiDetector::isMetadata)
                .map(rbf -> volumeMetadataFetcher.fetch(rbf.getRestorePath()))
                .filter(Objects::nonNull)
                .filter(volumeMetadata -> Objects.nonNull(volumeMetadata.getBootable()))
                .filter(VolumeMetadata::getBootable)
                .filter(this::isUefiFirmwareInMeta)
                .findFirst();

        return bootableUefiVolume.isPresent();
    }

    /**
     * Both the full and the incremental disk metadata JSON formats count as metadata.
     */
    private static boolean isMetadata(RestoredBackupFile rbf) {
        return
            BackupFileFormat.DISK_META_JSON.equals(rbf.getBackupFile().getFormat())
            || BackupFileFormat.DISK_META_JSON_INC.equals(rbf.getBackupFile().getFormat());
    }

    /**
     * Requires hw_firmware_type to be "uefi", ignoring case; a missing image metadata map gives false.
     */
    private boolean isUefiFirmwareInMeta(VolumeMetadata volumeMeta) {
        if (volumeMeta.getVolumeImageMetadata() != null) {
            String firmware = volumeMeta.getVolumeImageMetadata().get("hw_firmware_type");
            return firmware != null && firmware.equalsIgnoreCase("uefi");
        }
        return false;
    }

    /**
     * Uses a LocalFileFetcher as the metadata fetcher.
     */
    public static UefiDetector create() {
        return new UefiDetector(new LocalFileFetcher());
    }

    public static UefiDetector of(VolumeMetadataFetcher fileFetcher) {
        return new UefiDetector(fileFetcher);
    }

    private UefiDetector(VolumeMetadataFetcher volumeMetadataFetcher) {
        this.volumeMetadataFetcher = volumeMetadataFetcher;
    }
}
