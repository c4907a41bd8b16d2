/*
 * Tells whether any restored disk metadata file describes a bootable disk whose image metadata
 * sets hw_firmware_type to uefi, compared case-insensitively. isUefi reads each full or
 * incremental metadata file through the injected fetcher and stops at the first match. Files whose
 * bootable value is null or false, or that lack image metadata, never count. Instances come only
 * from of(), which wraps the fetcher.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.importflow.cinder;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.VolumeMetadataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.VolumeMetadata;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Detects whether restored backups indicate a UEFI boot source based on disk metadata
 * ({@code volumeImageMetadata.hw_firmware_type}).
 */
class UefiDetector {

    private VolumeMetadataFetcher volumeMetadataFetcher;

    public boolean isUefi(final List<OpenstackRestoreFile> restoredFiles) {
        // The stream is lazy, so files after the first match are never read. For example, given
        // metadata A with bootable false, B bootable with uefi, then C, only A and B are fetched.
        final Optional<VolumeMetadata> bootableUefiVolume = restoredFiles.stream()
                .filter(Objects::nonNull)
                .filter(UefiDetector::isMetadata)
                .map(rbf -> volumeMetadataFetcher.fetch(rbf.restorePath()))
                .filter(Objects::nonNull)
                .filter(volumeMetadata -> volumeMetadata.getBootable() != null)
                .filter(VolumeMetadata::getBootable)
                .filter(this::isUefiFirmwareInMeta)
                .findFirst();

        return bootableUefiVolume.isPresent();
    }

    private static boolean isMetadata(final OpenstackRestoreFile r) {
        return BackupFileFormat.DISK_META_JSON.equals(r.format())
                || BackupFileFormat.DISK_META_JSON_INC.equals(r.format());
    }

    private boolean isUefiFirmwareInMeta(final VolumeMetadata volumeMeta) {

        if (volumeMeta.getVolumeImageMetadata() != null) {
            String firmware = volumeMeta.getVolumeImageMetadata()
                    .get("hw_firmware_type");

            // For example, UEFI or Uefi both match, while a missing key or bios gives false.
            return firmware != null && firmware.equalsIgnoreCase("uefi");
        }

        return false;
    }

    public static UefiDetector of(final VolumeMetadataFetcher fileFetcher) {
        return new UefiDetector(fileFetcher);
    }

    private UefiDetector(final VolumeMetadataFetcher volumeMetadataFetcher) {
        this.volumeMetadataFetcher = volumeMetadataFetcher;
    }

}
