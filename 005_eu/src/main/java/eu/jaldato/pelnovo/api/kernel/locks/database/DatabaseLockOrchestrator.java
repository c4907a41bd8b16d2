/*
 * Turns a named locking operation into ordered row-lock requests against the database, using
 * either a jOOQ or a JPA backend picked by the static factories. A public operation maps its
 * identifier collections by resource and hands them to execute. Execute walks the operation's
 * steps in declared order, removes duplicate identifiers, sorts them and passes them to the
 * DatabaseLocks backend. Because of the sorting, every caller asks for the same set of rows in the
 * same order.
 */
package eu.jaldato.pelnovo.api.kernel.locks.database;

import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util.JooqQueryProvider;

import jakarta.enterprise.inject.spi.CDI;
import jakarta.persistence.EntityManager;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jooq.DSLContext;

public final class DatabaseLockOrchestrator {

    private final DatabaseLocks databaseLocks;

    DatabaseLockOrchestrator(DatabaseLocks databaseLocks) {
        this.databaseLocks = databaseLocks;
    }

    public static DatabaseLockOrchestrator jooq() {
        return jooq(JooqQueryProvider.createNativeQuery());
    }

    public static DatabaseLockOrchestrator jooq(DSLContext dsl) {
        return new DatabaseLockOrchestrator(new JooqDatabaseLocks(dsl));
    }

    public static DatabaseLockOrchestrator jpa() {
        // Looks up the EntityManager from the current CDI container, so this overload needs a
        // running container when it is called.
        return jpa(CDI.current().select(EntityManager.class).get());
    }

    public static DatabaseLockOrchestrator jpa(EntityManager entityManager) {
        return new DatabaseLockOrchestrator(new JpaDatabaseLocks(entityManager));
    }

    /**
     * Takes shared locks on the protected entity rows named by the identifiers; a null collection
     * fails at once, because Map.of rejects null values.
     */
    public void lockForRetentionSnapshotInsert(Collection<String> protectedEntityGuids) {
        execute(LockingOperation.RETENTION_SNAPSHOT_INSERT,
                Map.of(DatabaseLocks.LockResource.PROTECTED_ENTITY, protectedEntityGuids));
    }

    private void execute(LockingOperation operation,
                         Map<DatabaseLocks.LockResource, Collection<String>> guidsByResource) {
        for (var step : operation.steps) {
            // A step whose resource has no entry in the map fails fast with a message naming that
            // resource; otherwise duplicates are dropped and the rest sorted, so ["b","a","b"]
            // becomes ["a","b"].
            var orderedGuids = Objects.requireNonNull(guidsByResource.get(step.resource),
                            "Missing lock identifiers for %s".formatted(step.resource)).stream()
                    .distinct()
                    .sorted()
                    .toList();
            // An empty identifier list skips the backend call for that step instead of running no
            // queries through it.
            if (!orderedGuids.isEmpty()) {
                databaseLocks.acquire(step.resource, step.mode, orderedGuids);
            }
        }
    }

    private enum LockingOperation {
        RETENTION_SNAPSHOT_INSERT(LockStep.PROTECTED_ENTITY_SHARED);

        private final List<LockStep> steps;

        LockingOperation(LockStep... steps) {
            this.steps = List.of(steps);
        }
    }

    private enum LockStep {
        PROTECTED_ENTITY_SHARED(DatabaseLocks.LockResource.PROTECTED_ENTITY, DatabaseLocks.LockMode.SHARED);

        private final DatabaseLocks.LockResource resource;
        private final DatabaseLocks.LockMode mode;

        LockStep(DatabaseLocks.LockResource resource, DatabaseLocks.LockMode mode) {
            this.resource = resource;
            this.mode = mode;
        }
    }
}
