package eu.jaldato.pelnovo.api.entity.backupdestinationbackup;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Where a backup is stored: one backup destination in a role.
 */
@Getter
@Setter
@Entity
public class BackupLocation extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    Backup backup;

    @ManyToOne(fetch = FetchType.LAZY)
    BackupDestination backupDestination;

    @Enumerated(EnumType.STRING)
    BackupDestinationRole roleType;

    @Enumerated(EnumType.STRING)
    BackupLocationStatus status;

    String statusInfo;
}
