/*
 * Reads a realm name string and an enabled flag from configuration after switching the context to
 * kebab-case names and plain, non bean-style accessor names. Each property is read in its own try,
 * so a failure is reported to the context instead of stopping construction. After each read the
 * shared name builder is trimmed back to its starting length. Static defaults supply the realm
 * name and a false enabled flag.
 */
package io.quarkus.elytron.security.jdbc;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class JdbcSecurityRealmBuildTimeConfig$$CMImpl implements ConfigMappingObject, JdbcSecurityRealmBuildTimeConfig {

    private String realmName;

    private boolean enabled;

    private static final Map<String, String> PROPERTIES = new HashMap<>(3);

    public JdbcSecurityRealmBuildTimeConfig$$CMImpl() {
    }

    public JdbcSecurityRealmBuildTimeConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder = context.getNameBuilder();
        final int length = nameBuilder.length();
        // Both settings are made before the naming function is fetched, so the fetched function
        // applies them; with kebab case, realmName is looked up as realm-name, matching the
        // default key.
        context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        context.applyBeanStyleGetters(false);
        Function<String, String> propertyName = context.propertyName();

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(propertyName.apply("realmName"));
            // A String needs no unboxing, so a missing or failing value leaves realmName null
            // after the problem is reported.
            realmName = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), String.class, null);
        } catch (RuntimeException problem) {
            context.reportProblem(problem);
        }
        nameBuilder.setLength(length);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(propertyName.apply("enabled"));
            enabled = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), Boolean.class, null)
                    .booleanValue();
        } catch (RuntimeException problem) {
            context.reportProblem(problem);
        }
        nameBuilder.setLength(length);
    }

    @Override
    public String realmName() {
        return realmName;
    }

    @Override
    public boolean enabled() {
        return enabled;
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
        final JdbcSecurityRealmBuildTimeConfig$$CMImpl other = (JdbcSecurityRealmBuildTimeConfig$$CMImpl) obj;
        // Objects.equals tolerates a null realmName on either side.
        return Objects.equals(realmName(), other.realmName()) &&
                enabled() == other.enabled();
    }

    @Override
    public int hashCode() {
        return Objects.hash(realmName, enabled);
    }

    @Override
    public String toString() {
        return "JdbcSecurityRealmBuildTimeConfig{" +
                "realmName=" + realmName + ", " +
                "enabled=" + enabled + "}";
    }

    static {

        PROPERTIES.put("realm-name", "Quarkus");

        PROPERTIES.put("enabled", "false");
    }
}
