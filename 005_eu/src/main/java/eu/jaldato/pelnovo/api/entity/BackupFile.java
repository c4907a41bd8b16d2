package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A file of a backup, usually one disk of the backed-up machine.
 */
@Getter
@Setter
@Entity
public class BackupFile extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    Backup backup;

    @ManyToOne(fetch = FetchType.LAZY)
    VmDisk vmDisk;

    String originalDiskId;

    String originalPath;
}
