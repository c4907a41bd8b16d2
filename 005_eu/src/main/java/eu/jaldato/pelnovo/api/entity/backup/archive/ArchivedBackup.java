package eu.jaldato.pelnovo.api.entity.backup.archive;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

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

    /**
     * The backup of backupGuid, for queries; backupGuid is what is written.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "backupGuid", insertable = false, updatable = false)
    Backup backup;

    @Enumerated(EnumType.STRING)
    BackupStatus status;

    String statusInfo;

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
