/*
 * Mutable backup record whose accessors and setters come from Lombok @Data. Identity and ordering
 * are hand-written: equals and hashCode use only guid, and natural ordering uses snapshotTime. The
 * explicit toString and getName both read the backup type's name, so they need a non-null type.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.dto.TaskTimeStats;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.RetentionHint;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;

import io.swagger.client.model.BackupRule;

import java.time.OffsetDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class Backup implements Comparable<Backup>
{
    private String guid;
    private OffsetDateTime snapshotTime;
    private OffsetDateTime backupTime;
    private OffsetDateTime archiveExpire;
    private TaskTimeStats taskTimeStats;
    private BackupStatus status;
    private String statusInfo;
    private long size;
    private long fileCount;
    private Long effectiveBackupObjectsCount;
    private Long effectiveBackupSize;
    private BackupType type;
    private NameAndGuid parentBackup;
    private NameGuidAndType<ProtectedEntityType> protectedEntity;
    private List<BackupLocation> backupLocations;
    private List<NetworkInterfaceCard> networkInterfaceCards;
    private VmExportImportMode vmExportImportMode;
    private boolean warningsAcknowledged;
    /**
     * Starts as an empty list, while the other collection fields start as null.
     */
    private List<String> warnings = new LinkedList<>();
    private BaseImage baseImage;
    private NameAndGuid sourceProject;
    private NameAndGuid node;
    private BackupRule backupRule;
    private boolean hidden;
    private RetentionHint retentionHint;

    public NameAndGuid getNameAndGuid()
    {
        // Builds a NameAndGuid from guid alone; no other field of this backup is passed in.
        return new NameAndGuid(guid);
    }

    @Override
    public int compareTo(Backup o)
    {
        // Sorting orders the oldest snapshot first. Both snapshot times must be non-null, or this
        // throws NullPointerException.
        return getSnapshotTime().compareTo(o.getSnapshotTime());
    }

    @Override
    public String toString()
    {
        // Uses getType().getName(), so a backup without a type throws NullPointerException here.
        return guid + ": " + getBackupTime() + ", type: " + getType().getName();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof Backup)
        {
            Backup backup = (Backup) obj;
            // StringUtils.equals treats two null guids as equal, so two backups that both lack a
            // guid compare equal.
            return StringUtils.equals(getGuid(), backup.getGuid());
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashes only guid to match equals, so equal backups always share a hash code, including
        // when guid is null.
        return Objects.hash(guid);
    }

    public String getName()
    {
        // Reads the type field directly; a null type throws NullPointerException.
        return type.getName();
    }
}
