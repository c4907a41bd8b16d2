/*
 * Registers, once at class initialization, a fixed set of value converters and configuration
 * mapping descriptors. Each descriptor pairs the name of a mapping interface with the property
 * prefix it binds to. Right after each one is registered, the static block calls ensureLoaded on
 * that interface and its nested group types. All state is static and is filled when the JVM first
 * initializes the class, so no instance method or call order is needed to prepare it. Field
 * initializers and the static block run top to bottom, so the entries are produced in the order
 * they appear.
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
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.smallrye.config.ConfigMappings;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * The class holds no instance state. The JVM runs class initialization once, under its own
 * initialization lock, so every field below is set exactly once even if several threads touch the
 * class first.
 */
public final class SharedConfig extends AbstractConfigBuilder {

    /**
     * The raw Converter type lets one field type hold converters for unrelated target types, such
     * as CIDR ranges, memory sizes and durations. There are twelve of them, each a single instance
     * created during class initialization.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    /**
     * The converters come from the core runtime, the logging package and the HTTP extension
     * package alike. This one is the only type imported from the HTTP runtime.
     */
    static Converter trustedProxyCheckPartConverter = new TrustedProxyCheckPartConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter pathConverter = new PathConverter();

    /**
     * This is the only descriptor set in its field initializer rather than in the static block.
     * Java runs static initializers in textual order, so this assignment finishes before the
     * block's first ensureLoaded call for the same interface.
     */
    static ConfigMappings.ConfigClass localesBuildTimeConfig = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
    /**
     * These 27 fields are null until the static block assigns them. Because that happens inside
     * class initialization, code that reaches them through this class after initialization sees
     * the assigned values.
     */
    static ConfigMappings.ConfigClass picocliConfiguration;
    static ConfigMappings.ConfigClass resteasyReactiveConfig;
    static ConfigMappings.ConfigClass consoleRuntimeConfig;
    static ConfigMappings.ConfigClass vertxHttpBuildTimeConfig;
    static ConfigMappings.ConfigClass jacksonBuildTimeConfig;
    static ConfigMappings.ConfigClass logRuntimeConfig;
    static ConfigMappings.ConfigClass liveReloadConfig;
    static ConfigMappings.ConfigClass threadPoolConfig;
    static ConfigMappings.ConfigClass tlsConfig;
    static ConfigMappings.ConfigClass restClientsConfig;
    static ConfigMappings.ConfigClass initRuntimeConfig;
    static ConfigMappings.ConfigClass securityConfig;
    static ConfigMappings.ConfigClass vertxHttpConfig;
    static ConfigMappings.ConfigClass swaggerUiRuntimeConfig;
    static ConfigMappings.ConfigClass hibernateValidatorBuildTimeConfig;
    static ConfigMappings.ConfigClass launchConfig;
    static ConfigMappings.ConfigClass logBuildTimeConfig;
    static ConfigMappings.ConfigClass vertxConfiguration;
    static ConfigMappings.ConfigClass shutdownConfig;
    static ConfigMappings.ConfigClass bannerRuntimeConfig;
    static ConfigMappings.ConfigClass managementInterfaceBuildTimeConfig;
    static ConfigMappings.ConfigClass applicationConfig;
    static ConfigMappings.ConfigClass managementConfig;
    static ConfigMappings.ConfigClass resteasyReactiveServerRuntimeConfig;
    static ConfigMappings.ConfigClass configConfig;
    static ConfigMappings.ConfigClass virtualThreadsConfig;
    static ConfigMappings.ConfigClass openApiRuntimeConfig;

    // Each mapping is registered, then its root and nested groups are loaded eagerly
    static {
        // The block follows one pattern throughout: a configClass call with the interface name and
        // prefix, then ensureLoaded on that same name, then any nested group types it uses.
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
        // The second argument is the dotted property prefix, so this mapping covers keys beginning
        // with quarkus.picocli.
        picocliConfiguration = configClass(
                "io.quarkus.picocli.runtime.PicocliConfiguration",
                "quarkus.picocli");
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
        resteasyReactiveConfig = configClass(
                "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig",
                "quarkus.rest");
        ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig");
        consoleRuntimeConfig = configClass(
                "io.quarkus.runtime.console.ConsoleRuntimeConfig",
                "quarkus.console");
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
        vertxHttpBuildTimeConfig = configClass(
                "io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig",
                "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig");
        // AuthConfig gets no configClass call of its own. It appears only as a group loaded
        // alongside the build-time HTTP mapping.
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthConfig");
        jacksonBuildTimeConfig = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
                "quarkus.jackson");
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
        // The whole descriptor call fits on one line here. The layout changes nothing: each call
        // still takes only an interface name and a prefix.
        logRuntimeConfig = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        // Nested types are named in binary form, with a '$' between outer and inner type rather
        // than a dot.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        // A type nested two levels deep chains two '$' separators, so RotationConfig inside
        // FileConfig inside LogRuntimeConfig is written
        // LogRuntimeConfig$FileConfig$RotationConfig.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        liveReloadConfig = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
        threadPoolConfig = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
        // The TLS mapping brings the longest run of top-level group types. They cover key stores
        // and trust stores in P12, JKS and PEM form, plus their credential provider settings.
        tlsConfig = configClass("io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");
        ensureLoaded("io.quarkus.tls.runtime.config.TlsConfig");
        // These group names have no '$', so each one is a top-level type in the same package, not
        // a nested member of TlsConfig.
        ensureLoaded("io.quarkus.tls.runtime.config.TlsBucketConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12KeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSKeyStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreCredentialProviderConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.P12TrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.JKSTrustStoreConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.PemCertsConfig");
        ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreCredentialProviderConfig");
        // The rest client mapping lists three nested groups, for logging, per-client settings and
        // multipart settings, each named in '$' form.
        restClientsConfig = configClass(
                "io.quarkus.restclient.config.RestClientsConfig",
                "quarkus.rest-client");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientLoggingConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientConfig");
        ensureLoaded("io.quarkus.restclient.config.RestClientsConfig$RestClientMultipartConfig");
        // This mapping, the locales mapping and ConfigConfig all use the bare "quarkus" prefix. A
        // prefix therefore does not identify one mapping; only the interface name does.
        initRuntimeConfig = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
        securityConfig = configClass("io.quarkus.security.runtime.SecurityConfig", "quarkus.security");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig");
        ensureLoaded("io.quarkus.security.runtime.SecurityConfig$SecurityEventsConfig");
        // This runtime HTTP mapping shares the "quarkus.http" prefix with the build-time HTTP
        // mapping above. Its group list is the longest in the block at eighteen types, running
        // from FilterConfig to WebsocketServerConfig.
        vertxHttpConfig = configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");
        ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.StaticResourcesConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.AccessLogConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.TrafficShapingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.SameSiteCookieConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.WebsocketServerConfig");
        swaggerUiRuntimeConfig = configClass(
                "io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig",
                "quarkus.swagger-ui");
        ensureLoaded("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig");
        hibernateValidatorBuildTimeConfig = configClass(
                "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig",
                "quarkus.hibernate-validator");
        ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig");
        ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig");
        ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig");
        launchConfig = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
        // LogBuildTimeConfig binds to "quarkus.log", the same prefix as LogRuntimeConfig earlier
        // in the block, and has one nested category group.
        logBuildTimeConfig = configClass(
                "io.quarkus.runtime.logging.LogBuildTimeConfig",
                "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
        vertxConfiguration = configClass(
                "io.quarkus.vertx.core.runtime.config.VertxConfiguration",
                "quarkus.vertx");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.EventBusConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.JksConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PfxConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration");
        ensureLoaded("io.quarkus.vertx.core.runtime.config.ClusterConfiguration");
        shutdownConfig = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
        bannerRuntimeConfig = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
        managementInterfaceBuildTimeConfig = configClass(
                "io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig",
                "quarkus.management");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementAuthConfig");
        applicationConfig = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
        // The runtime management mapping shares the "quarkus.management" prefix with the
        // build-time management mapping registered just before ApplicationConfig.
        managementConfig = configClass(
                "io.quarkus.vertx.http.runtime.management.ManagementConfig",
                "quarkus.management");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementConfig");
        // FilterConfig through CertificateConfig were already passed to ensureLoaded for the
        // runtime HTTP mapping. They are listed again here as groups of the management mapping.
        // The management list uses ManagementRuntimeAuthConfig where the HTTP list has
        // AuthRuntimeConfig and FormAuthConfig. It has no static resources, CORS, access log,
        // traffic shaping, same-site cookie or websocket groups.
        ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
        ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
        // This server-side mapping shares the "quarkus.rest" prefix with ResteasyReactiveConfig.
        // Its two nested groups cover multipart and input part settings.
        resteasyReactiveServerRuntimeConfig = configClass(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig",
                "quarkus.rest");
        ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig");
        ensureLoaded(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup");
        ensureLoaded(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup");
        // ConfigConfig is the third mapping bound to the bare "quarkus" prefix, and it lists no
        // nested groups.
        configConfig = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
        virtualThreadsConfig = configClass(
                "io.quarkus.virtual.threads.VirtualThreadsConfig",
                "quarkus.virtual-threads");
        ensureLoaded("io.quarkus.virtual.threads.VirtualThreadsConfig");
        // The prefix need not match the package segment of the interface name. Here
        // "quarkus.smallrye-openapi" pairs with a class in a smallrye.openapi package.
        openApiRuntimeConfig = configClass(
                "io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig",
                "quarkus.smallrye-openapi");
        // This is the last statement of class initialization. Once it returns, each of the 28
        // descriptor fields has been assigned exactly once.
        ensureLoaded("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig");
    }
}
