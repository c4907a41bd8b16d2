package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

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
 * The lasting record of a task (same guid), kept for reports after the task and its workflow are
 * deleted.
 */
@Getter
@Setter
@Entity
public class ArchivedTask extends AbstractEntity {

    @Enumerated(EnumType.STRING)
    TaskType type;

    @Enumerated(EnumType.STRING)
    TaskState state;

    String statusInfo;

    @Column(length = 36)
    String backupGuid;

    /**
     * The backup of backupGuid, for queries; backupGuid is what is written.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "backupGuid", insertable = false, updatable = false)
    Backup backup;

    @Column(length = 36)
    String workflowExecutionGuid;

    @Column(length = 36)
    String protectedEntityGuid;

    @ManyToOne(fetch = FetchType.LAZY)
    ArchivedBackup archivedBackup;

    Timestamp creationTime;

    Timestamp finishTime;
}
