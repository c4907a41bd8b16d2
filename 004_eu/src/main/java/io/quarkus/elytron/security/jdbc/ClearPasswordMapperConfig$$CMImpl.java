/*
 * Holds a password index and an enabled flag read from configuration at the context's current
 * prefix, with kebab-case defaults kept in a static map. The constructor reads each property
 * inside its own try, reports failures to the context, and trims the shared name builder back
 * after each read.
 */
package io.quarkus.elytron.security.jdbc;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class ClearPasswordMapperConfig$$CMImpl implements ConfigMappingObject, ClearPasswordMapperConfig {

    private int passwordIndex;

    private boolean enabled;

    /**
     * Defaults for this mapping; the password index defaults to "1" here, unlike the bcrypt
     * mapper's "0".
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(3);

    public ClearPasswordMapperConfig$$CMImpl() {
    }

    public ClearPasswordMapperConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder = context.getNameBuilder();
        // Restoring this length after each read leaves the shared builder at the caller's prefix
        // once the constructor returns.
        final int length = nameBuilder.length();
        Function<String, String> propertyName = context.propertyName();

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(propertyName.apply("passwordIndex"));
            // A null result fails at intValue with a NullPointerException, which is caught and
            // reported, leaving passwordIndex at 0.
            passwordIndex = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), Integer.class, null)
                    .intValue();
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
    public int passwordIndex() {
        return passwordIndex;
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
        final ClearPasswordMapperConfig$$CMImpl other = (ClearPasswordMapperConfig$$CMImpl) obj;
        // Compares both primitive values directly; the exact-class check above excludes other
        // implementations.
        return passwordIndex() == other.passwordIndex() &&
                enabled() == other.enabled();
    }

    @Override
    public int hashCode() {
        return Objects.hash(passwordIndex, enabled);
    }

    @Override
    public String toString() {
        return "ClearPasswordMapperConfig{" +
                "passwordIndex=" + passwordIndex + ", " +
                "enabled=" + enabled + "}";
    }

    static {

        PROPERTIES.put("password-index", "1");

        PROPERTIES.put("enabled", "false");
    }
}
