/*
 * JPA backend that maps the resource to an entity class and the lock mode to a pessimistic
 * LockModeType, then locks each identifier through JpaRowLocks without flushing.
 */
package eu.jaldato.pelnovo.api.kernel.locks.database;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class JpaDatabaseLocks implements DatabaseLocks {

    private final EntityManager entityManager;

    @Override
    public void acquire(LockResource resource, LockMode mode, List<String> orderedGuids) {
        var entityType = entityType(resource);
        var lockMode = lockMode(mode);
        for (var guid : orderedGuids) {
            // The boolean telling whether a row was found is not used, so identifiers with no row
            // pass without error.
            JpaRowLocks.lockByGuidWithoutFlushing(entityManager, entityType, guid, lockMode);
        }
    }

    private Class<? extends AbstractEntity> entityType(LockResource resource) {
        return switch (resource) {
            case PROTECTED_ENTITY -> ProtectedEntity.class;
        };
    }

    private LockModeType lockMode(LockMode mode) {
        return switch (mode) {
            case SHARED -> LockModeType.PESSIMISTIC_READ;
        };
    }
}
