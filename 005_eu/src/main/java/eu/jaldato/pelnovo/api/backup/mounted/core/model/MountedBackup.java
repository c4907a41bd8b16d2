package eu.jaldato.pelnovo.api.backup.mounted.core.model;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.MountedFileSystem;
import eu.jaldato.pelnovo.api.entity.enums.MountedBackupMode;
import eu.jaldato.pelnovo.api.node.model.Node;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A backup mounted on a node until its unmount time; the node reports the mounted file systems.
 */
@Getter
@Setter
@Entity
public class MountedBackup extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    Backup backup;

    @ManyToOne(fetch = FetchType.LAZY)
    Node node;

    @Enumerated(EnumType.STRING)
    MountedBackupMode mode;

    boolean finishedMount;

    boolean unmountAttempted;

    Timestamp unmountTime;

    @OneToMany(mappedBy = "mountedBackup")
    List<MountedFileSystem> mountedFileSystems = new ArrayList<>();
}
