package eu.jaldato.pelnovo.api.entity.backup.archive;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;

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
}
