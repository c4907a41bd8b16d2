/*
 * Adds one fixed set of configuration values to a SmallRye config builder. The static block fills
 * a map with property names and string values. It wraps that map in a DefaultValuesConfigSource
 * named "BuildTime RunTime Fixed" with ordinal Integer.MAX_VALUE, then wraps that in a
 * DisableableConfigSource. configBuilder hands that single instance to each builder it receives,
 * so the source exists once the class is initialized.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned once by the static block; every configBuilder call adds this same instance, so all
     * builders share one source object.
     */
    static final ConfigSource source;

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        return builder.withSources(source);
    }

    static {
        // Values are kept as raw strings such as "30s" or "3000"; nothing in this class parses
        // them.
        final Map<String, String> buildTimeRunTimeValues = new HashMap<>();
        buildTimeRunTimeValues.put("quarkus.analytics.timeout", "3000");
        buildTimeRunTimeValues.put("quarkus.application.name", "cli");
        buildTimeRunTimeValues.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        buildTimeRunTimeValues.put("quarkus.application.version", "7.5.0-53");
        buildTimeRunTimeValues.put("quarkus.hibernate-validator.fail-fast", "false");
        buildTimeRunTimeValues.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values", "false");
        buildTimeRunTimeValues.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", "false");
        buildTimeRunTimeValues.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        buildTimeRunTimeValues.put("quarkus.live-reload.connect-timeout", "30s");
        buildTimeRunTimeValues.put("quarkus.live-reload.enabled", "true");
        buildTimeRunTimeValues.put("quarkus.live-reload.instrumentation", "false");
        buildTimeRunTimeValues.put("quarkus.live-reload.retry-interval", "2s");
        buildTimeRunTimeValues.put("quarkus.live-reload.retry-max-attempts", "10");
        buildTimeRunTimeValues.put("quarkus.locales", "en-US");
        buildTimeRunTimeValues.put("quarkus.log.category.*.min-level", "inherit");
        buildTimeRunTimeValues.put("quarkus.log.decorate-stacktraces", "true");
        buildTimeRunTimeValues.put("quarkus.log.metrics.enabled", "false");
        buildTimeRunTimeValues.put("quarkus.log.min-level", "DEBUG");
        // The ordinal is Integer.MAX_VALUE, the largest an int allows. Under MicroProfile Config's
        // rule that higher ordinals win, these values take precedence over any source with a lower
        // ordinal.
        final DefaultValuesConfigSource buildTimeRunTimeDvcs = new DefaultValuesConfigSource(buildTimeRunTimeValues, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        source = new DisableableConfigSource(buildTimeRunTimeDvcs);
    }
}
