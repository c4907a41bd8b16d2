package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;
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

    /**
     * A queued task still waiting past this moment is failed as expired.
     */
    Timestamp expirationTime;

    @ManyToOne(fetch = FetchType.LAZY)
    Policy policy;

    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntity protectedEntity;

    @Enumerated(EnumType.STRING)
    ProtectedEntityType protectedEntityType;

    /**
     * Further attempts left after this one fails.
     */
    int retryCount;

    @Enumerated(EnumType.STRING)
    RestoreType restoreType;

    boolean migrateAfterInstantRestore;

    Integer totalObjectCount;

    Integer processedObjectCount;

    /**
     * The node the task should go to when it is free; the task may still run elsewhere.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    Node preferredNode;

    @ManyToOne(fetch = FetchType.LAZY)
    TapeDrive tapeDrive;

    public String getWorkflowExecutionGuid() {
        return workflowExecution == null ? null : workflowExecution.getGuid();
    }

    /**
     * The command configuration of the application the workflow backs up, if any.
     */
    public AppCmdExecConfig getAppCmdExecConfig() {
        return workflowExecution == null ? null : workflowExecution.getAppCmdExecConfig();
    }

    /**
     * A main task of its workflow (export, store, restore ...), as opposed to a cleanup task;
     * its status info becomes the workflow's.
     */
    public boolean isCritical() {
        return type != null && !type.isCleanupType();
    }
}
