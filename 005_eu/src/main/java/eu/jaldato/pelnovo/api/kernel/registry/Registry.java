package eu.jaldato.pelnovo.api.kernel.registry;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.repository.ProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.api.tape.repository.TapeManagerRepository;
import eu.jaldato.pelnovo.api.task.archived.repository.ArchivedTaskRepository;
import eu.jaldato.pelnovo.api.task.infrastructure.TaskRepository;
import eu.jaldato.pelnovo.api.workflow.execution.core.WorkflowExecutionCommandRepository;
import eu.jaldato.pelnovo.core.db.transaction.Transaction;

import io.quarkus.arc.Arc;

/**
 * Static access to the repositories for code that is not a CDI bean or reads them at construction.
 */
public final class Registry {

    private static final RepositoryRegistry REPOSITORIES = new RepositoryRegistry();
    private static final DatabaseRegistry DATABASE = new DatabaseRegistry();

    private Registry() {
    }

    public static RepositoryRegistry repositories() {
        return REPOSITORIES;
    }

    public static DatabaseRegistry database() {
        return DATABASE;
    }

    /**
     * The feature toggle client of the running application.
     */
    public static FeatureToggleClient featureToggles() {
        return Arc.container().instance(FeatureToggleClient.class).get();
    }

    public static final class RepositoryRegistry {
        private final GuidRepository<Backup> backup = new GuidRepository<>(Backup.class);
        private final TapeManagerRepository tapeManager = new TapeManagerRepository();
        private final ProtectedEntitySnapshotRepository protectedEntitySnapshot = new ProtectedEntitySnapshotRepository();
        private final ArchivedTaskRepository archivedTask = new ArchivedTaskRepository();
        private final TaskRepository task = new TaskRepository();

        public GuidRepository<Backup> backup() {
            return backup;
        }

        public TapeManagerRepository tapeManager() {
            return tapeManager;
        }

        public ProtectedEntitySnapshotRepository protectedEntitySnapshot() {
            return protectedEntitySnapshot;
        }

        public ArchivedTaskRepository archivedTask() {
            return archivedTask;
        }

        public TaskRepository task() {
            return task;
        }

        public WorkflowExecutionCommandRepository workflowExecution() {
            return Arc.container().instance(WorkflowExecutionCommandRepository.class).get();
        }
    }

    public static final class DatabaseRegistry {
        private final Transaction transactions = new Transaction();

        public Transaction transactions() {
            return transactions;
        }
    }
}
