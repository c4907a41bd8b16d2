package eu.jaldato.pelnovo.api.entity.backup.archive;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * The long-lived record of a backup, kept after the backup itself is gone.
 */
@Getter
@Setter
@Entity
public class ArchivedBackup extends AbstractEntity {

    @Column(length = 36)
    String backupGuid;

    @Enumerated(EnumType.STRING)
    BackupStatus status;

    @Enumerated(EnumType.STRING)
    ProtectedEntityType protectedEntityType;

    @Column(length = 36)
    String protectedEntityGuid;

    String protectedEntityName;

    Timestamp snapshotTime;

    Long taskDurationTime;

    /**
     * When the backup itself was removed; the record is kept a year after that.
     */
    Timestamp removalTime;
}
