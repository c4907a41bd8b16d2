/*
 * Reads principal queries in two shapes from the same prefix: a map from query name to a query
 * group, and one unnamed query group whose properties sit directly under the prefix. The
 * constructor appends nothing to the shared name builder, so both reads see the caller's prefix.
 * Each read runs in its own try, so a failure is reported to the context and leaves that field
 * null. Static defaults list both the starred named-query keys and the plain unnamed ones.
 */
package io.quarkus.elytron.security.jdbc;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PrincipalQueriesConfig$$CMImpl implements ConfigMappingObject, PrincipalQueriesConfig {

    /**
     * Raw Map with String keys and query-group values; the star keys in the defaults, such as
     * *.sql, place each entry's properties one segment below the prefix.
     */
    private Map namedPrincipalQueries;

    /**
     * The unnamed query, read from keys directly under the prefix such as sql and datasource.
     */
    private PrincipalQueryConfig defaultPrincipalQuery;

    private static final Map<String, String> PROPERTIES = new HashMap<>(33);

    public PrincipalQueriesConfig$$CMImpl() {
    }

    public PrincipalQueriesConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder = context.getNameBuilder();
        final int length = nameBuilder.length();
        // This constructor sets no naming strategy of its own.
        context.propertyName();

        try {
            // The map is requested with only its key type given, the other options passed as null,
            // and each value requested as a lazyGroup of PrincipalQueryConfig.
            namedPrincipalQueries = (Map) context.new ObjectCreator<>(nameBuilder.toString())
                    .map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null)
                    .lazyGroup(PrincipalQueryConfig.class).get();
        } catch (RuntimeException problem) {
            context.reportProblem(problem);
        }
        // Nothing was appended, so this reset only changes the builder if the creation left it
        // longer than it found it.
        nameBuilder.setLength(length);

        try {
            // Built after the map and at the same prefix; with prefix "principal-query", this
            // query reads principal-query.sql while a query named q reads principal-query.q.sql.
            defaultPrincipalQuery = (PrincipalQueryConfig) context.new ObjectCreator<>(nameBuilder.toString())
                    .group(PrincipalQueryConfig.class).get();
        } catch (RuntimeException problem) {
            context.reportProblem(problem);
        }
        nameBuilder.setLength(length);
    }

    @Override
    public Map namedPrincipalQueries() {
        return namedPrincipalQueries;
    }

    @Override
    public PrincipalQueryConfig defaultPrincipalQuery() {
        return defaultPrincipalQuery;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final PrincipalQueriesConfig$$CMImpl other = (PrincipalQueriesConfig$$CMImpl) obj;
        // Map comparison follows Map.equals, so two configs match when they hold the same names
        // with equal query groups and equal default queries.
        return Objects.equals(namedPrincipalQueries(), other.namedPrincipalQueries()) &&
                Objects.equals(defaultPrincipalQuery(), other.defaultPrincipalQuery());
    }

    @Override
    public int hashCode() {
        return Objects.hash(namedPrincipalQueries, defaultPrincipalQuery);
    }

    @Override
    public String toString() {
        return "PrincipalQueriesConfig{" +
                "namedPrincipalQueries=" + namedPrincipalQueries + ", " +
                "defaultPrincipalQuery=" + defaultPrincipalQuery + "}";
    }

    static {

        // Star keys apply to each named query and the rest to the unnamed one; a null value, as
        // for sql and datasource, marks a key with no default.
        PROPERTIES.put("*.attribute-mappings.*.index", "0");

        PROPERTIES.put("*.attribute-mappings.*.to", null);

        PROPERTIES.put("bcrypt-password-mapper.enabled", "false");

        PROPERTIES.put("bcrypt-password-mapper.salt-index", "-1");

        PROPERTIES.put("bcrypt-password-mapper.salt-encoding", "BASE64");

        PROPERTIES.put("*.clear-password-mapper.enabled", "false");

        PROPERTIES.put("attribute-mappings.*.index", "0");

        PROPERTIES.put("attribute-mappings.*.to", null);

        PROPERTIES.put("*.bcrypt-password-mapper.salt-index", "-1");

        PROPERTIES.put("*.bcrypt-password-mapper.enabled", "false");

        PROPERTIES.put("*.sql", null);

        PROPERTIES.put("*.bcrypt-password-mapper.salt-encoding", "BASE64");

        PROPERTIES.put("clear-password-mapper.password-index", "1");

        PROPERTIES.put("bcrypt-password-mapper.hash-encoding", "BASE64");

        PROPERTIES.put("sql", null);

        PROPERTIES.put("*.bcrypt-password-mapper.password-index", "0");

        PROPERTIES.put("bcrypt-password-mapper.iteration-count-index", "-1");

        PROPERTIES.put("*.clear-password-mapper.password-index", "1");

        PROPERTIES.put("clear-password-mapper.enabled", "false");

        PROPERTIES.put("bcrypt-password-mapper.password-index", "0");

        PROPERTIES.put("datasource", null);

        PROPERTIES.put("*.bcrypt-password-mapper.hash-encoding", "BASE64");

        PROPERTIES.put("*.bcrypt-password-mapper.iteration-count-index", "-1");

        PROPERTIES.put("*.datasource", null);
    }
}
