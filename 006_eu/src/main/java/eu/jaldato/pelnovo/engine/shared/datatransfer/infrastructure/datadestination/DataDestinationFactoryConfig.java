/*
 * Abstract base for the per-destination factory configs: it holds the task, the staging and
 * synthetic flags, the destination type and a progress monitor that the facade and the factories
 * read. Subclasses choose the constructor that builds a synchronous progress monitor from the
 * task, or the one that takes a caller-supplied monitor. All fields are final, so the flags the
 * facade routes on cannot change after construction.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public abstract class DataDestinationFactoryConfig {
    private final Task task;
    private final ProgressMonitor progressMonitor;
    private final boolean isStaging;
    private final boolean isSynthetic;
    private final BackupDestinationType type;

    protected DataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type) {
        this.task = task;
        this.isStaging = isStaging;
        this.isSynthetic = isSynthetic;
        this.type = type;
        // Each config built through this constructor gets its own synchronous progress monitor for
        // the task.
        this.progressMonitor = ProgressMonitorFactory.createSync(task, 5.0);
    }

    /**
     * Variant for callers that already hold a progress monitor and want it used instead of a new
     * one.
     */
    protected DataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type, ProgressMonitor progressMonitor) {
        this.task = task;
        this.isStaging = isStaging;
        this.isSynthetic = isSynthetic;
        this.type = type;
        this.progressMonitor = progressMonitor;
    }

    /**
     * True only when both conditions hold; a SYNTHETICDDBOOST config with isSynthetic false
     * returns false and is routed by its type instead.
     */
    public boolean isSyntheticDDBoost() {
        return type == BackupDestinationType.SYNTHETICDDBOOST && isSynthetic;
    }

    /**
     * Builds a new TaskId from the task's guid on each call.
     */
    public TaskId taskId() {
        return TaskId.create(task.getGuid());
    }

    public Task task() {
        return task;
    }

    public ProgressMonitor progressMonitor() {
        return progressMonitor;
    }

    public boolean isStaging() {
        return isStaging;
    }

    public boolean isSynthetic() {
        return isSynthetic;
    }

    public BackupDestinationType type() {
        return type;
    }
}
