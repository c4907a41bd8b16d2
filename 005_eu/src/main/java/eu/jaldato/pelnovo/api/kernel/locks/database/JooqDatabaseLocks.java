/*
 * jOOQ backend that locks each identifier's row with its own SELECT ... FOR SHARE on the
 * resource's identifier column, taking them in the order given.
 */
package eu.jaldato.pelnovo.api.kernel.locks.database;

import eu.jaldato.pelnovo.api.generated.db.Tables;

import java.util.List;

import lombok.AllArgsConstructor;

import org.jooq.DSLContext;
import org.jooq.ResultQuery;
import org.jooq.SelectForUpdateStep;
import org.jooq.TableField;

@AllArgsConstructor
class JooqDatabaseLocks implements DatabaseLocks {

    private final DSLContext dsl;

    @Override
    public void acquire(LockResource resource, LockMode mode, List<String> orderedGuids) {
        var field = identifier(resource);
        // One query per identifier keeps the lock order equal to the list order; an identifier
        // with no row just returns an empty result and raises nothing.
        for (var guid : orderedGuids) {
            lockingQuery(dsl.select(field)
                            .from(field.getTable())
                            .where(field.eq(guid)),
                    mode)
                    .fetch();
        }
    }

    private TableField<?, String> identifier(LockResource resource) {
        return switch (resource) {
            case PROTECTED_ENTITY -> Tables.PROTECTEDENTITY.GUID;
        };
    }

    private ResultQuery<?> lockingQuery(SelectForUpdateStep<?> query, LockMode mode) {
        return switch (mode) {
            case SHARED -> query.forShare();
        };
    }
}
