package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A file system found on a backup file.
 */
@Getter
@Setter
@Entity
public class FileSystem extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    BackupFile backupFile;

    String volume;
}
