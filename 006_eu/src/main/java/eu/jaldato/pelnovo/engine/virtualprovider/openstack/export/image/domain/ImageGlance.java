/*
 * Models one Glance image in an OpenStack export and decides how it appears in the backup. The
 * inventory flags and backup type fixed at construction choose the export kind. Glance metadata
 * applied through update supplies the size and disk format. stagingPath and exportArtifact then
 * build the staging file path and the artifact. An included image therefore needs its disk format
 * set, by constructor or update, before exportArtifact is called.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.Entity;
import eu.jaldato.pelnovo.architecture.ddd.annotation.Identity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.OpenstackBackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.StagingPath;

import java.util.Arrays;
import java.util.Objects;

@Entity
public final class ImageGlance {

    @Identity
    private final ImageId id;
    private final OpenstackBackupType backupType;
    private final StagingPath rootStagingPath;
    private final boolean excludedFromBackup;
    private final boolean downloadImageFromGlance;
    private final boolean presentInGlance;

    /**
     * Mutable and null until set by the eight-argument constructor or by update.
     */
    private Long size;
    private String diskFormat;

    public ImageGlance(ImageId id, BackupType backupType, StagingPath rootStagingPath,
                       boolean presentInGlance, boolean excludedFromBackup,
                       boolean downloadImageFromGlance) {
        this(id, backupType, rootStagingPath, presentInGlance, excludedFromBackup,
                downloadImageFromGlance, null, null);
    }

    public ImageGlance(ImageId id, BackupType backupType, StagingPath rootStagingPath,
                       boolean presentInGlance, boolean excludedFromBackup,
                       boolean downloadImageFromGlance, Long size, String diskFormat) {
        // id is not null-checked here, so an entity without an id can be built, but every method
        // guarded by requireDefined then throws IllegalStateException.
        Objects.requireNonNull(backupType, "Backup type is required");
        Objects.requireNonNull(rootStagingPath, "Staging path is required");
        OpenstackBackupType validatedType = new OpenstackBackupType(backupType);
        this.id = id;
        this.backupType = validatedType;
        this.rootStagingPath = rootStagingPath;
        this.presentInGlance = presentInGlance;
        this.excludedFromBackup = excludedFromBackup;
        this.downloadImageFromGlance = downloadImageFromGlance;
        this.size = size;
        this.diskFormat = diskFormat;
    }

    public BackupType backupType() {
        return backupType.value();
    }

    /**
     * True only when the image is marked for download and not excluded; either flag alone can drop
     * it.
     */
    public boolean shouldIncludeImageInBackup() {
        return downloadImageFromGlance && !excludedFromBackup;
    }

    /**
     * Trace: with downloadImageFromGlance true, excludedFromBackup false and an INCREMENTAL
     * backup, the result is INCREMENTAL_MARKER. With either flag blocking inclusion, the result is
     * EXCLUDED_MARKER whatever the type. Any type other than FULL, INCREMENTAL or SYNTHETIC
     * throws, but only for included images.
     */
    public ExportKind exportKind() {
        if (!shouldIncludeImageInBackup()) {
            return ExportKind.EXCLUDED_MARKER;
        }
        ExportKind kind;

        switch (backupType.value()) {
            case FULL:
                kind = ExportKind.FULL_CONTENT;
                break;
            case INCREMENTAL:
            case SYNTHETIC:
                kind = ExportKind.INCREMENTAL_MARKER;
                break;
            default:
                throw new IllegalArgumentException("Unsupported backup type: " + backupType.value());
        }
        return kind;
    }

    private boolean isDefined() {
        return id != null;
    }

    /**
     * Returns this same instance, not a copy, so calls can be chained.
     */
    public ImageGlance update(ImageDataFromGlance data) {
        Objects.requireNonNull(data, "Glance image data is required");
        requireDefined();
        // Rejects data for another image, comparing both UUID and GUID through record equality.
        if (!id.equals(data.id())) {
            throw new IllegalArgumentException("Glance image data belongs to a different image");
        }
        // A no-update result leaves size and disk format as they were.
        if (!data.updateRequired()) {
            return this;
        }
        size = data.size();
        diskFormat = data.diskFormat();
        return this;
    }

    /**
     * For an id whose uuid is "abc", this asks the root staging path for "abc.img".
     */
    public String stagingPath() {
        requireDefined();
        return rootStagingPath.filePath(id.uuid() + ".img");
    }

    // Non-full backups use the "_INC" variant of the disk format; unknown names map to UNRECOGNIZED
    private BackupFileFormat backupFileFormat() {
        // Throws NullPointerException if no disk format was ever supplied.
        Objects.requireNonNull(diskFormat, "Disk format is required");
        // The match against enum constant names is exact and case-sensitive. Any type for which
        // isFull() is false gets the suffix, so a disk format that matches for a full backup can
        // still end as UNRECOGNIZED if no "_INC" constant exists for it.
        String formatName = backupType.isFull() ? diskFormat : diskFormat + "_INC";
        return Arrays.stream(BackupFileFormat.values())
                .filter(format -> format.name().equals(formatName))
                .findFirst()
                .orElse(BackupFileFormat.UNRECOGNIZED);
    }

    public BackupArtifact exportArtifact() {
        requireDefined();
        // Excluded images skip backupFileFormat, so they need no disk format. Included ones need
        // one, and an unsupported backup type throws from exportKind first.
        BackupFileFormat format = exportKind() == ExportKind.EXCLUDED_MARKER
                ? BackupFileFormat.EXCLUDED_DISK
                : backupFileFormat();
        // The artifact carries the GUID, while the file name built by stagingPath uses the UUID.
        return BackupArtifact.file(stagingPath(), format, id.guid(), false);
    }

    private void requireDefined() {
        if (!isDefined()) {
            throw new IllegalStateException("Image is undefined");
        }
    }

    public ImageId id() {
        return id;
    }

    public StagingPath rootStagingPath() {
        return rootStagingPath;
    }

    public boolean excludedFromBackup() {
        return excludedFromBackup;
    }

    public boolean downloadImageFromGlance() {
        return downloadImageFromGlance;
    }

    public boolean presentInGlance() {
        return presentInGlance;
    }

    public Long size() {
        return size;
    }

    public String diskFormat() {
        return diskFormat;
    }

    /**
     * Because the mutable size and disk format take part, calling update can change both equality
     * and hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageGlance other)) {
            return false;
        }
        return excludedFromBackup() == other.excludedFromBackup()
                && downloadImageFromGlance() == other.downloadImageFromGlance()
                && presentInGlance() == other.presentInGlance()
                && Objects.equals(size(), other.size())
                && Objects.equals(id(), other.id())
                && Objects.equals(backupType(), other.backupType())
                && Objects.equals(rootStagingPath(), other.rootStagingPath())
                && Objects.equals(diskFormat(), other.diskFormat());
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        // Booleans add 79 or 97, and null fields add 43, in the same field order as equals.
        result = result * prime + (excludedFromBackup() ? 79 : 97);
        result = result * prime + (downloadImageFromGlance() ? 79 : 97);
        result = result * prime + (presentInGlance() ? 79 : 97);
        result = result * prime + (size() == null ? 43 : size().hashCode());
        result = result * prime + (id() == null ? 43 : id().hashCode());
        result = result * prime + (backupType() == null ? 43 : backupType().hashCode());
        result = result * prime + (rootStagingPath() == null ? 43 : rootStagingPath().hashCode());
        result = result * prime + (diskFormat() == null ? 43 : diskFormat().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImageGlance(id=" + id() + ", backupType=" + backupType() + ", rootStagingPath=" + rootStagingPath()
                + ", excludedFromBackup=" + excludedFromBackup() + ", downloadImageFromGlance="
                + downloadImageFromGlance() + ", presentInGlance=" + presentInGlance() + ", size=" + size()
                + ", diskFormat=" + diskFormat() + ")";
    }

    /**
     * The three outcomes of exportKind: full image content, an incremental marker, or an excluded
     * marker.
     */
    public enum ExportKind {
        FULL_CONTENT, INCREMENTAL_MARKER, EXCLUDED_MARKER
    }
}
