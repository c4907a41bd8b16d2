package eu.jaldato.pelnovo.api.kernel.registry;

import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import io.quarkus.arc.Arc;

import jakarta.persistence.EntityManager;

/**
 * Reads one kind of entity by guid; a missing guid is DB_ENTITY_NOT_FOUND.
 */
public class GuidRepository<T> {

    private final Class<T> type;

    public GuidRepository(Class<T> type) {
        this.type = type;
    }

    public T getByGuid(String guid) {
        T entity = guid == null ? null : Arc.container().instance(EntityManager.class).get().find(type, guid);
        if (entity == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, type.getSimpleName() + " " + guid + " not found");
        }
        return entity;
    }
}
