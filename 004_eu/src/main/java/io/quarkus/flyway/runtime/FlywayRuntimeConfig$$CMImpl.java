/*
 * Builds the Flyway runtime configuration as a map from datasource name to per-datasource
 * settings, read from a SmallRye ConfigMappingContext, and publishes a static table of property
 * patterns with their default values. The constructor saves the length of the context's name
 * builder and sets kebab-case naming with plain accessor names. It then builds the map lazily and
 * restores the builder to its saved length, so the caller's prefix is unchanged. A
 * RuntimeException while mapping is reported to the context rather than thrown, which leaves the
 * map null. Equality and hashing depend only on that map.
 */
package io.quarkus.flyway.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FlywayRuntimeConfig$$CMImpl implements ConfigMappingObject, FlywayRuntimeConfig {


    /**
     * Raw map with String keys and FlywayDataSourceRuntimeConfig values; it stays null after the
     * no-arg constructor or after a reported mapping failure.
     */
    private Map datasources;

    public FlywayRuntimeConfig$$CMImpl() {
    }

    public FlywayRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // The saved length lets the constructor trim off any name segments appended while mapping,
        // so the context's builder ends as it began.
        int len = (sb = mc.getNameBuilder()).length();
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        mc.propertyName();
        try {
            // The map is rooted at whatever prefix the builder holds now; its String-keyed
            // FlywayDataSourceRuntimeConfig groups are created lazily rather than all at once.
            datasources = (Map) mc.new ObjectCreator<>(sb.toString())
                    .map(String.class, null, "<default>", null, FlywayDataSourceRuntimeConfig.class)
                    .lazyGroup(FlywayDataSourceRuntimeConfig.class).get();
        } catch (RuntimeException e) {
            // Problems are collected on the context instead of thrown, so construction still
            // completes with the field unassigned.
            mc.reportProblem(e);
        }
        // This reset runs on success and after a reported RuntimeException; any other throwable
        // propagates past the catch and skips it.
        sb.setLength(len);
    }

    @Override
    public Map datasources(){
        return datasources;
    }

    /**
     * Keys are property patterns relative to the mapping's root and values are defaults, where
     * null means no default; keys appear both bare and with a "*." prefix, e.g. "create-schemas"
     * and "*.create-schemas" both map to "true". Capacity 89 (rounded up by HashMap to 128) holds
     * the 66 entries without resizing.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(89);

    static {
        PROPERTIES.put("*.default-schema", null);
        PROPERTIES.put("*.validate-at-start", "false");
        PROPERTIES.put("clean-disabled", "false");
        PROPERTIES.put("validate-migration-naming", "false");
        PROPERTIES.put("*.baseline-version", null);
        PROPERTIES.put("schemas[*]", null);
        PROPERTIES.put("repeatable-sql-migration-prefix", null);
        PROPERTIES.put("ignore-missing-migrations", "false");
        PROPERTIES.put("baseline-at-start", "false");
        PROPERTIES.put("*.baseline-on-migrate", "false");
        PROPERTIES.put("*.init-sql", null);
        PROPERTIES.put("password", null);
        PROPERTIES.put("clean-at-start", "false");
        PROPERTIES.put("connect-retries-interval", null);
        PROPERTIES.put("*.username", null);
        PROPERTIES.put("sql-migration-prefix", null);
        PROPERTIES.put("*.validate-at-start.clean-on-validation-error", "false");
        PROPERTIES.put("placeholders.*", null);
        PROPERTIES.put("*.ignore-missing-migrations", "false");
        PROPERTIES.put("*.sql-migration-prefix", null);
        PROPERTIES.put("out-of-order", "false");
        PROPERTIES.put("*.clean-at-start", "false");
        PROPERTIES.put("*.clean-disabled", "false");
        PROPERTIES.put("baseline-on-migrate", "false");
        PROPERTIES.put("*.jdbc-url", null);
        PROPERTIES.put("active", null);
        PROPERTIES.put("*.repair-at-start", "false");
        PROPERTIES.put("validate-at-start", "false");
        PROPERTIES.put("*.schemas[*]", null);
        PROPERTIES.put("migrate-at-start", "false");
        PROPERTIES.put("*.active", null);
        PROPERTIES.put("connect-retries", null);
        PROPERTIES.put("schemas", null);
        PROPERTIES.put("default-schema", null);
        PROPERTIES.put("*.password", null);
        PROPERTIES.put("*.create-schemas", "true");
        PROPERTIES.put("*.placeholders.*", null);
        PROPERTIES.put("*.ignore-future-migrations", "false");
        PROPERTIES.put("ignore-migration-patterns", null);
        PROPERTIES.put("*.baseline-description", null);
        PROPERTIES.put("validate-on-migrate", "true");
        PROPERTIES.put("placeholder-suffix", null);
        PROPERTIES.put("ignore-future-migrations", "false");
        PROPERTIES.put("*.repeatable-sql-migration-prefix", null);
        PROPERTIES.put("repair-at-start", "false");
        PROPERTIES.put("*.validate-on-migrate", "true");
        PROPERTIES.put("*.schemas", null);
        PROPERTIES.put("create-schemas", "true");
        PROPERTIES.put("*.table", null);
        PROPERTIES.put("table", null);
        PROPERTIES.put("*.migrate-at-start", "false");
        PROPERTIES.put("*.baseline-at-start", "false");
        PROPERTIES.put("*.ignore-migration-patterns", null);
        PROPERTIES.put("placeholder-prefix", null);
        PROPERTIES.put("baseline-description", null);
        PROPERTIES.put("jdbc-url", null);
        PROPERTIES.put("*.connect-retries", null);
        PROPERTIES.put("baseline-version", null);
        PROPERTIES.put("*.validate-migration-naming", "false");
        PROPERTIES.put("*.placeholder-prefix", null);
        PROPERTIES.put("*.out-of-order", "false");
        PROPERTIES.put("validate-at-start.clean-on-validation-error", "false");
        PROPERTIES.put("*.connect-retries-interval", null);
        PROPERTIES.put("*.placeholder-suffix", null);
        PROPERTIES.put("username", null);
        PROPERTIES.put("init-sql", null);
    }

    /**
     * Returns the shared mutable map itself, so a change made by one caller is seen by all others.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means no subclass instance ever equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FlywayRuntimeConfig$$CMImpl other = (FlywayRuntimeConfig$$CMImpl) o;
        return Objects.equals(datasources(), other.datasources());
    }

    @Override
    public int hashCode() {
        // Reads the same field that equals reaches through datasources(), so equal objects hash
        // alike; a null map gives Objects.hash(null) = 31*1 + 0 = 31.
        return Objects.hash(datasources);
    }

}
