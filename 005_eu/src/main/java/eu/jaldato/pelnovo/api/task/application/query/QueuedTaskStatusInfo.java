/*
 * Builds a human-readable waiting reason for queued, unassigned tasks by testing a fixed sequence
 * of causes and returning the first that applies. Each check reads the task details, a NodeMonitor
 * workload summary held in an EvaluationContext, or task metadata from TaskMetadataCache. The
 * context fetches the summary, its derived sets and its node list lazily, so enrichAll pays for
 * them once per page while enrich pays once per task. A null reason leaves the details unchanged.
 */
package eu.jaldato.pelnovo.api.task.application.query;

import eu.jaldato.pelnovo.api.dto.tasks.TaskDetails;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.NodeWorkloadEntry;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.NodeWorkloadSummary;
import eu.jaldato.pelnovo.api.task.meta.cache.TaskMetadataCache;
import eu.jaldato.pelnovo.api.task.meta.cache.dto.TaskMetadataDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.Instant;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Enriches user-facing {@link TaskDetails} with advisory status info for tasks that are still
 * {@link TaskState#QUEUED} and not yet assigned to a node. Status info is computed from the current
 * node state and is set only when empty.
 */
@ApplicationScoped
@AllArgsConstructor
@NoArgsConstructor
public class QueuedTaskStatusInfo {

    /**
     * Source of the workload summary that EvaluationContext copies on first use.
     */
    private NodeMonitor nodeMonitor;
    /**
     * Read by task guid and by parent guid; guids absent from the cache are treated as having no
     * metadata.
     */
    private TaskMetadataCache metadataCache;

    /**
     * Uses a fresh context, so each call reads its own summary from nodeMonitor; enrichAll is
     * cheaper for lists.
     */
    public TaskDetails enrich(TaskDetails details) {
        return enrich(details, new EvaluationContext());
    }

    /**
     * Enriches a whole page of task details, sharing one evaluation context (a single node-monitor
     * snapshot copy and shared workload projections) across the page instead of recomputing it per row.
     */
    public List<TaskDetails> enrichAll(List<TaskDetails> details) {
        EvaluationContext context = new EvaluationContext();
        // Mutates each element in place and returns the same list instance.
        details.forEach(task -> enrich(task, context));
        return details;
    }

    private TaskDetails enrich(TaskDetails details, EvaluationContext context) {
        // Only queued tasks without a node get a reason; anything else is returned as is.
        if (details.getState() != TaskState.QUEUED || details.getNode() != null) {
            return details;
        }
        // A non-blank status info set elsewhere wins; null or whitespace-only values may be
        // replaced.
        if (details.getStatusInfo() != null && !details.getStatusInfo().isBlank()) {
            return details;
        }

        String statusInfo = reason(details, context);
        if (statusInfo != null) {
            details.setStatusInfo(statusInfo);
        }
        return details;
    }

    /**
     * Checks run in a fixed order and the first match wins, so a task that is both outside its
     * window and behind a busy node reports only the window. Returns null when no cause is found
     * or the metadata is too incomplete to judge.
     */
    private String reason(TaskDetails details, EvaluationContext context) {
        if (details.getWindowStart() != null && details.getWindowStart().toInstant().isAfter(Instant.now())) {
            return "Waiting for the execution window to start";
        }
        // The summary is first fetched here, after the window check, so a page holding only
        // future-window tasks never touches nodeMonitor.
        NodeWorkloadSummary summary = context.summary();
        // The protected entity is already being processed under a workflow execution, while this
        // task's own workflow execution is not among the processed ones, so a different workflow
        // holds the entity.
        if (details.getProtectedEntity() != null && details.getWorkflowExecution() != null
                && context.processedEntities().contains(details.getProtectedEntity().getGuid())
                && !context.processedWorkflows().contains(details.getWorkflowExecution().getGuid())) {
            return "Waiting for another task on this protected entity to finish";
        }
        // Full and scoped inventory syncs block each other: a queued SCOPED_INVENTORY_SYNC waits
        // if either kind is counted in the summary.
        if (isInventorySync(details) && summary.countBy(TaskType.INVENTORY_SYNC, TaskType.SCOPED_INVENTORY_SYNC) > 0) {
            return "Waiting for the current inventory synchronization to finish";
        }
        if (details.getType() == TaskType.TAPE_MANAGER_INVENTORY_SYNC
                && summary.countBy(TaskType.TAPE_MANAGER_INVENTORY_SYNC) > 0) {
            return "Waiting for the current inventory synchronization to finish";
        }

        // IMPORT tasks for a CLOUD_SITE with a parent wait while the parent is QUEUED or RUNNING;
        // a parent missing from the cache does not block.
        TaskMetadataDto metadata = metadata(details.getGuid());
        if (metadata != null && metadata.type() == TaskType.IMPORT
                && metadata.protectedEntityType() == ProtectedEntityType.CLOUD_SITE
                && metadata.hasParent()) {
            TaskMetadataDto parent = metadata(metadata.parent());
            if (parent != null && (parent.state() == TaskState.QUEUED || parent.state() == TaskState.RUNNING)) {
                return "Waiting for the parent task to finish";
            }
        }
        // Node absence is checked before metadata, so even tasks with no cached metadata can get
        // this reason.
        if (summary.noNodesFound() || summary.noNodeRunning()) {
            return "Waiting for an eligible running node";
        }
        // Without a node config or a type, nodes cannot be matched, so no reason is given and the
        // status info stays empty.
        if (metadata == null || metadata.nodeConfigGuid() == null || metadata.type() == null) {
            return null;
        }

        // A node is eligible when it is RUNNING and has the task's node config; BACKUP_CLEANUP
        // without a protected entity accepts any running node.
        List<NodeWorkloadEntry> eligibleNodes = context.nodes().stream()
                .filter(node -> node.state() == NodeState.RUNNING)
                .filter(node -> (metadata.type() == TaskType.BACKUP_CLEANUP && !metadata.withProtectedEntity())
                        || Objects.equals(node.nodeConfigGuid(), metadata.nodeConfigGuid()))
                .toList();
        if (eligibleNodes.isEmpty()) {
            return "Waiting for an eligible running node";
        }

        // Destination access is required only for EXPORT, STORE and BACKUP_CLEANUP tasks with a
        // known destination guid; other tasks keep every eligible node.
        List<NodeWorkloadEntry> accessibleNodes = eligibleNodes.stream()
                .filter(node -> !needsDestinationAccess(metadata)
                        || metadata.backupDestinationGuid() == null
                        || node.canAccessBackupDestination(metadata.backupDestinationGuid()))
                .toList();
        if (accessibleNodes.isEmpty()) {
            return "Waiting for a node with access to the backup destination";
        }
        // A slot reason is given only when every accessible node is blocked. For example, two
        // nodes that both report SOURCE_LIMIT yield the source message, while one SOURCE_LIMIT and
        // one other non-NONE reason yield the eligible-node message.
        if (accessibleNodes.stream()
                .allMatch(node -> node.executionBlockReason(metadata) != NodeWorkloadEntry.ExecutionBlockReason.NONE)) {
            return accessibleNodes.stream()
                    .allMatch(node -> node.executionBlockReason(metadata) == NodeWorkloadEntry.ExecutionBlockReason.SOURCE_LIMIT)
                    ? "Waiting for an available execution slot for this source"
                    : "Waiting for an available execution slot on an eligible node";
        }
        // At least one accessible node reports NONE, so nothing is known to block the task.
        return null;
    }

    private TaskMetadataDto metadata(String taskGuid) {
        // contains is checked first so find is called only for cached guids; a null guid yields
        // null.
        return taskGuid == null || !metadataCache.contains(taskGuid) ? null : metadataCache.find(taskGuid);
    }

    private boolean isInventorySync(TaskDetails details) {
        return details.getType() == TaskType.INVENTORY_SYNC
                || details.getType() == TaskType.SCOPED_INVENTORY_SYNC;
    }

    private boolean needsDestinationAccess(TaskMetadataDto metadata) {
        return metadata.type() == TaskType.EXPORT
                || metadata.type() == TaskType.STORE
                || metadata.type() == TaskType.BACKUP_CLEANUP;
    }

    /** Per-call lazy cache of the node-monitor snapshot projections reused across a page's rows. */
    private class EvaluationContext {
        /**
         * Each field stays null until its accessor first runs and is then reused for the context's
         * lifetime.
         */
        private NodeWorkloadSummary summary;
        private Set<String> processedEntities;
        private Set<String> processedWorkflows;
        private List<NodeWorkloadEntry> nodes;

        NodeWorkloadSummary summary() {
            if (summary == null) {
                // The copy is taken once, so every row in a page is judged against the same
                // summary object.
                summary = nodeMonitor.summary().copy();
            }
            return summary;
        }

        Set<String> processedEntities() {
            if (processedEntities == null) {
                processedEntities = summary().processedProtectedEntityGuids();
            }
            return processedEntities;
        }

        Set<String> processedWorkflows() {
            if (processedWorkflows == null) {
                processedWorkflows = summary().processedWorkflowGuids();
            }
            return processedWorkflows;
        }

        List<NodeWorkloadEntry> nodes() {
            if (nodes == null) {
                // Computed once per context instead of per row.
                nodes = summary().orderedNodesByWorkload();
            }
            return nodes;
        }
    }
}
