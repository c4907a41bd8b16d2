/*
 * Supplies a fixed table of configuration defaults as one config source. The static initializer
 * fills a map once at class load and wraps it as a default-values source with the highest possible
 * ordinal. It keeps that source in a static field, and configBuilder adds that same shared
 * instance to whichever SmallRyeConfigBuilder it is given.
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
     * Built once per class loader and shared by every instance, so all builders receive the same
     * source object.
     */
    static final ConfigSource source;

    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        // withSources registers the source and returns the same builder, so the caller can keep
        // chaining.
        return builder.withSources(source);
    }

    static {
        // Keys are full property names and values are raw strings. Conversion to numbers,
        // booleans, durations or lists happens only when a property is read.
        Map map = new HashMap();
        map.put("quarkus.analytics.timeout", "3000");
        map.put("quarkus.application.name", "cloudserver");
        map.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        map.put("quarkus.application.version", "7.5.0-53");
        // A * segment matches any single name in that position, so these lines give defaults to
        // every named datasource, such as metadata and objects below. The keys without a star
        // apply to the default datasource.
        map.put("quarkus.datasource.*.devservices.reuse", "true");
        map.put("quarkus.datasource.*.devservices.show-logs", "false");
        map.put("quarkus.datasource.*.health-exclude", "false");
        map.put("quarkus.datasource.*.jdbc", "true");
        map.put("quarkus.datasource.*.jdbc.telemetry", "false");
        map.put("quarkus.datasource.*.jdbc.transactions", "enabled");
        map.put("quarkus.datasource.dev-ui.allow-sql", "false");
        map.put("quarkus.datasource.dev-ui.enabled", "true");
        map.put("quarkus.datasource.devservices.reuse", "true");
        map.put("quarkus.datasource.devservices.show-logs", "false");
        map.put("quarkus.datasource.health-exclude", "false");
        map.put("quarkus.datasource.health.enabled", "true");
        map.put("quarkus.datasource.jdbc", "true");
        map.put("quarkus.datasource.jdbc.telemetry", "false");
        map.put("quarkus.datasource.jdbc.transactions", "enabled");
        // Two named datasources, metadata and objects, both use the sqlite kind, and each gets its
        // own Flyway location list further down.
        map.put("quarkus.datasource.metadata.db-kind", "sqlite");
        map.put("quarkus.datasource.metrics.enabled", "false");
        map.put("quarkus.datasource.objects.db-kind", "sqlite");
        map.put("quarkus.flyway.*.locations", "db/migration");
        map.put("quarkus.flyway.enabled", "true");
        map.put("quarkus.flyway.locations", "db/migration");
        map.put("quarkus.flyway.metadata.locations", "db/migration/metadata");
        // Comma-separated list of two locations; the second carries the classpath: prefix, so
        // migrations for objects are gathered from both places.
        map.put("quarkus.flyway.objects.locations", "db/migration/objects,classpath:eu/jaldato/cloudserver/db/migration/objects");
        map.put("quarkus.hibernate-validator.fail-fast", "false");
        map.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values", "false");
        map.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", "false");
        map.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        map.put("quarkus.http.auth.form.enabled", "false");
        map.put("quarkus.http.auth.proactive", "true");
        map.put("quarkus.http.auth.propagate-security-identity", "false");
        // Lists the media types eligible for compression, with gzip and deflate named as
        // compressors; enable-compression is false in this table.
        map.put("quarkus.http.compress-media-types", "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        map.put("quarkus.http.compressors", "gzip,deflate");
        map.put("quarkus.http.enable-compression", "false");
        map.put("quarkus.http.enable-decompression", "false");
        map.put("quarkus.http.non-application-root-path", "q");
        map.put("quarkus.http.root-path", "/api/agent");
        map.put("quarkus.http.ssl.client-auth", "NONE");
        map.put("quarkus.http.static-dir.enabled", "true");
        map.put("quarkus.http.static-dir.endpoint", "static");
        map.put("quarkus.http.virtual", "false");
        map.put("quarkus.jackson.accept-case-insensitive-enums", "true");
        map.put("quarkus.jackson.fail-on-empty-beans", "true");
        map.put("quarkus.jackson.fail-on-unknown-properties", "false");
        map.put("quarkus.jackson.timezone", "UTC");
        map.put("quarkus.jackson.write-dates-as-timestamps", "true");
        map.put("quarkus.jackson.write-durations-as-timestamps", "true");
        map.put("quarkus.live-reload.connect-timeout", "30s");
        map.put("quarkus.live-reload.enabled", "true");
        map.put("quarkus.live-reload.instrumentation", "false");
        map.put("quarkus.live-reload.retry-interval", "2s");
        map.put("quarkus.live-reload.retry-max-attempts", "10");
        map.put("quarkus.locales", "en-US");
        map.put("quarkus.log.category.*.min-level", "inherit");
        map.put("quarkus.log.decorate-stacktraces", "true");
        map.put("quarkus.log.metrics.enabled", "false");
        map.put("quarkus.log.min-level", "DEBUG");
        map.put("quarkus.management.auth.enabled", "false");
        map.put("quarkus.management.auth.proactive", "true");
        map.put("quarkus.management.enable-compression", "false");
        map.put("quarkus.management.enable-decompression", "false");
        map.put("quarkus.management.enabled", "false");
        map.put("quarkus.management.root-path", "/q");
        map.put("quarkus.management.ssl.client-auth", "NONE");
        map.put("quarkus.resteasy.gzip.enabled", "false");
        map.put("quarkus.resteasy.gzip.max-input", "10M");
        map.put("quarkus.resteasy.vertx.response-buffer-size", "8191");
        map.put("quarkus.scheduler.cron-type", "quartz");
        map.put("quarkus.scheduler.metrics.enabled", "false");
        map.put("quarkus.scheduler.tracing.enabled", "false");
        map.put("quarkus.scheduler.use-composite-scheduler", "false");
        map.put("quarkus.security.jdbc.enabled", "false");
        map.put("quarkus.security.jdbc.realm-name", "Quarkus");
        // Virtual threads are enabled, named with the given prefix, and checked for shutdown every
        // 5s.
        map.put("quarkus.virtual-threads.enabled", "true");
        map.put("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-");
        map.put("quarkus.virtual-threads.shutdown-check-interval", "5s");
        map.put("quarkus.virtual-threads.shutdown-timeout", "1M");
        // The map is served under the name BuildTime RunTime Fixed with ordinal Integer.MAX_VALUE.
        // SmallRye gives precedence to higher ordinals, so these values outrank any source with a
        // lower one. The result is wrapped in DisableableConfigSource before being stored.
        source = new DisableableConfigSource(new DefaultValuesConfigSource(map, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }
}
