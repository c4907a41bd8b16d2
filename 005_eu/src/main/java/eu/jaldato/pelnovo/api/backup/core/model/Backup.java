package eu.jaldato.pelnovo.api.backup.core.model;

import eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backup.BaseImage;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.RetentionHint;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.node.model.Node;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

/**
 * A backup of a protected entity, with its locations on backup destinations and the parent it
 * builds on.
 */
@Getter
@Setter
@Entity
public class Backup extends AbstractEntity {

    @Enumerated(EnumType.STRING)
    BackupStatus status;

    String statusInfo;

    @Enumerated(EnumType.STRING)
    ProtectedEntityType protectedEntityType;

    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntity protectedEntity;

    @ManyToOne(fetch = FetchType.LAZY)
    Backup parentBackup;

    @ManyToOne(fetch = FetchType.LAZY)
    Node node;

    @OneToOne(fetch = FetchType.LAZY)
    ArchivedBackup archivedBackup;

    @ManyToOne(fetch = FetchType.LAZY)
    BaseImage baseImage;

    boolean hidden;

    boolean warningsPresent;

    Timestamp snapshotTime;

    @Enumerated(EnumType.STRING)
    RetentionHint retentionHint;

    /**
     * The policy rule the backup was made under.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    BackupRule backupRule;

    /**
     * The group of backups made together with this one, if any.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    BackupGroupEntity backupGroup;

    /**
     * How long the backup's tasks ran, in milliseconds.
     */
    Long taskDurationTime;

    @OneToMany(mappedBy = "backup")
    List<BackupLocation> backupLocations = new ArrayList<>();

    /**
     * The location in the primary role, if the backup has one.
     */
    public Optional<BackupLocation> getPrimaryLocation() {
        return backupLocations.stream()
                .filter(location -> location.getRoleType() == BackupDestinationRole.PRIMARY)
                .findFirst();
    }

    public Optional<BackupDestination> getPrimaryBackupDestination() {
        return getPrimaryLocation().map(BackupLocation::getBackupDestination);
    }
}
