/*
 * Decides whether sparsify applies to a task by looking up the task's assigned backup policy and
 * reading its destination and source sparse flags. Each public method calls shouldUseSparsify with
 * its own set of checks, which run in order, and the first check that fails makes the answer
 * false. If the task, its type, the policy guid, the protected entity, the entity's type or the
 * policy itself is missing, no check runs and the answer is true. The policy is fetched from the
 * registry repository that matches the protected entity type on every call.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SparsifyToggleValidator {

    private static final Logger log = LogManager.getLogger(SparsifyToggleValidator.class);
    /**
     * May be null, and null means sparsify is used.
     */
    private final Task task;

    public static SparsifyToggleValidator of(Task task) {
        return new SparsifyToggleValidator(task);
    }

    /**
     * STORE tasks need the destination flag and EXPORT tasks need the source flag; any other task
     * type passes both checks.
     */
    public boolean shouldUseSparsifyBasedOnToggles() {
        return shouldUseSparsify(this::isDestinationSparsifyEnabled, this::isSourceSparsifyEnabled);
    }

    public boolean isStoreSparsifyEnabled() {
        return shouldUseSparsify(this::isDestinationSparsifyEnabled);
    }

    public boolean isExportSparsifyEnabled() {
        return shouldUseSparsify(this::isSourceSparsifyEnabled);
    }

    public boolean isDirectTransferDestinationSparsifyEnabled() {
        // Unlike isStoreSparsifyEnabled, this checks the destination flag whatever the task type
        // is.
        return shouldUseSparsify(context -> {
            if (!context.policy.isDestinationSparse()) {
                log.info("Sparsify is turned off for backup destination");
                return false;
            }

            return true;
        });
    }

    private boolean shouldUseSparsify(SparsifyPolicyCheck... checks) {
        // The context is built again on every call, so each call reads the policy from the
        // registry afresh.
        SparsifyPolicyContext context = createSparsifyPolicyContext();
        if (context == null) {
            return true;
        }

        for (SparsifyPolicyCheck check : checks) {
            if (!check.isEnabled(context)) {
                return false;
            }
        }

        log.info("Sparsify is turned on");
        return true;
    }

    private SparsifyPolicyContext createSparsifyPolicyContext() {
        if (task == null || task.getType() == null) {
            log.warn("Missing task or task type - we assume using sparsify");
            return null;
        }

        TaskType taskType = task.getType();
        // When no policy is assigned, the Optional becomes null, which is handled as missing data
        // below.
        String policyGuid = task.getPolicyAssignedToTask().map(NameAndGuid::getGuid).orElse(null);
        if (policyGuid == null || task.getProtectedEntity() == null || task.getProtectedEntity().getType() == null) {
            log.warn("Missing policy, protected entity or protected entity type - we assume using sparsify");
            return null;
        }

        Policy<?> policy = getPolicy(task.getProtectedEntity().getType(), policyGuid);
        if (policy == null) {
            log.warn("Missing policy - we assume using sparsify");
            return null;
        }

        return new SparsifyPolicyContext(taskType, policy);
    }

    private boolean isDestinationSparsifyEnabled(SparsifyPolicyContext context) {
        // For example, a STORE task whose policy has isDestinationSparse false gives false, while
        // an EXPORT task passes this check whatever that flag is.
        if (context.taskType.equals(TaskType.STORE) && !context.policy.isDestinationSparse()) {
            log.info("Sparsify is turned off for backup destination");
            return false;
        }

        return true;
    }

    private boolean isSourceSparsifyEnabled(SparsifyPolicyContext context) {
        // For example, an EXPORT task whose policy has isSourceSparse false gives false, while a
        // STORE task passes this check.
        if (context.taskType.equals(TaskType.EXPORT) && !context.policy.isSourceSparse()) {
            log.info("Sparsify is turned off for staging");
            return false;
        }

        return true;
    }

    private static Policy<?> getPolicy(ProtectedEntityType protectedEntityType, String policyGuid) {
        if (protectedEntityType == ProtectedEntityType.VM) {
            return Registry.repo().vmBackupPolicy().get(policyGuid);
        } else if (protectedEntityType == ProtectedEntityType.STORAGE) {
            return Registry.repo().storageBackupPolicy().get(policyGuid);
        } else if (protectedEntityType == ProtectedEntityType.APP) {
            return Registry.repo().appBackupPolicy().get(policyGuid);
        } else if (protectedEntityType == ProtectedEntityType.OS_AGENT) {
            return Registry.repo().os().backupPolicy().get(policyGuid);
        }

        // Entity types with no mapping give null, which the caller treats as a missing policy, so
        // sparsify is used.
        return null;
    }

    public SparsifyToggleValidator(Task task) {
        this.task = task;
    }

    @FunctionalInterface
    private interface SparsifyPolicyCheck {
        /**
         * Returning false vetoes sparsify and stops the remaining checks.
         */
        boolean isEnabled(SparsifyPolicyContext context);
    }

    /**
     * Holds the two values every check needs, so the task and the registry are read once per call
     * rather than once per check.
     */
    private static class SparsifyPolicyContext {
        private final TaskType taskType;
        private final Policy<?> policy;

        private SparsifyPolicyContext(TaskType taskType, Policy<?> policy) {
            this.taskType = taskType;
            this.policy = policy;
        }
    }
}
