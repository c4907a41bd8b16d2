/*
 * Builds the top-level runtime mapping, whose only member is a nested group of principal queries
 * read under the fixed segment principal-query. The constructor sets kebab-case naming and plain
 * accessors on the shared context. It then appends the segment to the current prefix, asks the
 * context to create the nested group there, and restores the prefix. The static map repeats the
 * nested defaults with their keys relative to this level.
 */
package io.quarkus.elytron.security.jdbc;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class JdbcSecurityRealmRuntimeConfig$$CMImpl implements ConfigMappingObject, JdbcSecurityRealmRuntimeConfig {

    private PrincipalQueriesConfig principalQueries;

    /**
     * Keys without a star belong to the query read directly under principal-query; a key whose
     * value is null, such as sql or datasource, has no default.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(33);

    public JdbcSecurityRealmRuntimeConfig$$CMImpl() {
    }

    public JdbcSecurityRealmRuntimeConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder = context.getNameBuilder();
        final int length = nameBuilder.length();
        context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        context.applyBeanStyleGetters(false);
        context.propertyName();

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            // The segment is appended literally rather than through the naming function, so it
            // stays principal-query whatever strategy is in force; with prefix "p" the group is
            // created at "p.principal-query".
            nameBuilder.append("principal-query");
            // The context creates the nested group while the builder holds the extended name; if
            // that throws a RuntimeException it is reported and principalQueries stays null.
            principalQueries = (PrincipalQueriesConfig) context.new ObjectCreator<>(nameBuilder.toString())
                    .group(PrincipalQueriesConfig.class).get();
        } catch (RuntimeException problem) {
            context.reportProblem(problem);
        }
        // Trimming back after the group is created returns the builder to the caller's prefix.
        nameBuilder.setLength(length);
    }

    @Override
    public PrincipalQueriesConfig principalQueries() {
        return principalQueries;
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
        final JdbcSecurityRealmRuntimeConfig$$CMImpl other = (JdbcSecurityRealmRuntimeConfig$$CMImpl) obj;
        // Equality depends on the nested group's own equals, which for
        // PrincipalQueriesConfig$$CMImpl compares its map of named queries and its default query.
        return Objects.equals(principalQueries(), other.principalQueries());
    }

    @Override
    public int hashCode() {
        return Objects.hash(principalQueries);
    }

    @Override
    public String toString() {
        return "JdbcSecurityRealmRuntimeConfig{" +
                "principalQueries=" + principalQueries + "}";
    }

    static {

        PROPERTIES.put("principal-query.bcrypt-password-mapper.salt-encoding", "BASE64");

        // A star segment stands for the name of each entry in the named-query map, so
        // principal-query.*.datasource covers principal-query.q.datasource for a query named q.
        PROPERTIES.put("principal-query.*.datasource", null);

        PROPERTIES.put("principal-query.datasource", null);

        PROPERTIES.put("principal-query.attribute-mappings.*.to", null);

        PROPERTIES.put("principal-query.bcrypt-password-mapper.iteration-count-index", "-1");

        PROPERTIES.put("principal-query.*.bcrypt-password-mapper.hash-encoding", "BASE64");

        PROPERTIES.put("principal-query.*.bcrypt-password-mapper.password-index", "0");

        PROPERTIES.put("principal-query.sql", null);

        PROPERTIES.put("principal-query.attribute-mappings.*.index", "0");

        PROPERTIES.put("principal-query.bcrypt-password-mapper.password-index", "0");

        PROPERTIES.put("principal-query.bcrypt-password-mapper.salt-index", "-1");

        PROPERTIES.put("principal-query.*.clear-password-mapper.enabled", "false");

        PROPERTIES.put("principal-query.*.clear-password-mapper.password-index", "1");

        PROPERTIES.put("principal-query.*.bcrypt-password-mapper.iteration-count-index", "-1");

        PROPERTIES.put("principal-query.*.bcrypt-password-mapper.enabled", "false");

        PROPERTIES.put("principal-query.clear-password-mapper.enabled", "false");

        PROPERTIES.put("principal-query.*.sql", null);

        PROPERTIES.put("principal-query.*.attribute-mappings.*.index", "0");

        PROPERTIES.put("principal-query.*.bcrypt-password-mapper.salt-index", "-1");

        PROPERTIES.put("principal-query.bcrypt-password-mapper.hash-encoding", "BASE64");

        PROPERTIES.put("principal-query.*.bcrypt-password-mapper.salt-encoding", "BASE64");

        PROPERTIES.put("principal-query.*.attribute-mappings.*.to", null);

        PROPERTIES.put("principal-query.bcrypt-password-mapper.enabled", "false");

        PROPERTIES.put("principal-query.clear-password-mapper.password-index", "1");
    }
}
