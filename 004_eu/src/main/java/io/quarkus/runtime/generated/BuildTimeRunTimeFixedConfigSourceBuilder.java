/*
 * Builds one configuration source of fixed default values when the class loads, and adds that same
 * source to a SmallRye config builder on every configBuilder call. The static block fills a map of
 * property names to string values, wraps it in a DefaultValuesConfigSource named "BuildTime
 * RunTime Fixed" with ordinal Integer.MAX_VALUE, and then wraps that in a DisableableConfigSource.
 * Values are stored as raw strings, so unit suffixes and ${...} expressions are only interpreted
 * when the config is read.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder
{
    /**
     * Assigned exactly once, in the static block, so every builder that configBuilder receives
     * shares this one instance.
     */
    static final ConfigSource source;

    /**
     * Mutates the given builder in place and returns that same object, so calls can be chained.
     */
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        builder.withSources(new ConfigSource[] { BuildTimeRunTimeFixedConfigSourceBuilder.source });
        return builder;
    }

    static {
        // Keys are unique in a HashMap, so putting the same key again would silently replace the
        // earlier value; insertion order has no effect on lookups.
        final Map<String, String> builtInDefaultValues = new HashMap<String, String>();
        builtInDefaultValues.put("quarkus.analytics.timeout", "3000");
        builtInDefaultValues.put("quarkus.application.name", "osserver");
        builtInDefaultValues.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        builtInDefaultValues.put("quarkus.application.version", "7.5.0-22");
        builtInDefaultValues.put("quarkus.datasource.dev-ui.allow-sql", "false");
        builtInDefaultValues.put("quarkus.datasource.dev-ui.enabled", "true");
        builtInDefaultValues.put("quarkus.datasource.devservices.reuse", "true");
        builtInDefaultValues.put("quarkus.datasource.devservices.show-logs", "false");
        builtInDefaultValues.put("quarkus.datasource.health-exclude", "false");
        builtInDefaultValues.put("quarkus.datasource.health.enabled", "true");
        builtInDefaultValues.put("quarkus.datasource.jdbc", "true");
        builtInDefaultValues.put("quarkus.datasource.jdbc.telemetry", "false");
        builtInDefaultValues.put("quarkus.datasource.jdbc.transactions", "enabled");
        builtInDefaultValues.put("quarkus.datasource.metrics.enabled", "false");
        // The named datasource "objects" gets its own db-kind here, and its Flyway locations are
        // set under the matching "objects" key further down.
        builtInDefaultValues.put("quarkus.datasource.objects.db-kind", "sqlite");
        builtInDefaultValues.put("quarkus.flyway.enabled", "true");
        builtInDefaultValues.put("quarkus.flyway.locations", "db/migration");
        // A comma-separated list that holds two locations for that named datasource.
        builtInDefaultValues.put("quarkus.flyway.objects.locations", "db-migrations,eu/jaldato/osserver/db/migrations");
        builtInDefaultValues.put("quarkus.hibernate-validator.fail-fast", "false");
        builtInDefaultValues.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values", "false");
        builtInDefaultValues.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", "false");
        builtInDefaultValues.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        builtInDefaultValues.put("quarkus.http.auth.form.enabled", "false");
        builtInDefaultValues.put("quarkus.http.auth.form.post-location", "/j_security_check");
        builtInDefaultValues.put("quarkus.http.auth.proactive", "true");
        // A single comma-separated string that lists nine media types.
        builtInDefaultValues.put("quarkus.http.compress-media-types", "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        builtInDefaultValues.put("quarkus.http.compressors", "gzip,deflate");
        builtInDefaultValues.put("quarkus.http.enable-compression", "false");
        builtInDefaultValues.put("quarkus.http.enable-decompression", "false");
        builtInDefaultValues.put("quarkus.http.non-application-root-path", "q");
        builtInDefaultValues.put("quarkus.http.root-path", "/");
        builtInDefaultValues.put("quarkus.http.ssl.client-auth", "NONE");
        // Durations are written as a number followed by a unit suffix, for example "30s" here and
        // "2s" for the retry interval.
        builtInDefaultValues.put("quarkus.http.test-timeout", "30s");
        builtInDefaultValues.put("quarkus.http.virtual", "false");
        builtInDefaultValues.put("quarkus.jackson.accept-case-insensitive-enums", "true");
        builtInDefaultValues.put("quarkus.jackson.fail-on-empty-beans", "true");
        builtInDefaultValues.put("quarkus.jackson.fail-on-unknown-properties", "false");
        builtInDefaultValues.put("quarkus.jackson.timezone", "UTC");
        builtInDefaultValues.put("quarkus.jackson.write-dates-as-timestamps", "true");
        builtInDefaultValues.put("quarkus.jackson.write-durations-as-timestamps", "true");
        builtInDefaultValues.put("quarkus.live-reload.connect-timeout", "30s");
        builtInDefaultValues.put("quarkus.live-reload.enabled", "true");
        builtInDefaultValues.put("quarkus.live-reload.instrumentation", "false");
        builtInDefaultValues.put("quarkus.live-reload.retry-interval", "2s");
        builtInDefaultValues.put("quarkus.live-reload.retry-max-attempts", "10");
        // Each ${name:default} part falls back to the text after the colon when the property is
        // missing. For example, language "fr" and country "CA" give "fr-CA", and a missing
        // language gives "en" before the dash.
        builtInDefaultValues.put("quarkus.locales", "${user.language:en}-${user.country:}");
        builtInDefaultValues.put("quarkus.log.decorate-stacktraces", "true");
        builtInDefaultValues.put("quarkus.log.metrics.enabled", "false");
        builtInDefaultValues.put("quarkus.log.min-level", "DEBUG");
        // Defined by an expression, so it takes whatever quarkus.management.auth.basic holds, and
        // "false" when that property is absent.
        builtInDefaultValues.put("quarkus.management.auth.enabled", "${quarkus.management.auth.basic:false}");
        builtInDefaultValues.put("quarkus.management.auth.proactive", "true");
        builtInDefaultValues.put("quarkus.management.enable-compression", "false");
        builtInDefaultValues.put("quarkus.management.enable-decompression", "false");
        builtInDefaultValues.put("quarkus.management.enabled", "false");
        builtInDefaultValues.put("quarkus.management.root-path", "/q");
        builtInDefaultValues.put("quarkus.management.ssl.client-auth", "NONE");
        builtInDefaultValues.put("quarkus.rest.build-time-condition-aware", "true");
        builtInDefaultValues.put("quarkus.rest.default-produces", "true");
        builtInDefaultValues.put("quarkus.rest.fail-on-duplicate", "true");
        // A size written with a "k" suffix, while output-buffer-size and min-chunk-size below are
        // plain numbers.
        builtInDefaultValues.put("quarkus.rest.input-buffer-size", "10k");
        builtInDefaultValues.put("quarkus.rest.min-chunk-size", "128");
        builtInDefaultValues.put("quarkus.rest.output-buffer-size", "8191");
        builtInDefaultValues.put("quarkus.rest.removes-trailing-slash", "true");
        builtInDefaultValues.put("quarkus.rest.resume-on404", "false");
        builtInDefaultValues.put("quarkus.rest.single-default-produces", "true");
        builtInDefaultValues.put("quarkus.scheduler.cron-type", "quartz");
        builtInDefaultValues.put("quarkus.scheduler.metrics.enabled", "false");
        builtInDefaultValues.put("quarkus.scheduler.tracing.enabled", "false");
        builtInDefaultValues.put("quarkus.scheduler.use-composite-scheduler", "false");
        builtInDefaultValues.put("quarkus.security.jdbc.enabled", "false");
        builtInDefaultValues.put("quarkus.security.jdbc.realm-name", "Quarkus");
        builtInDefaultValues.put("quarkus.virtual-threads.enabled", "true");
        builtInDefaultValues.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        builtInDefaultValues.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        builtInDefaultValues.put("quarkus.virtual-threads.shutdown-timeout", "1M");
        // The raw Map cast only satisfies the constructor's parameter type. In SmallRye a higher
        // ordinal wins, so Integer.MAX_VALUE lets these values outrank any source with a lower
        // ordinal.
        final DefaultValuesConfigSource defaultValuesConfigSource = new DefaultValuesConfigSource((Map)builtInDefaultValues, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
        // configBuilder adds this wrapper, not the inner DefaultValuesConfigSource, to each
        // builder.
        source = (ConfigSource)new DisableableConfigSource((ConfigSource)defaultValuesConfigSource);
    }
}
