/*
 * Serializes changes to a backup's metadata inside a JTA transaction. It takes row locks with
 * SELECT ... FOR UPDATE on a task and the protected entity, workflow execution and backup rows it
 * points to, then rereads the Backup entity and its archived backup from the database under a
 * pessimistic write lock. Per-transaction sets kept in the TransactionSynchronizationRegistry
 * record which tasks and backups were already handled, so repeat calls in the same transaction
 * skip the database. The locking methods do nothing while the consistency toggle is off and throw
 * when no transaction is active. hasPendingWorkflow ignores both conditions.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.graph.GraphSemantic;
import org.hibernate.graph.spi.RootGraphImplementor;

@ApplicationScoped
public class BackupMetadataGuard {
    /**
     * Registry resource keys. Each is a unique object instance, so these per-transaction sets
     * cannot clash with resources stored under other keys.
     */
    private static final Object LOCKED_TASKS = new Object();
    private static final Object LOADED_BACKUPS = new Object();

    @Inject FeatureToggleClient toggles;
    @Inject EntityManager em;
    @Inject TransactionSynchronizationRegistry transactions;

    public boolean enabled() { return toggles.isEnabled(GeneratedCacheFeatureToggleSource.BACKUP_METADATA_CONSISTENCY); }

    /**
     * taskKeys locks the task row first, then the protected entity, workflow execution and backup
     * rows in that order. The task GUID is added to the set only after reloadBackup returns, so a
     * failure leaves it unrecorded and a later call in the same transaction locks again.
     */
    public void lockTask(String taskGuid) {
        if (!enabled() || taskGuid == null) return;
        requireTransaction();
        Set<String> resource = (Set<String>) transactions.getResource(LOCKED_TASKS);
        if (resource == null) transactions.putResource(LOCKED_TASKS, resource = new HashSet<>());
        if (resource.contains(taskGuid)) return;
        String backupGuid = em.unwrap(Session.class).doReturningWork(connection -> {
            String[] keys = taskKeys(connection, taskGuid);
            if (keys != null) {
                lock(connection, "PROTECTEDENTITY", keys[0]);
                lock(connection, "WORKFLOWEXECUTION", keys[1]);
                lock(connection, "BACKUP", keys[2]);
            }
            // Yields null when no task row exists, and reloadBackup then returns at once.
            return keys == null ? null : keys[2];
        });
        reloadBackup(backupGuid);
        resource.add(taskGuid);
    }

    /**
     * Keeps no per-transaction record, unlike lockTask, so every call runs the FOR UPDATE query
     * again.
     */
    public void lockBackup(String backupGuid) {
        if (!enabled() || backupGuid == null) return;
        requireTransaction();
        em.unwrap(Session.class).doWork(connection -> lock(connection, "BACKUP", backupGuid));
    }

    /**
     * Locks the backup row before find and refresh, so the read comes after any other transaction
     * holding that row has finished. For example, lockTask on a task whose backup is B reaches
     * here with B, locks BACKUP B again, refreshes it, and then records B.
     */
    public void reloadBackup(String guid) {
        if (guid == null) return;
        if (!enabled()) return;
        requireTransaction();
        Set<String> resource = (Set<String>) transactions.getResource(LOADED_BACKUPS);
        if (resource == null) transactions.putResource(LOADED_BACKUPS, resource = new HashSet<>());
        if (resource.contains(guid)) return;
        lockBackup(guid);
        // find may return the instance already managed by the persistence context, which is why
        // the refresh below rereads it.
        var backup = em.find(Backup.class, guid);
        if (backup != null) {
            refreshMetadata(backup, Backup.class);
            if (backup.getArchivedBackup() != null) refreshMetadata(backup.getArchivedBackup(), ArchivedBackup.class);
        }
        resource.add(guid);
    }

    /**
     * The root class decides which entity graph is built, so the archived backup is refreshed with
     * its own graph. refresh with PESSIMISTIC_WRITE rereads the rows and holds a write lock on
     * them until the transaction ends.
     */
    void refreshMetadata(Object entity, Class<?> root) {
        // Temporarily replace the session's effective entity graph so the refresh fetches the full entity graph
        var effectiveGraph = em.unwrap(SessionImplementor.class).getLoadQueryInfluencers().getEffectiveEntityGraph();
        var previous = effectiveGraph.getGraph();
        var previousSemantic = effectiveGraph.getSemantic();
        effectiveGraph.clear();
        try {
            var graph = (RootGraphImplementor<?>) em.createEntityGraph(root);
            effectiveGraph.applyGraph(graph, GraphSemantic.FETCH);
            em.refresh(entity, LockModeType.PESSIMISTIC_WRITE);
        } finally {
            effectiveGraph.clear();
            // A graph is put back only if one was set before. When the previous semantic is null,
            // the session is left with no effective graph.
            if (previousSemantic != null) effectiveGraph.applyGraph(previous, previousSemantic);
        }
    }

    /**
     * Returns true if at least one lifecycle event row belongs to a task of the given workflow
     * execution. It runs without a toggle or transaction check.
     */
    public boolean hasPendingWorkflow(String workflowGuid) {
        if (workflowGuid == null) return false;
        return em.unwrap(Session.class).doReturningWork(connection -> {
            try (PreparedStatement statement = connection.prepareStatement("SELECT 1 FROM BACKUP_LIFECYCLE_EVENT e JOIN TASK t ON t.GUID=e.TASK_GUID WHERE t.WORKFLOWEXECUTION_GUID=? LIMIT 1")) {
                statement.setString(1, workflowGuid);
                try (ResultSet resultSet = statement.executeQuery()) {
                    return resultSet.next();
                }
            }
        });
    }

    private void requireTransaction() {
        if (transactions.getTransactionKey() == null) throw new IllegalStateException("Backup metadata locking requires a transaction");
    }

    /**
     * Returns {protected entity GUID, workflow execution GUID, backup GUID}, and any of these may
     * be null. It returns null when no task has this GUID. The query itself locks the task row.
     */
    static String[] taskKeys(Connection connection, String guid) throws SQLException {
        try (var statement = connection.prepareStatement("SELECT PROTECTEDENTITY_GUID, WORKFLOWEXECUTION_GUID, BACKUP_GUID FROM TASK WHERE GUID=? FOR UPDATE")) {
            statement.setString(1, guid);
            try (var resultSet = statement.executeQuery()) {
                return resultSet.next() ? new String[]{resultSet.getString(1), resultSet.getString(2), resultSet.getString(3)} : null;
            }
        }
    }

    /**
     * The table name goes into the SQL text rather than a parameter, and every caller here passes
     * a fixed literal.
     */
    private static void lock(Connection connection, String table, String guid) throws SQLException {
        if (guid == null) return;
        try (PreparedStatement statement = connection.prepareStatement("SELECT GUID FROM " + table + " WHERE GUID=? FOR UPDATE")) {
            statement.setString(1, guid);
            try (ResultSet resultSet = statement.executeQuery()) {
                // The row is fetched only to take the lock. A missing row locks nothing and raises
                // no error.
                resultSet.next();
            }
        }
    }
}
