/*
 * Static helpers that lock one entity row by its guid attribute, using a Criteria query that
 * carries a JPA lock mode. Both public methods delegate to one private method. They differ only in
 * whether running the query may first trigger the provider's automatic flush.
 */
package eu.jaldato.pelnovo.api.kernel.locks.database;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.EntityManager;
import jakarta.persistence.FlushModeType;
import jakarta.persistence.LockModeType;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

public final class JpaRowLocks {

    private JpaRowLocks() {
    }

    public static boolean lockByGuid(EntityManager entityManager,
                                     Class<? extends AbstractEntity> entityType,
                                     String guid,
                                     LockModeType lockMode) {
        return lockByGuid(entityManager, entityType, guid, lockMode, false);
    }

    /**
     * Keeps pending changes in the persistence context from being written to the database just to
     * run the lock query.
     */
    public static boolean lockByGuidWithoutFlushing(EntityManager entityManager,
                                                    Class<? extends AbstractEntity> entityType,
                                                    String guid,
                                                    LockModeType lockMode) {
        return lockByGuid(entityManager, entityType, guid, lockMode, true);
    }

    private static boolean lockByGuid(EntityManager entityManager,
                                      Class<? extends AbstractEntity> entityType,
                                      String guid,
                                      LockModeType lockMode,
                                      boolean skipAutomaticFlush) {
        // A null guid locks nothing and returns false without touching the EntityManager.
        if (guid == null) {
            return false;
        }
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaQuery<String> query = criteriaBuilder.createQuery(String.class);
        // The entity type must have an attribute named guid holding a String, or building the path
        // and the select fails.
        Root<?> root = query.from(entityType);
        query.select(root.get("guid"))
                .where(criteriaBuilder.equal(root.get("guid"), guid));
        TypedQuery<String> typedQuery = entityManager.createQuery(query)
                .setLockMode(lockMode);
        if (skipAutomaticFlush) {
            // Commit flush mode keeps the query from flushing pending changes before it runs.
            typedQuery.setFlushMode(FlushModeType.COMMIT);
        }
        // Returns true only when a matching row came back, and that row is the one locked under
        // the given mode; an unknown guid yields false.
        return !typedQuery.getResultList().isEmpty();
    }
}
