/*
 * Sets up a SmallRye config builder in one pass. It adds fixed default values for server, logging,
 * OpenAPI, JWT and datasource keys, then type converters, one source interceptor, one properties
 * source factory, and the mapping interfaces bound to their key prefixes. The builder invokes
 * configBuilder before it builds, so all of this is registered before any value is read. Defaults
 * are strings of lowest precedence: any config source that supplies the same key overrides them,
 * and they become typed values only on lookup, through converters such as those registered in the
 * same call.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.smallrye.openapi.runtime.OpenApiConfigMapping;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

/**
 * Declares no fields. Every registration goes through the inherited with* helpers, which receive
 * the builder as an argument.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Groups run in order: defaults, converters, interceptor, source, mappings. Defaults are kept
     * as text and converted only when read, so a default such as 5m can be registered before the
     * DurationConverter that parses it.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Defaults
        withDefaultValue(builder,
                "quarkus.http.ssl-port", "15900");
        withDefaultValue(builder,
                "mp.openapi.extensions.smallrye.defaultStreamingConsumes", "application/octet-stream");
        withDefaultValue(builder,
                "quarkus.log.console.darken", "0");
        withDefaultValue(builder,
                "mp.openapi.extensions.smallrye.defaultPrimitivesProduces", "text/plain");
        withDefaultValue(builder,
                "quarkus.log.file.enable", "true");
        // The logger name is quoted so its dots stay inside one map key instead of splitting the
        // property path; the value is the message prefix that this filter matches.
        withDefaultValue(builder,
                "quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        withDefaultValue(builder,
                "quarkus.log.file.rotation.file-suffix", ".gz");
        withDefaultValue(builder,
                "quarkus.log.file.rotation.max-backup-index", "100");
        withDefaultValue(builder,
                "quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        withDefaultValue(builder,
                "quarkus.http.ssl.certificate.key-store-file", "cert/keystore.jks");
        withDefaultValue(builder,
                "mp.jwt.verify.issuer", "ExampleVendor");
        withDefaultValue(builder,
                "quarkus.log.file.rotation.rotate-on-boot", "false");
        withDefaultValue(builder,
                "default.node.user.password", "PASSWORD_HASH_PLACEHOLDER");
        withDefaultValue(builder,
                "quarkus.http.host", "0.0.0.0");
        withDefaultValue(builder,
                "platform.quarkus.native.builder-image", "mandrel");
        withDefaultValue(builder,
                "quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        withDefaultValue(builder,
                "mp.openapi.extensions.smallrye.defaultProduces", "application/json");
        // The objects datasource points at an in-memory SQLite database rather than a file on
        // disk.
        withDefaultValue(builder,
                "quarkus.datasource.objects.jdbc.url", "jdbc:sqlite::memory:");
        // target-level is the level that a record matched by this logger's if-starts-with prefix
        // is changed to, here WARN.
        withDefaultValue(builder,
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        withDefaultValue(builder,
                "quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        // The comma splits the value into a list of two prefixes, ARJUNA032010: and ARJUNA032013:,
        // so a message that starts with either one is matched.
        withDefaultValue(builder,
                "quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        withDefaultValue(builder,
                "quarkus.log.file.path", "logs/OSServer.log");
        withDefaultValue(builder,
                "quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        withDefaultValue(builder,
                "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        withDefaultValue(builder,
                "mp.openapi.extensions.smallrye.defaultStreamingProduces", "application/octet-stream");
        withDefaultValue(builder,
                "quarkus.http.static-resources.index-page", "index.html");
        withDefaultValue(builder,
                "mp.openapi.extensions.smallrye.defaultPrimitivesConsumes", "text/plain");
        withDefaultValue(builder,
                "quarkus.http.ssl.certificate.key-store-password", "KEYSTORE_PASSWORD_PLACEHOLDER");
        withDefaultValue(builder,
                "quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        withDefaultValue(builder,
                "mp.jwt.verify.publickey.location", "keys/publicKey.pem");
        withDefaultValue(builder,
                "quarkus.profile", "prod");
        withDefaultValue(builder,
                "quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        // MemorySizeConverter reads the M suffix as a multiple of 1024 × 1024, so 10M is 10485760
        // bytes; the 32M body limit below works out to 33554432 bytes.
        withDefaultValue(builder,
                "quarkus.log.file.rotation.max-file-size", "10M");
        withDefaultValue(builder,
                "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        withDefaultValue(builder,
                "mp.openapi.extensions.smallrye.openapi", "3.0.3");
        withDefaultValue(builder,
                "quarkus.http.limits.max-body-size", "32M");
        withDefaultValue(builder,
                "quarkus.log.level", "INFO");
        // Three comma-separated prefixes: a message from this logger that starts with any one of
        // them is changed to the TRACE target level set above.
        withDefaultValue(builder,
                "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        withDefaultValue(builder,
                "smallrye.jwt.sign.key.location", "keys/privateKey.pem");
        // Its prefix matches none of the mappings registered below, so this value is only
        // reachable through a plain lookup by name.
        withDefaultValue(builder,
                "throttling.metadata.limit", "300000");
        withDefaultValue(builder,
                "quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // DurationConverter reads 5m as five minutes; a bare number with no unit would be taken as
        // seconds.
        withDefaultValue(builder,
                "quarkus.http.read-timeout", "5m");
        withDefaultValue(builder,
                "quarkus.log.console.enable", "true");
        // Plain HTTP listens on 15800 and TLS on 15900, set above; insecure-requests enabled, set
        // below, lets both ports serve requests.
        withDefaultValue(builder,
                "quarkus.http.port", "15800");
        withDefaultValue(builder,
                "default.node.user.username", "node");
        withDefaultValue(builder,
                "mp.openapi.extensions.smallrye.defaultConsumes", "application/json");
        withDefaultValue(builder,
                "quarkus.http.insecure-requests", "enabled");
        // Converters
        withConverter(builder,
                "io.smallrye.common.net.CidrAddress", 200, new CidrAddressConverter());
        // Each converter is keyed by the fully qualified name of its target type and given
        // priority 200. That is above the default of 100 that SmallRye gives converters declaring
        // none, so these take precedence over built-in converters for the same type.
        withConverter(builder,
                "io.quarkus.runtime.configuration.MemorySize", 200, new MemorySizeConverter());
        withConverter(builder,
                "java.util.Locale", 200, new LocaleConverter());
        withConverter(builder,
                "java.util.logging.Level", 200, new LevelConverter());
        withConverter(builder,
                "java.net.InetSocketAddress", 200, new InetSocketAddressConverter());
        withConverter(builder,
                "java.nio.charset.Charset", 200, new CharsetConverter());
        withConverter(builder,
                "java.net.InetAddress", 200, new InetAddressConverter());
        withConverter(builder,
                "java.util.regex.Pattern", 200, new RegexConverter());
        withConverter(builder,
                "java.time.ZoneId", 200, new ZoneIdConverter());
        // The $ separates the nested class in its binary name, the form the type must be named in
        // here.
        withConverter(builder,
                "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, new TrustedProxyCheckPartConverter());
        withConverter(builder,
                "java.time.Duration", 200, new DurationConverter());
        // After the last converter, the OpenApiConfigMapping interceptor is added; it sees each
        // property lookup on its way to the sources. A PropertiesLocationConfigSourceFactory
        // follows; as a factory, it creates its sources using configuration that is already
        // available.
        withConverter(builder,
                "java.nio.file.Path", 200, new PathConverter());
        // ConfigSourceInterceptors
        withInterceptor(builder,
                new OpenApiConfigMapping());
        // ConfigSources
        withSource(builder,
                new PropertiesLocationConfigSourceFactory());
        // ConfigMappings
        withMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
        // Two mappings share the quarkus.datasource prefix; each one binds only the properties
        // that its own interface declares under that prefix.
        withMapping(builder, "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
        withMapping(builder, "io.quarkus.scheduler.runtime.SchedulerConfig", "quarkus.scheduler");
        withMapping(builder, "io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
        withMapping(builder, "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig", "quarkus.security.jdbc");
        withMapping(builder, "io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", "quarkus.management");
        withMapping(builder, "io.quarkus.flyway.runtime.FlywayBuildTimeConfig", "quarkus.flyway");
        withMapping(builder, "io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        withMapping(builder, "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
        withMapping(builder, "io.quarkus.runtime.BuildAnalyticsConfig", "quarkus.analytics");
        withMapping(builder, "io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        // The HTTP build-time mapping shares the quarkus.http prefix with the port, host and limit
        // defaults above, which it can read when it binds.
        withMapping(builder, "io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", "quarkus.http");
        withMapping(builder, "io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");
        withMapping(builder, "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.rest");
        withMapping(builder, "io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        // Bound to the bare quarkus prefix, so its members sit directly under quarkus rather than
        // in a sub-namespace.
        withMapping(builder, "io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
    }
}
