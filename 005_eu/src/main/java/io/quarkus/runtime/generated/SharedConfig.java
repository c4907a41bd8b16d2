/*
 * Builds one SmallRye configuration object when the class is first initialized, and exposes a
 * fixed set of typed configuration mappings through package-visible static fields. The first
 * static block creates thirteen value converters. The second static block runs in this order: it
 * pairs each configuration interface name with its property prefix, calls ensureLoaded on that
 * interface and its related types, and creates a SmallRyeConfigBuilder. It then registers the
 * converters, fifteen of the mappings, an extra source builder and the prod profile on that
 * builder. Finally it builds the config once and stores the fifteen mapping instances in the
 * fields at the bottom of the class.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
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
import io.quarkus.runtime.logging.InheritableLevelConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * There are no constructors or instance methods, so all the work happens in the two static
 * initializers. They run once, in textual order, under the JVM's class-initialization lock. If
 * build() or getConfigMapping throws, initialization fails with ExceptionInInitializerError, and
 * any later use of the class fails with NoClassDefFoundError instead of retrying.
 */
public final class SharedConfig extends AbstractConfigBuilder {

    /**
     * Raw Converter fields, each holding one shared instance for the whole class. They must be
     * assigned before the second static block reads them in the withConverter calls, and the
     * textual order of the two blocks guarantees this.
     */
    static Converter inetSocketAddressConverter;
    static Converter charsetConverter;
    static Converter cidrAddressConverter;
    static Converter inetAddressConverter;
    static Converter regexConverter;
    static Converter pathConverter;
    static Converter durationConverter;
    static Converter memorySizeConverter;
    static Converter localeConverter;
    static Converter zoneIdConverter;
    static Converter levelConverter;
    static Converter inheritableLevelConverter;
    static Converter trustedProxyCheckPartConverter;

    static {
        // Each converter created here has a matching withConverter call further down. To add a
        // type, declare the field, instantiate it in this block and register it with the builder;
        // a field left unassigned would reach withConverter as null.
        inetSocketAddressConverter = new InetSocketAddressConverter();
        charsetConverter = new CharsetConverter();
        cidrAddressConverter = new CidrAddressConverter();
        inetAddressConverter = new InetAddressConverter();
        regexConverter = new RegexConverter();
        pathConverter = new PathConverter();
        durationConverter = new DurationConverter();
        memorySizeConverter = new MemorySizeConverter();
        localeConverter = new LocaleConverter();
        zoneIdConverter = new ZoneIdConverter();
        levelConverter = new LevelConverter();
        inheritableLevelConverter = new InheritableLevelConverter();
        trustedProxyCheckPartConverter = new TrustedProxyCheckPartConverter();
    }

    /**
     * One ConfigClass per configuration interface, each built from a class name and a property
     * prefix. There are thirty-nine of them. Only the fifteen passed to withMapping below are part
     * of the config built in this class.
     */
    static ConfigMappings.ConfigClass schedulerConfigClass;
    static ConfigMappings.ConfigClass smallRyeJwtConfigClass;
    static ConfigMappings.ConfigClass transactionManagerConfigClass;
    static ConfigMappings.ConfigClass flywayBuildTimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesBuildTimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesJdbcRuntimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesRuntimeConfigClass;
    static ConfigMappings.ConfigClass flywayRuntimeConfigClass;
    static ConfigMappings.ConfigClass dataSourcesJdbcBuildTimeConfigClass;
    static ConfigMappings.ConfigClass schedulerRuntimeConfigClass;
    static ConfigMappings.ConfigClass jacksonBuildTimeConfigClass;
    static ConfigMappings.ConfigClass vertxHttpConfigClass;
    static ConfigMappings.ConfigClass vertxHttpBuildTimeConfigClass;
    static ConfigMappings.ConfigClass applicationConfigClass;
    static ConfigMappings.ConfigClass liveReloadConfigClass;
    static ConfigMappings.ConfigClass localesBuildTimeConfigClass;
    static ConfigMappings.ConfigClass logBuildTimeConfigClass;
    static ConfigMappings.ConfigClass resteasyReactiveConfigClass;
    static ConfigMappings.ConfigClass managementInterfaceBuildTimeConfigClass;
    static ConfigMappings.ConfigClass virtualThreadsConfigClass;
    static ConfigMappings.ConfigClass hibernateValidatorBuildTimeConfigClass;
    static ConfigMappings.ConfigClass jdbcSecurityRealmBuildTimeConfigClass;
    static ConfigMappings.ConfigClass bannerRuntimeConfigClass;
    static ConfigMappings.ConfigClass configConfigClass;
    static ConfigMappings.ConfigClass launchConfigClass;
    static ConfigMappings.ConfigClass threadPoolConfigClass;
    static ConfigMappings.ConfigClass consoleRuntimeConfigClass;
    static ConfigMappings.ConfigClass initRuntimeConfigClass;
    static ConfigMappings.ConfigClass logRuntimeConfigClass;
    static ConfigMappings.ConfigClass shutdownConfigClass;
    static ConfigMappings.ConfigClass resteasyReactiveServerRuntimeConfigClass;
    static ConfigMappings.ConfigClass defaultAuthConfigClass;
    static ConfigMappings.ConfigClass managementConfigClass;
    static ConfigMappings.ConfigClass tlsConfigClass;
    static ConfigMappings.ConfigClass securityConfigClass;
    static ConfigMappings.ConfigClass openApiRuntimeConfigClass;
    static ConfigMappings.ConfigClass swaggerUiRuntimeConfigClass;
    static ConfigMappings.ConfigClass vertxConfigurationClass;
    static ConfigMappings.ConfigClass jdbcSecurityRealmRuntimeConfigClass;

    static {
        // Each entry follows the same pattern: configClass pairs the fully qualified interface
        // name with its prefix, and ensureLoaded calls follow for that interface and the types
        // listed after it. Classes are named by string here, so a renamed or moved interface
        // surfaces only when this block runs, not at compile time.
        schedulerConfigClass = configClass("io.quarkus.scheduler.runtime.SchedulerConfig", "quarkus.scheduler");
        ensureLoaded("io.quarkus.scheduler.runtime.SchedulerConfig");

        smallRyeJwtConfigClass = configClass("io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig", "quarkus.smallrye-jwt");
        ensureLoaded("io.quarkus.smallrye.jwt.runtime.auth.SmallRyeJwtConfig");

        transactionManagerConfigClass = configClass("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration",
                "quarkus.transaction-manager");
        ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration");
        // Names containing $ are binary names of inner types, here one declared inside
        // TransactionManagerConfiguration. Inner types must be written in this form when passed by
        // string, because the dotted source form would not match.
        ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration$ObjectStoreConfig");

        flywayBuildTimeConfigClass = configClass("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", "quarkus.flyway");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayBuildTimeConfig");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig");

        // quarkus.datasource is the prefix for four separate ConfigClass values:
        // DataSourcesBuildTimeConfig, DataSourcesJdbcRuntimeConfig, DataSourcesRuntimeConfig and
        // DataSourcesJdbcBuildTimeConfig. A prefix is not unique to one interface, so lookups
        // later in this block need both the class and the prefix.
        dataSourcesBuildTimeConfigClass = configClass("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig",
                "quarkus.datasource");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig");

        dataSourcesJdbcRuntimeConfigClass = configClass("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig",
                "quarkus.datasource");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig");
        ensureLoaded(
                "io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig");

        dataSourcesRuntimeConfigClass = configClass("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig",
                "quarkus.datasource");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig");
        ensureLoaded("io.quarkus.datasource.runtime.DataSourceRuntimeConfig");

        // FlywayRuntimeConfig shares quarkus.flyway with FlywayBuildTimeConfig above. Each has its
        // own per-datasource companion type listed after it.
        flywayRuntimeConfigClass = configClass("io.quarkus.flyway.runtime.FlywayRuntimeConfig", "quarkus.flyway");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayRuntimeConfig");
        ensureLoaded("io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig");

        dataSourcesJdbcBuildTimeConfigClass = configClass("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig",
                "quarkus.datasource");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig");
        ensureLoaded(
                "io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig$DataSourceJdbcMetrics");
        ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DevUIBuildTimeConfig");

        schedulerRuntimeConfigClass = configClass("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig", "quarkus.scheduler");
        ensureLoaded("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig");

        jacksonBuildTimeConfigClass = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");

        // VertxHttpConfig lists the most related types of any entry. Several of them, such as
        // AuthRuntimeConfig, PolicyConfig and CORSConfig, appear again under DefaultAuthConfig and
        // ManagementConfig, because each entry lists its own related types independently.
        vertxHttpConfigClass = configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AccessLogConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.SameSiteCookieConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.StaticResourcesConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.TrafficShapingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.WebsocketServerConfig");

        // VertxHttpBuildTimeConfig is the only one of the three quarkus.http entries that is
        // passed to withMapping below.
        vertxHttpBuildTimeConfigClass = configClass("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig",
                "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HttpStaticDirConfig");

        applicationConfigClass = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");

        liveReloadConfigClass = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");

        // LocalesBuildTimeConfig is mapped at the bare quarkus prefix, and so are ConfigConfig and
        // InitRuntimeConfig further down. Of those three, only LocalesBuildTimeConfig is
        // registered with the builder.
        localesBuildTimeConfigClass = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");

        // LogBuildTimeConfig and LogRuntimeConfig both use quarkus.log. Only the build-time one is
        // mapped here.
        logBuildTimeConfigClass = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");

        resteasyReactiveConfigClass = configClass("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig",
                "quarkus.rest");
        ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig");
        ensureLoaded(
                "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig$ExceptionMappingConfig");

        // The management interface has a build-time entry here and a ManagementConfig entry later,
        // both under quarkus.management.
        managementInterfaceBuildTimeConfigClass = configClass(
                "io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", "quarkus.management");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementAuthConfig");

        virtualThreadsConfigClass = configClass("io.quarkus.virtual.threads.VirtualThreadsConfig",
                "quarkus.virtual-threads");
        ensureLoaded("io.quarkus.virtual.threads.VirtualThreadsConfig");

        hibernateValidatorBuildTimeConfigClass = configClass(
                "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
        ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig");
        ensureLoaded(
                "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig");
        ensureLoaded(
                "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig");

        // The JDBC security realm has a build-time and a runtime entry under
        // quarkus.security.jdbc. The build-time one is mapped, and it is also the last withMapping
        // call.
        jdbcSecurityRealmBuildTimeConfigClass = configClass(
                "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig", "quarkus.security.jdbc");
        ensureLoaded("io.quarkus.elytron.security.jdbc.JdbcSecurityRealmBuildTimeConfig");

        bannerRuntimeConfigClass = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");

        configConfigClass = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.ConfigConfig");

        launchConfigClass = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        ensureLoaded("io.quarkus.runtime.LaunchConfig");

        threadPoolConfigClass = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");

        consoleRuntimeConfigClass = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");

        initRuntimeConfigClass = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");

        logRuntimeConfigClass = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        // This is a doubly nested inner type, RotationConfig inside FileConfig inside
        // LogRuntimeConfig, so it carries two $ separators.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");

        shutdownConfigClass = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");

        resteasyReactiveServerRuntimeConfigClass = configClass(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", "quarkus.rest");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig");
        ensureLoaded(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup");
        ensureLoaded(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup");

        // DefaultAuthConfig is a third interface under quarkus.http. Its list repeats five types
        // already named for VertxHttpConfig, plus its own Defaults inner type.
        defaultAuthConfigClass = configClass("io.quarkus.vertx.http.runtime.DefaultAuthConfig", "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig$Defaults");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");

        // ManagementConfig repeats most of the HTTP server group types named for VertxHttpConfig,
        // such as BodyConfig, ProxyConfig, ServerSslConfig and CertificateConfig.
        managementConfigClass = configClass("io.quarkus.vertx.http.runtime.management.ManagementConfig",
                "quarkus.management");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");

        // The TLS entry names thirteen related types, covering key store, trust store and
        // credential-provider variants.
        tlsConfigClass = configClass("io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");
        ensureLoaded("io.quarkus.tls.runtime.config.TlsConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TlsBucketConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSKeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSTrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemCertsConfig");

        securityConfigClass = configClass("io.quarkus.security.runtime.SecurityConfig", "quarkus.security");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig$SecurityEventsConfig");

        openApiRuntimeConfigClass = configClass("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig",
                "quarkus.smallrye-openapi");
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig");
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentRuntimeConfig");

        swaggerUiRuntimeConfigClass = configClass("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", "quarkus.swagger-ui");
        ensureLoaded("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig");

        // The VertxConfiguration entry names eight types, from cluster and event bus settings to
        // key, trust and address-resolver settings.
        vertxConfigurationClass = configClass("io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.ClusterConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.EventBusConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.JksConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PfxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration");

        jdbcSecurityRealmRuntimeConfigClass = configClass(
                "io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig", "quarkus.security.jdbc");
        ensureLoaded("io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.PrincipalQueriesConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.PrincipalQueryConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.AttributeMappingConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.BcryptPasswordKeyMapperConfig");
        ensureLoaded("io.quarkus.elytron.security.jdbc.ClearPasswordMapperConfig");

        // A fresh builder is created here, after every configClass and ensureLoaded call, and
        // withSharedBuilder is applied to it before anything else. Converters, mappings, the extra
        // source builder and profiles are all added on top of whatever that call sets up.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        withSharedBuilder(builder);
        // Each converter is keyed by the fully qualified name of its target type, given as a
        // string. All thirteen registrations use the same value, 200. The string must match the
        // type's binary name exactly, or the converter is registered for a name no property type
        // has.
        withConverter(builder, "java.net.InetSocketAddress", 200, inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, charsetConverter);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, cidrAddressConverter);
        withConverter(builder, "java.net.InetAddress", 200, inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, regexConverter);
        withConverter(builder, "java.nio.file.Path", 200, pathConverter);
        withConverter(builder, "java.time.Duration", 200, durationConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, localeConverter);
        withConverter(builder, "java.time.ZoneId", 200, zoneIdConverter);
        withConverter(builder, "java.util.logging.Level", 200, levelConverter);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, inheritableLevelConverter);
        // The target type is given in binary form with $, because TrustedProxyCheckPart is an
        // inner type of TrustedProxyCheck.
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200,
                trustedProxyCheckPartConverter);
        // These fifteen calls decide which mappings build() produces. Each ConfigClass registered
        // here is later read back with a getConfigMapping call that uses the same interface and
        // prefix. The other twenty-four ConfigClass values are not registered with this builder.
        withMapping(builder, jacksonBuildTimeConfigClass);
        withMapping(builder, applicationConfigClass);
        withMapping(builder, liveReloadConfigClass);
        withMapping(builder, localesBuildTimeConfigClass);
        withMapping(builder, logBuildTimeConfigClass);
        withMapping(builder, resteasyReactiveConfigClass);
        withMapping(builder, vertxHttpBuildTimeConfigClass);
        withMapping(builder, managementInterfaceBuildTimeConfigClass);
        withMapping(builder, virtualThreadsConfigClass);
        withMapping(builder, hibernateValidatorBuildTimeConfigClass);
        withMapping(builder, flywayBuildTimeConfigClass);
        // The two datasource build-time mappings are both registered under quarkus.datasource.
        // Registering both is possible because each ConfigClass pairs the prefix with a different
        // interface.
        withMapping(builder, dataSourcesJdbcBuildTimeConfigClass);
        withMapping(builder, dataSourcesBuildTimeConfigClass);
        withMapping(builder, schedulerConfigClass);
        withMapping(builder, jdbcSecurityRealmBuildTimeConfigClass);
        // The extra source builder is attached before build(), so whatever it contributes is
        // already in place when the config is assembled.
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        // A one-element list holding prod is passed to withProfiles, so this builder is set up for
        // that profile alone.
        List<String> listOfString = new ArrayList<>();
        listOfString.add("prod");
        withProfiles(builder, listOfString);

        // build() is called exactly once. The resulting SmallRyeConfig is a local variable, so
        // after this block only the fifteen mapping objects taken from it remain reachable through
        // this class.
        final SmallRyeConfig config = builder.build();

        // getConfigMapping looks up a registered mapping by interface and prefix. Each call here
        // mirrors one withMapping call above. Adding a field therefore needs three edits kept in
        // step: a configClass entry, a withMapping call and a lookup with the same prefix.
        jacksonBuildTimeConfig = config.getConfigMapping(JacksonBuildTimeConfig.class, "quarkus.jackson");
        applicationConfig = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        liveReloadConfig = config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // This lookup uses the bare quarkus prefix, matching how localesBuildTimeConfigClass was
        // created.
        localesBuildTimeConfig = config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
        logBuildTimeConfig = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        resteasyReactiveConfig = config.getConfigMapping(ResteasyReactiveConfig.class, "quarkus.rest");
        vertxHttpBuildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        managementInterfaceBuildTimeConfig = config.getConfigMapping(ManagementInterfaceBuildTimeConfig.class,
                "quarkus.management");
        virtualThreadsConfig = config.getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        hibernateValidatorBuildTimeConfig = config.getConfigMapping(HibernateValidatorBuildTimeConfig.class,
                "quarkus.hibernate-validator");
        flywayBuildTimeConfig = config.getConfigMapping(FlywayBuildTimeConfig.class, "quarkus.flyway");
        // Both quarkus.datasource lookups work side by side, because the interface class selects
        // which of the two registered mappings is returned.
        dataSourcesJdbcBuildTimeConfig = config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
        dataSourcesBuildTimeConfig = config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        // SchedulerConfig is the only scheduler interface mapped here. SchedulerRuntimeConfig
        // shares its prefix but is not registered, so there is no lookup for it.
        schedulerConfig = config.getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
        jdbcSecurityRealmBuildTimeConfig = config.getConfigMapping(JdbcSecurityRealmBuildTimeConfig.class,
                "quarkus.security.jdbc");
    }

    /**
     * These fields are declared after the static block that assigns them. Java allows a simple
     * assignment to a static field ahead of its declaration. Because the declarations carry no
     * initializer, the values set above are not overwritten when initialization reaches this
     * point; adding an initializer such as = null here would reset every field after the block has
     * run.
     */
    static JacksonBuildTimeConfig jacksonBuildTimeConfig;
    static ApplicationConfig applicationConfig;
    static LiveReloadConfig liveReloadConfig;
    static LocalesBuildTimeConfig localesBuildTimeConfig;
    static LogBuildTimeConfig logBuildTimeConfig;
    static ResteasyReactiveConfig resteasyReactiveConfig;
    static VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig;
    static ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig;
    static VirtualThreadsConfig virtualThreadsConfig;
    static HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig;
    static FlywayBuildTimeConfig flywayBuildTimeConfig;
    static DataSourcesJdbcBuildTimeConfig dataSourcesJdbcBuildTimeConfig;
    static DataSourcesBuildTimeConfig dataSourcesBuildTimeConfig;
    static SchedulerConfig schedulerConfig;
    static JdbcSecurityRealmBuildTimeConfig jdbcSecurityRealmBuildTimeConfig;
}
