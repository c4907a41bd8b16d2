/*
 * Immutable description of one Glance image to back up: its id, the backup type, where its staged
 * files go, and what Glance reported about it. An instance may be undefined, with a null id, as a
 * placeholder. In that case path, metadataPath, metadataFormat and update throw until an id
 * exists. update returns a copy filled with lookup data for the same id and leaves the original as
 * it is.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

import java.util.Objects;

public record ImageGlance(
        ImageId id,
        BackupType backupType,
        StagingPath stagingPath,
        boolean presentInGlance,
        boolean excludedFromBackup,
        boolean downloadImageFromGlance,
        Long size,
        ImageDiskFormat diskFormat
) {

    public ImageGlance(ImageId id,
                       BackupType backupType,
                       StagingPath stagingPath,
                       boolean presentInGlance,
                       boolean excludedFromBackup,
                       boolean downloadImageFromGlance) {
        // Used before any Glance lookup, so size and disk format start as null.
        this(id, backupType, stagingPath, presentInGlance, excludedFromBackup, downloadImageFromGlance, null, null);
    }

    public ImageGlance {
        Objects.requireNonNull(backupType, "Backup type is required");
        Objects.requireNonNull(stagingPath, "Staging path is required");

        // Only FULL, INCREMENTAL and SYNTHETIC are accepted. The id is not null-checked, which
        // lets undefined() build a placeholder.
        if (backupType != BackupType.FULL
                && backupType != BackupType.INCREMENTAL
                && backupType != BackupType.SYNTHETIC) {
            throw new IllegalArgumentException("Unsupported backup type");
        }
    }

    public static ImageGlance undefined(BackupType backupType, StagingPath stagingPath) {
        return new ImageGlance(null, backupType, stagingPath, false, false, false);
    }

    public boolean shouldDownloadImage() {
        // An excluded image is never downloaded, even when the setting allows it.
        return downloadImageFromGlance && !excludedFromBackup;
    }

    public boolean isDefined() {
        return id != null;
    }

    public ImageGlance update(ImageDataFromGlance imageData) {
        Objects.requireNonNull(imageData, "Glance image data is required");
        requireDefined();
        // Record equality compares both uuid and guid, so data for a different image is rejected.
        if (!id.equals(imageData.id())) {
            throw new IllegalArgumentException("Glance image data belongs to a different image");
        }

        // presentInGlance, size and diskFormat come from the lookup. A not-found result therefore
        // resets size and format to null.
        return new ImageGlance(
                id,
                backupType,
                stagingPath,
                imageData.found(),
                excludedFromBackup,
                downloadImageFromGlance,
                imageData.size(),
                imageData.diskFormat()
        );
    }

    public String path() {
        requireDefined();
        // The guid is not part of the name; for example, uuid abc resolves to the staging path's
        // file path for abc.img.
        return stagingPath.filePath(id.uuid() + ".img");
    }

    public String metadataPath() {
        requireDefined();
        // For example, uuid abc gives abc.json.inc for INCREMENTAL and abc.json for FULL and
        // SYNTHETIC, matching the choice in metadataFormat below.
        String extension = backupType == BackupType.INCREMENTAL ? ".json.inc" : ".json";
        return stagingPath.filePath(id.uuid() + extension);
    }

    public BackupFileFormat metadataFormat() {
        requireDefined();
        return backupType == BackupType.INCREMENTAL
                ? BackupFileFormat.DISK_META_JSON_INC
                : BackupFileFormat.DISK_META_JSON;
    }

    private void requireDefined() {
        if (!isDefined()) {
            throw new IllegalStateException("Image is undefined");
        }
    }
}
