/*
 * Models one instance disk and builds the staging artifact descriptors for it. Each artifact
 * method picks a file name under the staging path and a BackupFileFormat from the backup type and
 * the exclusion flag; any type that is not full counts as incremental. CEPH and PURE artifacts
 * also get a storage id and a size. Cinder data is attached later through updateFromCinder, which
 * BackupDisks calls, and it must be present before isMultiattach is asked. includedCinderSizeBytes
 * feeds the expected full export total.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.Entity;
import eu.jaldato.pelnovo.architecture.ddd.annotation.Identity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.nio.file.Path;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

@Entity
public final class Disk {

    @Identity
    private final String uuid;
    private final String guid;
    private final String name;
    private final StagingPath stagingPath;
    private final long size;
    private final boolean present;
    private final boolean excludedFromBackup;
    private final boolean cinder;

    private final OpenstackBackupType backupType;

    private final String volumeType;

    /**
     * Null until updateFromCinder runs; it is the only field that changes after construction.
     */
    private DiskDataFromCinder cinderData;

    public Disk(String uuid, String guid, String name, StagingPath stagingPath, long size, boolean present,
                boolean excludedFromBackup, boolean cinder, OpenstackBackupType backupType, String volumeType) {
        this.uuid = uuid;
        this.guid = guid;
        this.name = name;
        this.stagingPath = stagingPath;
        this.size = size;
        this.present = present;
        this.excludedFromBackup = excludedFromBackup;
        this.cinder = cinder;
        this.backupType = backupType;
        this.volumeType = volumeType;
    }

    public Optional<DiskDataFromCinder> cinderData() {
        return Optional.ofNullable(cinderData);
    }

    /**
     * Rejects null data, and data whose uuid differs from this disk's. A null uuid on both sides
     * passes the check but then fails in DiskDataFromCinder. On success it replaces any earlier
     * Cinder data and returns this.
     */
    Disk updateFromCinder(BackupDisksData.CinderVolume data) {
        Objects.requireNonNull(data, "Cinder disk data is required");
        if (!Objects.equals(uuid, data.uuid())) {
            throw new IllegalArgumentException("Cinder data belongs to a different disk");
        }
        this.cinderData = new DiskDataFromCinder(data.uuid(), data.multiattach());
        return this;
    }

    /**
     * Throws until updateFromCinder has stored data. A null multiattach flag from Cinder counts as
     * false.
     */
    public boolean isMultiattach() {
        DiskDataFromCinder data = cinderData().orElseThrow(() -> new IllegalStateException("Cinder disk data has not been read"));
        return Boolean.TRUE.equals(data.multiattach());
    }

    /**
     * Always a file artifact at <uuid>.raw, marked EXCLUDED_DISK and mountable, whatever the
     * backup type.
     */
    public BackupArtifact excludedArtifact() {
        return BackupArtifact.file(
            stagingPath.filePath(uuid + ".raw"),
            BackupFileFormat.EXCLUDED_DISK, guid, name, true);
    }

    /**
     * Full backups give <uuid>.raw with RAW; incremental and synthetic backups give <uuid>.raw.inc
     * with RAW_INC. The storage type is null, so no storage id is set and size stays 0.
     */
    public BackupArtifact rawArtifact() {
        boolean incremental = isIncrementalOrSynthetic();
        String ext = incremental ? ".raw.inc" : ".raw";
        return BackupArtifact.builder()
            .path(stagingPath.filePath(uuid + ext))
            .format(incremental ? BackupFileFormat.RAW_INC : BackupFileFormat.RAW)
            .diskGuid(guid)
            .diskName(name)
            .mountable(true)
            .underlyingStorageType(null)
            .build();
    }

    /**
     * Keeps the raw path and swaps only the format for excluded disks, so an excluded incremental
     * disk still points at <uuid>.raw.inc.
     */
    public BackupArtifact cbtStagingArtifact() {
        BackupArtifact artifact = rawArtifact();
        return excludedFromBackup ? artifact.withFormat(BackupFileFormat.EXCLUDED_DISK) : artifact;
    }

    /**
     * Unlike cephRawArtifact, the name is always <uuid>.raw, with no storage id or size, whatever
     * the backup type.
     */
    public BackupArtifact cephFullStagingArtifact() {
        BackupFileFormat format = excludedFromBackup ? BackupFileFormat.EXCLUDED_DISK : BackupFileFormat.RAW;
        return BackupArtifact.builder()
            .path(stagingPath.filePath(uuid + ".raw"))
            .format(format)
            .diskGuid(guid)
            .diskName(name)
            .mountable(true)
            .underlyingStorageType(UnderlyingStorageType.CEPH)
            .build();
    }

    /**
     * The incremental name ends in .inc, not .raw.inc as in rawArtifact. The storage id is the
     * pool taken from the disk name, and the size is the whole disk size.
     */
    public BackupArtifact cephRawArtifact() {
        boolean incremental = isIncrementalOrSynthetic();
        String ext = incremental ? ".inc" : ".raw";
        return BackupArtifact.builder()
            .path(stagingPath.filePath(uuid + ext))
            .format(incremental ? BackupFileFormat.RAW_INC : BackupFileFormat.RAW)
            .diskGuid(guid)
            .diskName(name)
            .mountable(true)
            .underlyingStorageType(UnderlyingStorageType.CEPH)
            .originalStorageId(cephPoolNameFromDiskName())
            .size(size)
            .build();
    }

    /**
     * Diff sidecar at <uuid>.inc.diff. It is not mountable, and its size is the diff JSON size
     * rather than the disk size.
     */
    public BackupArtifact cephDiffArtifact(long diffJsonSize) {
        return BackupArtifact.builder()
            .path(stagingPath.filePath(uuid + ".inc.diff"))
            .format(BackupFileFormat.CBT_CEPH)
            .diskGuid(guid)
            .diskName(name)
            .mountable(false)
            .underlyingStorageType(UnderlyingStorageType.CEPH)
            .originalStorageId(cephPoolNameFromDiskName())
            .size(diffJsonSize)
            .build();
    }

    /**
     * Replaces the pool with the part of the snapshot name before the first '/':
     * "volumes/volume-1@s1" gives "volumes". A name with no '/' is kept whole.
     */
    public BackupArtifact cephIncrementalRawArtifact(String snapshot) {
        return cephRawArtifact().withOriginalStorageId(StringUtils.substringBefore(snapshot, "/"));
    }

    /**
     * Applies the same pool override as cephIncrementalRawArtifact, but to the diff artifact.
     */
    public BackupArtifact cephIncrementalDiffArtifact(String snapshot, long diffJsonSize) {
        return cephDiffArtifact(diffJsonSize).withOriginalStorageId(StringUtils.substringBefore(snapshot, "/"));
    }

    // The pool name is the part of the disk name before the first '/', or the whole name if there is none.
    private String cephPoolNameFromDiskName() {
        // A null disk name yields a null storage id.
        if (name == null) {
            return null;
        }
        // For "volumes/volume-1" the separator is at index 7, giving "volumes"; "volume-1" has no
        // separator and comes back whole.
        int separator = name.indexOf('/');
        if (separator < 0) {
            return name;
        }
        return name.substring(0, separator);
    }

    /**
     * Same naming as cephRawArtifact but tagged PURE. The snapshot name becomes the storage id,
     * and the size is the exported byte count, not the disk size.
     */
    public BackupArtifact pureRawArtifact(String snapshotName, long exportedSize) {
        boolean incremental = isIncrementalOrSynthetic();
        String ext = incremental ? ".inc" : ".raw";
        return BackupArtifact.builder()
            .path(stagingPath.filePath(uuid + ext))
            .format(incremental ? BackupFileFormat.RAW_INC : BackupFileFormat.RAW)
            .diskGuid(guid)
            .diskName(name)
            .mountable(true)
            .underlyingStorageType(UnderlyingStorageType.PURE)
            .originalStorageId(snapshotName)
            .size(exportedSize)
            .build();
    }

    /**
     * PURE counterpart of cephDiffArtifact, with the snapshot name as the storage id.
     */
    public BackupArtifact pureDiffArtifact(String snapshotName, long diffJsonSize) {
        return BackupArtifact.builder()
            .path(stagingPath.filePath(uuid + ".inc.diff"))
            .format(BackupFileFormat.CBT_PURE)
            .diskGuid(guid)
            .diskName(name)
            .mountable(false)
            .underlyingStorageType(UnderlyingStorageType.PURE)
            .originalStorageId(snapshotName)
            .size(diffJsonSize)
            .build();
    }
    /**
     * Not mountable and has no storage type. The path comes from databaseArtifactFilename, so any
     * '/' in the uuid is kept.
     */
    public BackupArtifact databaseArtifact() {
        boolean incremental = isIncrementalOrSynthetic();
        return BackupArtifact.builder()
            .path(stagingPath.filePath(databaseArtifactFilename()))
            .format(incremental ? BackupFileFormat.CBT_DATABASE_INC : BackupFileFormat.CBT_DATABASE)
            .diskGuid(guid)
            .diskName(name)
            .mountable(false)
            .underlyingStorageType(null)
            .build();
    }

    /**
     * For full backups the path is rebuilt with each '/' in the uuid turned into '-': uuid "a/b"
     * gives a-b.db instead of a/b.db. Other backup types keep the databaseArtifact path unchanged.
     */
    public BackupArtifact cbtStagingDatabaseArtifact() {
        BackupArtifact artifact = databaseArtifact();
        if (backupType.isFull()) {
            return artifact.withPath(stagingPath.filePath(uuid.replace("/", "-") + ".db"));
        }
        return artifact;
    }

    /**
     * Always <uuid>.cbt with CBT_DISK_ATTACHMENT, whatever the backup type.
     */
    public BackupArtifact changedBlockMetadataArtifact() {
        return BackupArtifact.builder()
            .path(stagingPath.filePath(changedBlockMetadataArtifactFilename()))
            .format(BackupFileFormat.CBT_DISK_ATTACHMENT)
            .diskGuid(guid)
            .diskName(name)
            .mountable(false)
            .underlyingStorageType(null)
            .build();
    }

    public String databaseArtifactFilename() {
        return uuid + (isIncrementalOrSynthetic() ? ".db.inc" : ".db");
    }

    public String changedBlockMetadataArtifactFilename() {
        return uuid + ".cbt";
    }

    /**
     * Always the .db.inc name with '/' turned into '-', even for full backups. replaceAll takes a
     * regex, but '/' matches only itself.
     */
    public Path createSqliteSourcePathInc() {
        String sqlPath = stagingPath.filePath(uuid.replaceAll("/", "-") + ".db.inc");
        return Path.of(sqlPath);
    }

    private boolean isIncrementalOrSynthetic() {
        return !backupType.isFull();
    }

    /**
     * Counts the size only for a present, non-excluded Cinder disk. Any other combination adds 0
     * to BackupDisks.expectedFullExportBytes.
     */
    public long includedCinderSizeBytes() {
        return present && !excludedFromBackup && cinder ? size : 0L;
    }

    public String uuid() {
        return uuid;
    }

    public String guid() {
        return guid;
    }

    public String name() {
        return name;
    }

    public StagingPath stagingPath() {
        return stagingPath;
    }

    public long size() {
        return size;
    }

    public boolean present() {
        return present;
    }

    public boolean excludedFromBackup() {
        return excludedFromBackup;
    }

    public boolean cinder() {
        return cinder;
    }

    public OpenstackBackupType backupType() {
        return backupType;
    }

    public String volumeType() {
        return volumeType;
    }

    // Cinder data is not part of equality.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Disk other)) {
            return false;
        }
        return size() == other.size()
            && present() == other.present()
            && excludedFromBackup() == other.excludedFromBackup()
            && cinder() == other.cinder()
            && Objects.equals(uuid(), other.uuid())
            && Objects.equals(guid(), other.guid())
            && Objects.equals(name(), other.name())
            && Objects.equals(stagingPath(), other.stagingPath())
            && Objects.equals(backupType(), other.backupType())
            && Objects.equals(volumeType(), other.volumeType());
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, in a fixed order with multiplier 59, so
        // equal disks hash alike. The long size is folded by XOR of its high and low 32 bits,
        // booleans map to 79 or 97, and null references map to 43.
        final int prime = 59;
        int result = 1;
        long sizeValue = size();
        result = result * prime + (int) (sizeValue >>> 32 ^ sizeValue);
        result = result * prime + (present() ? 79 : 97);
        result = result * prime + (excludedFromBackup() ? 79 : 97);
        result = result * prime + (cinder() ? 79 : 97);
        result = result * prime + (uuid() == null ? 43 : uuid().hashCode());
        result = result * prime + (guid() == null ? 43 : guid().hashCode());
        result = result * prime + (name() == null ? 43 : name().hashCode());
        result = result * prime + (stagingPath() == null ? 43 : stagingPath().hashCode());
        result = result * prime + (backupType() == null ? 43 : backupType().hashCode());
        result = result * prime + (volumeType() == null ? 43 : volumeType().hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes cinderData as an Optional, so it prints Optional.empty until Cinder data is
        // read.
        return "Disk(uuid=" + uuid() + ", guid=" + guid() + ", name=" + name() + ", stagingPath=" + stagingPath()
            + ", size=" + size() + ", present=" + present() + ", excludedFromBackup=" + excludedFromBackup()
            + ", cinder=" + cinder() + ", backupType=" + backupType() + ", volumeType=" + volumeType()
            + ", cinderData=" + cinderData() + ")";
    }
}
