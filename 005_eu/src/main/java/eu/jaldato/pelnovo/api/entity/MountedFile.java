package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A backup file (disk image) attached on a node for a mount.
 */
@Getter
@Setter
@Entity
public class MountedFile extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    BackupFile backupFile;
}
