package eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;

import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.persistence.Query;

import java.util.List;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.SelectField;
import org.jooq.SelectSelectStep;
import org.jooq.Table;
import org.jooq.conf.RenderQuotedNames;
import org.jooq.conf.Settings;
import org.jooq.impl.DSL;
import org.jooq.Record;

/**
 * Starts jOOQ queries on the default datasource. Inside a JTA transaction the datasource hands
 * out the transaction's connection, so the query sees what the transaction wrote.
 */
public final class JooqQueryProvider {

    private static final Settings SETTINGS = new Settings()
            .withRenderQuotedNames(RenderQuotedNames.EXPLICIT_DEFAULT_UNQUOTED)
            .withRenderSchema(false);

    private JooqQueryProvider() {
    }

    public static DSLContext dsl() {
        return DSL.using(Arc.container().instance(AgroalDataSource.class).get(), SQLDialect.MARIADB, SETTINGS);
    }

    public static SelectSelectStep<Record> select(SelectField<?>... fields) {
        return dsl().select(fields);
    }

    public static <T> SelectSelectStep<org.jooq.Record1<T>> select(SelectField<T> field) {
        return dsl().select(field);
    }

    public static <T> SelectSelectStep<org.jooq.Record1<T>> selectDistinct(SelectField<T> field) {
        return dsl().selectDistinct(field);
    }

    /**
     * The context for queries written in jOOQ and run as they are.
     */
    public static DSLContext createNativeQuery() {
        return dsl();
    }

    /**
     * Starts a query for the distinct rows of the table, loaded as entities of the persistence
     * context.
     */
    public static EntitySelect selectDistinctFrom(Table<?> table) {
        return new EntitySelect(table);
    }

    /**
     * Rows of a table, loaded as managed entities and then locked in the given mode (none by
     * default).
     */
    public static final class EntitySelect {

        private final Table<?> table;
        private Condition condition = DSL.noCondition();
        private LockModeType lockModeType = LockModeType.NONE;

        private EntitySelect(Table<?> table) {
            this.table = table;
        }

        public EntitySelect where(Condition condition) {
            this.condition = condition;
            return this;
        }

        public EntitySelect lockModeType(LockModeType lockModeType) {
            this.lockModeType = lockModeType;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <E> List<E> fetchInto(Class<E> entityClass) {
            var select = dsl().selectDistinct(table.asterisk()).from(table).where(condition);
            EntityManager entityManager = Arc.container().instance(EntityManager.class).get();
            Query query = entityManager.createNativeQuery(select.getSQL(), entityClass);
            List<Object> values = select.getBindValues();
            for (int i = 0; i < values.size(); i++) {
                query.setParameter(i + 1, values.get(i));
            }
            List<E> entities = query.getResultList();
            if (lockModeType != LockModeType.NONE) {
                entities.forEach(entity -> entityManager.lock(entity, lockModeType));
            }
            return entities;
        }
    }
}
