package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Where one file of a backup lies on one of the backup's locations.
 */
@Getter
@Setter
@Entity
public class BackupFileLocation extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    BackupFile backupFile;

    @ManyToOne(fetch = FetchType.LAZY)
    BackupLocation backupLocation;

    @ManyToOne(fetch = FetchType.LAZY)
    BackupDestination backupDestination;
}
