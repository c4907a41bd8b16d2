/*
 * Holds one bcrypt password mapper's settings, read from configuration by the context constructor
 * and returned by the interface accessors: two Encoding values, three int indexes and an enabled
 * flag. The constructor reads the six properties in order through the context's shared name
 * builder. For each one it appends the mapped name to the current prefix, reads the value, and
 * trims the builder back so the next property starts from the same prefix. PROPERTIES holds the
 * default text for each kebab-case key and is exposed statically through getProperties.
 */
package io.quarkus.elytron.security.jdbc;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.wildfly.security.password.spec.Encoding;

public class BcryptPasswordKeyMapperConfig$$CMImpl implements ConfigMappingObject, BcryptPasswordKeyMapperConfig {

    private Encoding saltEncoding;

    private Encoding hashEncoding;

    private int passwordIndex;

    private int saltIndex;

    private int iterationCountIndex;

    private boolean enabled;

    /**
     * Defaults keyed by kebab-case property name, filled once by the static block; each value is
     * text to be converted later, e.g. "-1" for both salt-index and iteration-count-index and
     * "BASE64" for both encodings.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(9);

    /**
     * Leaves every field at its Java default (null encodings, zero indexes, false), since nothing
     * is read from configuration.
     */
    public BcryptPasswordKeyMapperConfig$$CMImpl() {
    }

    public BcryptPasswordKeyMapperConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder = context.getNameBuilder();
        // Prefix length to restore after every property; the builder belongs to the context and is
        // shared with enclosing mappings, so a leftover suffix would corrupt later names. For
        // prefix "a.b" (length 3), "a.b." plus the mapped saltEncoding name is read, then the
        // builder is cut back to "a.b".
        final int length = nameBuilder.length();
        // Uses the naming function the context already holds; this constructor sets no strategy of
        // its own.
        Function<String, String> propertyName = context.propertyName();

        try {
            // A dot is added only when there is a prefix, so at the root the property name stands
            // alone.
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(propertyName.apply("saltEncoding"));
            saltEncoding = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), Encoding.class, null);
        } catch (RuntimeException problem) {
            // Each property has its own try, so a failure is recorded on the context and
            // construction goes on with the next property, leaving this field null.
            context.reportProblem(problem);
        }
        nameBuilder.setLength(length);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(propertyName.apply("hashEncoding"));
            hashEncoding = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), Encoding.class, null);
        } catch (RuntimeException problem) {
            context.reportProblem(problem);
        }
        nameBuilder.setLength(length);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(propertyName.apply("passwordIndex"));
            // Unboxing needs a non-null result; if value returns null, intValue throws
            // NullPointerException, which the catch reports, and passwordIndex stays 0.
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
            nameBuilder.append(propertyName.apply("saltIndex"));
            saltIndex = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), Integer.class, null)
                    .intValue();
        } catch (RuntimeException problem) {
            context.reportProblem(problem);
        }
        nameBuilder.setLength(length);

        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(propertyName.apply("iterationCountIndex"));
            iterationCountIndex = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), Integer.class, null)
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
            // Same unboxing rule as the index reads: a null result is reported and enabled stays
            // false.
            enabled = ConfigMappingContext.ObjectCreator.value(context, nameBuilder.toString(), Boolean.class, null)
                    .booleanValue();
        } catch (RuntimeException problem) {
            context.reportProblem(problem);
        }
        nameBuilder.setLength(length);
    }

    @Override
    public Encoding saltEncoding() {
        return saltEncoding;
    }

    @Override
    public Encoding hashEncoding() {
        return hashEncoding;
    }

    @Override
    public int passwordIndex() {
        return passwordIndex;
    }

    @Override
    public int saltIndex() {
        return saltIndex;
    }

    @Override
    public int iterationCountIndex() {
        return iterationCountIndex;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }

    /**
     * Returns the static map itself, so every caller sees the same instance.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof: only objects of exactly this class compare equal, even
        // if another object implements the same interface with the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final BcryptPasswordKeyMapperConfig$$CMImpl other = (BcryptPasswordKeyMapperConfig$$CMImpl) obj;
        // Objects.equals lets either encoding be null, as after a failed read.
        return Objects.equals(saltEncoding(), other.saltEncoding()) &&
                Objects.equals(hashEncoding(), other.hashEncoding()) &&
                passwordIndex() == other.passwordIndex() &&
                saltIndex() == other.saltIndex() &&
                iterationCountIndex() == other.iterationCountIndex() &&
                enabled() == other.enabled();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares through their accessors, so equal objects
        // get equal hashes.
        return Objects.hash(saltEncoding, hashEncoding, passwordIndex, saltIndex, iterationCountIndex, enabled);
    }

    @Override
    public String toString() {
        return "BcryptPasswordKeyMapperConfig{" +
                "saltEncoding=" + saltEncoding + ", " +
                "hashEncoding=" + hashEncoding + ", " +
                "passwordIndex=" + passwordIndex + ", " +
                "saltIndex=" + saltIndex + ", " +
                "iterationCountIndex=" + iterationCountIndex + ", " +
                "enabled=" + enabled + "}";
    }

    static {

        PROPERTIES.put("hash-encoding", "BASE64");

        PROPERTIES.put("password-index", "0");

        PROPERTIES.put("salt-index", "-1");

        PROPERTIES.put("iteration-count-index", "-1");

        PROPERTIES.put("salt-encoding", "BASE64");

        PROPERTIES.put("enabled", "false");
    }
}
