/*
 * Holds the build-time JDBC options of one datasource, filled from configuration by the mapping
 * constructor. For each property, the constructor appends its name to the context's shared name
 * builder, reads the value through ConfigMappingContext, then cuts the builder back to its
 * starting length. A failure is reported to the context rather than thrown, so all five properties
 * are tried, and the field of a failed one keeps its Java default. PROPERTIES lists each relative
 * property name with its default string, and null means the property has no default.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

/**
 * Build time configurable options for a datasource
 */
public class DataSourceJdbcBuildTimeConfig$$CMImpl implements ConfigMappingObject, DataSourceJdbcBuildTimeConfig {

    /**
     * Whether metrics are enabled for this datasource.
     */
    private Optional enableMetrics;

    /**
     * The datasource driver to use.
     */
    private Optional driver;

    /**
     * Whether telemetry support is enabled.
     * <p>
     * Defaults to false.
     */
    private boolean telemetry;

    /**
     * How the datasource integrates with transactions.
     * <p>
     * Defaults to {@code enabled}.
     */
    private TransactionIntegration transactions;

    /**
     * Whether the datasource is enabled.
     * <p>
     * Defaults to true.
     */
    private boolean enabled;
    /**
     * The empty key stands for the prefix itself, which is where enabled is read from.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(7);

    static {
        PROPERTIES.put("", "true");
        PROPERTIES.put("driver", null);
        PROPERTIES.put("telemetry", "false");
        PROPERTIES.put("enable-metrics", null);
        PROPERTIES.put("transactions", "enabled");
    }

    /**
     * Leaves every field at its Java default: null Optionals and transactions, false booleans.
     */
    public DataSourceJdbcBuildTimeConfig$$CMImpl() {
    }

    /**
     * len is the caller's prefix length; for example, with prefix "ds" and propertyName returning
     * "driver", the lookup name is "ds.driver", and setLength(len) then restores "ds" before the
     * next property.
     */
    public DataSourceJdbcBuildTimeConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        final StringBuilder nameBuilder = mappingContext.getNameBuilder();
        final int len = nameBuilder.length();
        Function propertyName = mappingContext.propertyName();
        try {
            // The dot is added only when there is a prefix, so a root-level mapping reads "driver"
            // rather than ".driver".
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) propertyName.apply("enableMetrics"));
            // optionalValue returns an Optional instead of a required value; PROPERTIES gives
            // enable-metrics no default.
            this.enableMetrics = ConfigMappingContext.ObjectCreator.optionalValue(
                    mappingContext,
                    nameBuilder.toString(),
                    Boolean.class,
                    null);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) propertyName.apply("driver"));
            // The driver string is converted with TrimmedStringConverter instead of the plain
            // String conversion.
            this.driver = ConfigMappingContext.ObjectCreator.optionalValue(
                    mappingContext,
                    nameBuilder.toString(),
                    String.class,
                    TrimmedStringConverter.class);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) propertyName.apply("telemetry"));
            // Read as a required Boolean and unboxed; PROPERTIES lists "false" as its default.
            this.telemetry = ConfigMappingContext.ObjectCreator.value(
                    mappingContext,
                    nameBuilder.toString(),
                    Boolean.class,
                    null).booleanValue();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) propertyName.apply("transactions"));
            // Converted to the TransactionIntegration type; PROPERTIES lists "enabled" as its
            // default.
            this.transactions = ConfigMappingContext.ObjectCreator.value(
                    mappingContext,
                    nameBuilder.toString(),
                    TransactionIntegration.class,
                    null);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // No name is appended, so enabled is read from the prefix itself, which matches the ""
            // key in PROPERTIES.
            this.enabled = ConfigMappingContext.ObjectCreator.value(
                    mappingContext,
                    nameBuilder.toString(),
                    Boolean.class,
                    null).booleanValue();
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // The final reset hands the builder back exactly as it was received, with the caller's
        // prefix intact.
        nameBuilder.setLength(len);
    }

    @Override
    public Optional enableMetrics() {
        return this.enableMetrics;
    }

    @Override
    public Optional driver() {
        return this.driver;
    }

    @Override
    public boolean telemetry() {
        return this.telemetry;
    }

    @Override
    public TransactionIntegration transactions() {
        return this.transactions;
    }

    @Override
    public boolean enabled() {
        return this.enabled;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class is compared, so a different implementation of the same interface is
        // never equal.
        if (o == null || getClass() != o.getClass())
            return false;
        final DataSourceJdbcBuildTimeConfig$$CMImpl that = (DataSourceJdbcBuildTimeConfig$$CMImpl) o;
        return Objects.equals(this.enableMetrics(), that.enableMetrics()) &&
                Objects.equals(this.driver(), that.driver()) &&
                this.telemetry() == that.telemetry() &&
                Objects.equals(this.transactions(), that.transactions()) &&
                this.enabled() == that.enabled();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        return Objects.hash(this.enableMetrics, this.driver, this.telemetry, this.transactions, this.enabled);
    }
}
