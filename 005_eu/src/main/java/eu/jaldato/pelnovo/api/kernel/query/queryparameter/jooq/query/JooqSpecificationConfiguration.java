package eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.query;

/**
 * How jOOQ queries meet the JPA persistence context. jOOQ reads over the datasource, not through
 * Hibernate, so pending entity changes are not flushed for it: callers flush themselves.
 */
public final class JooqSpecificationConfiguration {

    private JooqSpecificationConfiguration() {
    }

    public static boolean isUseEntityManagerFlushing() {
        return false;
    }
}
