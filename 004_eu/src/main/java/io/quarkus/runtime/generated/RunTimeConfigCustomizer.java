/*
 * Sets up runtime configuration for SmallRye Config. One customizer method gives the builder
 * fallback values for framework and application keys, converters for property types that are not
 * strings, one interceptor, one source factory, and the mappings that bind configuration
 * interfaces to key prefixes. All state goes into the builder that is passed in, and the class
 * keeps no fields of its own. Types, converters and mapped interfaces are named by strings, so the
 * compiler does not catch a misspelled or renamed class.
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
 * Implements the SmallRye customizer contract, which hands over the builder to fill in; the static
 * helpers it calls come from the base class.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Registers everything in one pass, in this order: defaults, converters, the interceptor and
     * the source, then mappings. A default is used only when no other configuration source
     * supplies that key, so environment variables, system properties or application property files
     * override every value set here.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // HTTPS listens on 15900 while plain HTTP uses 15800 further down, and both bind to the
        // host set below.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.ssl-port", "15900");
        AbstractConfigBuilder.withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultStreamingConsumes", "application/octet-stream");
        // Zero darkening levels, so console colors are printed unchanged.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.console.darken", "0");
        AbstractConfigBuilder.withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultPrimitivesProduces", "text/plain");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.file.enable", "true");
        // The quotes keep the dotted logger name as one map key segment. Messages from that logger
        // that begin with this text match the filter and are logged at its target level instead of
        // their own.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        // A suffix ending in .gz compresses each rotated file, and the backup index below keeps at
        // most 100 old files.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.file.rotation.file-suffix", ".gz");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.file.rotation.max-backup-index", "100");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        // This keystore path and the password set further down must refer to the same store, or
        // the HTTPS listener cannot open it.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.ssl.certificate.key-store-file", "cert/keystore.jks");
        // Incoming tokens whose issuer claim differs from this value fail verification.
        AbstractConfigBuilder.withDefaultValue(builder, "mp.jwt.verify.issuer", "ExampleVendor");
        // The existing log file is not rotated just because the application starts, so it keeps
        // growing until the size limit below is reached.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.file.rotation.rotate-on-boot", "false");
        AbstractConfigBuilder.withDefaultValue(builder, "default.node.user.password", "<NODE_USER_PASSWORD_HASH>");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.host", "0.0.0.0");
        AbstractConfigBuilder.withDefaultValue(builder, "platform.quarkus.native.builder-image", "mandrel");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        AbstractConfigBuilder.withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultProduces", "application/json");
        // Defines a datasource named objects. The SQLite in-memory URL keeps its data only in
        // memory, so nothing stored through this default survives a restart.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.datasource.objects.jdbc.url", "jdbc:sqlite::memory:");
        // Matching messages are raised to WARN, while the PlatformDependent0 filter below lowers
        // its matches to TRACE.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        // List values are split on commas, so this filter matches messages that start with either
        // of the two prefixes.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.file.path", "logs/OSServer.log");
        // OFF drops every record from this category, which is stronger than a filter on selected
        // messages.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        AbstractConfigBuilder.withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultStreamingProduces", "application/octet-stream");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.static-resources.index-page", "index.html");
        AbstractConfigBuilder.withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultPrimitivesConsumes", "text/plain");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.ssl.certificate.key-store-password", "<KEYSTORE_PASSWORD>");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        // Tokens are verified with this public key and signed with the private key set further
        // down. The two files must form one key pair, or tokens signed here will not pass
        // verification.
        AbstractConfigBuilder.withDefaultValue(builder, "mp.jwt.verify.publickey.location", "keys/publicKey.pem");
        // This is only a fallback, so a profile set explicitly in any other source takes
        // precedence.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.profile", "prod");
        // WARNING is a java.util.logging level name, read through the Level converter registered
        // below.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        // MemorySize uses multiples of 1024, so 10M is 10 * 1024 * 1024 = 10485760 bytes per file
        // before rotation.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.file.rotation.max-file-size", "10M");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        AbstractConfigBuilder.withDefaultValue(builder, "mp.openapi.extensions.smallrye.openapi", "3.0.3");
        // 32M works out to 32 * 1024 * 1024 = 33554432 bytes, and request bodies larger than that
        // are refused.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.limits.max-body-size", "32M");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.level", "INFO");
        // Three comma-separated prefixes; a message that starts with any one of them is moved to
        // TRACE.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        AbstractConfigBuilder.withDefaultValue(builder, "smallrye.jwt.sign.key.location", "keys/privateKey.pem");
        AbstractConfigBuilder.withDefaultValue(builder, "throttling.metadata.limit", "300000");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // The Duration converter reads a value that starts with a digit as a number plus a unit,
        // so 5m means 5 minutes, or 300 seconds.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.read-timeout", "5m");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.log.console.enable", "true");
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.port", "15800");
        AbstractConfigBuilder.withDefaultValue(builder, "default.node.user.username", "node");
        AbstractConfigBuilder.withDefaultValue(builder, "mp.openapi.extensions.smallrye.defaultConsumes", "application/json");
        // Plain HTTP on port 15800 stays served alongside HTTPS instead of being redirected or
        // turned off.
        AbstractConfigBuilder.withDefaultValue(builder, "quarkus.http.insecure-requests", "enabled");
        // Each converter is registered for a type named by string, at priority 200. The default
        // converter priority is 100, so these win over any converter for the same type left at the
        // default.
        AbstractConfigBuilder.withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, new CidrAddressConverter());
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, new MemorySizeConverter());
        AbstractConfigBuilder.withConverter(builder, "java.util.Locale", 200, new LocaleConverter());
        AbstractConfigBuilder.withConverter(builder, "java.util.logging.Level", 200, new LevelConverter());
        AbstractConfigBuilder.withConverter(builder, "java.net.InetSocketAddress", 200, new InetSocketAddressConverter());
        AbstractConfigBuilder.withConverter(builder, "java.nio.charset.Charset", 200, new CharsetConverter());
        AbstractConfigBuilder.withConverter(builder, "java.net.InetAddress", 200, new InetAddressConverter());
        AbstractConfigBuilder.withConverter(builder, "java.util.regex.Pattern", 200, new RegexConverter());
        AbstractConfigBuilder.withConverter(builder, "java.time.ZoneId", 200, new ZoneIdConverter());
        // The dollar sign names a nested class, so this string must keep the binary class name and
        // not the dotted source form.
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, new TrustedProxyCheckPartConverter());
        AbstractConfigBuilder.withConverter(builder, "java.time.Duration", 200, new DurationConverter());
        AbstractConfigBuilder.withConverter(builder, "java.nio.file.Path", 200, new PathConverter());
        // Interceptors are consulted when properties are looked up, so whatever this one does
        // applies to reads, not only to startup.
        AbstractConfigBuilder.withInterceptor(builder, new OpenApiConfigMapping());
        // Adds a factory that builds further sources from the property files listed under
        // smallrye.config.locations.
        AbstractConfigBuilder.withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Each mapping binds an interface, found by its class name, to every key under the prefix.
        // The prefix is what keys must start with, so renaming it here moves every setting the
        // interface reads.
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", "quarkus.smallrye-openapi");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.DebugRuntimeConfig", "quarkus.debug");
        // Four interfaces share the quarkus.datasource prefix. Each reads only the members it
        // declares, so one key tree serves both the build-time and the runtime views.
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig", "quarkus.smallrye-jwt");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.scheduler.runtime.SchedulerConfig", "quarkus.scheduler");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig", "quarkus.security.jdbc");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
        // The JDBC security realm also has a build-time mapping above with the same prefix, and
        // both read from one quarkus.security.jdbc tree.
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig", "quarkus.security.jdbc");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.flyway.runtime.FlywayBuildTimeConfig", "quarkus.flyway");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", "quarkus.datasource");
        // VertxHttpConfig reads the quarkus.http keys defaulted above, such as host, ports, body
        // limit and read timeout.
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.BuildAnalyticsConfig", "quarkus.analytics");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", "quarkus.http");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.flyway.runtime.FlywayRuntimeConfig", "quarkus.flyway");
        // The bare quarkus prefix is shared by four interfaces, each reading only its own members
        // directly under the root.
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", "quarkus.swagger-ui");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", "quarkus.datasource");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.vertx.http.runtime.management.ManagementConfig", "quarkus.management");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", "quarkus.transaction-manager");
        // Scheduler build-time and runtime settings share quarkus.scheduler, as do the two
        // management and two Flyway mappings.
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.scheduler.runtime.SchedulerRuntimeConfig", "quarkus.scheduler");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.BuilderConfig", "quarkus.builder");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.CommandLineRuntimeConfig", "quarkus");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.security.runtime.SecurityConfig", "quarkus.security");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", "quarkus.management");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
        // Runtime and build-time log settings share quarkus.log, the tree that also holds the
        // file, console, filter and category defaults set above.
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.rest");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.ConfigConfig", "quarkus");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", "quarkus.rest");
        // Console settings live under their own quarkus.console prefix, apart from the console log
        // handler defaulted under quarkus.log.
        AbstractConfigBuilder.withMapping(builder, "io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
    }
}
