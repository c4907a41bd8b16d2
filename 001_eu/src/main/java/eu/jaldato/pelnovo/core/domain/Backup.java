/*
 * Mutable record of one backup: timing, status, sizes, type, parent link, storage locations and
 * related references. Identity rests only on guid for equals and hashCode, while natural ordering
 * uses snapshot time.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.dto.TaskTimeStats;
import eu.jaldato.pelnovo.core.enums.BackupStatus;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.RetentionHint;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NetworkInterfaceCard;

import java.time.OffsetDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
public class Backup implements Comparable<Backup> ,ICLIPrintableEntity {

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
    private NameGuidAndType protectedEntity;
    private List<BackupLocation> backupLocations;
    private List<NetworkInterfaceCard> networkInterfaceCards ;
    private VmExportImportMode vmExportImportMode;
    private boolean warningsAcknowledged;
    private List<String> warnings = new LinkedList<>();
    private BaseImage baseImage;
    private NameAndGuid sourceProject;
    private NameAndGuid node;
    private BackupRule backupRule;
    private boolean hidden;
    
    private RetentionHint retentionHint; 

    /**
     * Sorts oldest snapshot first and throws if either snapshotTime is null. Two backups with
     * equal snapshot times compare as 0 even with different guids, so a sorted set would keep only
     * one.
     */
    @Override
	public int compareTo(Backup o) {
		return this.getSnapshotTime().compareTo(o.getSnapshotTime());
	}
	
	/**
	 * Throws NullPointerException when type is null; a null backupTime just prints as "null".
	 */
	@Override
    public String toString() {
        return this.guid + ": " + this.getBackupTime() + ", type: " + this.getType().getName();
    }
	
	/**
	 * StringUtils.equals counts two null guids as equal, so two backups without guids are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Backup) {
			Backup backup = (Backup)obj;
			return StringUtils.equals(this.getGuid(), backup.getGuid());
		}
		
		return false;
	}

    /**
     * Hashes only guid to stay consistent with equals; a null guid is accepted.
     */
    @Override
    public int hashCode() {
        return Objects.hash(guid);
    }

    /**
     * Maps each location to its destination guid, keeping order and duplicates; fails if
     * backupLocations is null.
     */
    public List<String> getLocatedBackupDestinations() {
        return backupLocations.stream().map(bl -> bl.getBackupDestination().getGuid()).collect(Collectors.toList());
    }

    /**
     * Backups of the same type therefore share a name.
     */
    @Override
    public String getName() {
        return type.getName();
    }
}
