package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.ManyToOne;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * A unit of work a node runs. Subclasses stand for the kinds of task and set their type.
 */
@Getter
@Setter
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Task extends AbstractEntity {

    @Enumerated(EnumType.STRING)
    TaskType type;

    @Enumerated(EnumType.STRING)
    TaskState state;

    String statusInfo;

    @ManyToOne(fetch = FetchType.LAZY)
    Node node;

    @ManyToOne(fetch = FetchType.LAZY)
    NodeConfig nodeConfig;

    @ManyToOne(fetch = FetchType.LAZY)
    Backup backup;

    @ManyToOne(fetch = FetchType.LAZY)
    BackupLocation backupLocation;

    @ManyToOne(fetch = FetchType.LAZY)
    MountedBackup mountedBackup;

    @ManyToOne(fetch = FetchType.LAZY)
    WorkflowExecution workflowExecution;

    double progress;

    Timestamp creationTime;

    Timestamp startTime;

    Timestamp finishTime;
}
