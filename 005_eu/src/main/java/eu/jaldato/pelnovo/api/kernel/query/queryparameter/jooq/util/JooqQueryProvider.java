package eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;

import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.SelectField;
import org.jooq.SelectSelectStep;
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
}
