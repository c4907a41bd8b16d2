/*
 * Supplies the SmallRye Config builder customization for static init: a fixed table of default
 * property values, an empty table of runtime values, and a run of converter, interceptor,
 * source-factory and mapping registrations. Both maps are static and are filled once by the class
 * initializer, which the JVM runs before configBuilder can be called, so configBuilder reads
 * complete maps. configBuilder hands everything to AbstractConfigBuilder helpers in a fixed order.
 * The converters and mappings it passes are read from static fields of SharedConfig and are not
 * built here. All default entries but one tune log output, either as per-logger levels or as
 * per-logger message filters.
 */
package io.quarkus.runtime.generated;

import io.quarkus.deployment.pkg.jar.JarTypeDefaultValueConfigInterceptor;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.test.common.http.TestHTTPConfigSourceInterceptor;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated SmallRye Config Customizer for customizing the config in Static Init.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {

    /**
     * Default property values keyed by config name, filled only in the static block below. Initial
     * capacity 43 is a sizing hint, and it holds the 32 entries put there without any resize.
     */
    static Map<String, String> defaults = new HashMap<String, String>(43);

    /**
     * Runtime values, created in the static block with no entries, so configBuilder adds nothing
     * from it while it stays empty.
     */
    static Map<String, String> runtimeValues;

    static {
        // Filter values hold several comma-separated message starts. This one lists six, from
        // 'RAMJobStore initialized.' to 'Database connection shutdown unsuccessful'.
        defaults.put("quarkus.log.filter.\"org.quartz.simpl.RAMJobStore\".if-starts-with",
                "RAMJobStore initialized.,Handling,Using db table-based data access locking,JDBCJobStore threads will inherit ContextClassLoader of thread,Couldn't rollback jdbc connection,Database connection shutdown unsuccessful");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.deprecation\".if-starts-with", "HHH90000025");
        defaults.put("quarkus.log.filter.\"org.quartz.core.QuartzSchedulerThread\".if-starts-with",
                "QuartzSchedulerThread Inheriting ContextClassLoader");
        // Four comma-separated entries. The last, 'Scheduler ', keeps its trailing space as part
        // of the text, so it is not the same as a bare 'Scheduler'.
        defaults.put("quarkus.log.filter.\"org.quartz.core.QuartzScheduler\".if-starts-with",
                "Quartz Scheduler v,JobFactory set to:,Scheduler meta-data:,Scheduler ");
        defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with",
                "OpenAPI document initialized:");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                "Failed to load and parse hosts file");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.core\".if-starts-with", "HHH000001");
        defaults.put("quarkus.log.filter.\"org.quartz.impl.StdSchedulerFactory\".if-starts-with",
                "Quartz scheduler version:,Using default implementation for,Quartz scheduler '");
        // Four loggers get a target-level here: QuartzScheduler, StdSchedulerFactory,
        // DnsServerAddressStreamProviders and PlatformDependent0. Each also has an if-starts-with
        // entry, and no other filtered logger has a target-level default.
        defaults.put("quarkus.log.filter.\"org.quartz.core.QuartzScheduler\".target-level", "INFO");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        defaults.put("quarkus.log.filter.\"org.quartz.core.SchedulerSignalerImpl\".if-starts-with",
                "Initialized Scheduler Signaller of type");
        // ContextImpl gets both a category level of ERROR and this message filter, as two separate
        // keys for the same logger name.
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with",
                "You have disabled TCCL checks");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        defaults.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with",
                "ARJUNA032010:,ARJUNA032013:");
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.beans\".if-starts-with",
                "HHH10005002,HHH10005004");
        defaults.put("quarkus.log.filter.\"org.quartz.impl.jdbcjobstore.AttributeRestoringConnectionInvocationHandler\".if-starts-with",
                "Failed restore connection's original");
        defaults.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        defaults.put("quarkus.log.category.\"io.micrometer.core.instrument.composite.CompositeMeterRegistry\".level", "ERROR");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.connections.pooling\".if-starts-with", "HHH10001005");
        // The only default outside quarkus.log.*. Default values rank below other sources in
        // SmallRye Config, so a profile set elsewhere takes precedence.
        defaults.put("quarkus.profile", "prod");
        defaults.put("quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.jpa\".if-starts-with", "HHH008540");
        defaults.put("quarkus.log.filter.\"org.quartz.impl.StdSchedulerFactory\".target-level", "INFO");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.quartz.simpl.SimpleThreadPool\".if-starts-with",
                "Job execution threads will use class loader of thread");
        defaults.put("quarkus.log.filter.\"org.hibernate.statistics\".if-starts-with", "HHH000400");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.incubating\".if-starts-with", "HHH90006001");
        // Capacity 1, but no entries are added, so the map is empty when configBuilder reads it.
        runtimeValues = new HashMap<String, String>(1);
    }

    /**
     * Has no return value; its whole effect is the registrations it makes on the given builder
     * through the inherited helpers.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // Defaults and runtime values go first, read from the static maps as they stand at call
        // time.
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);
        // Thirteen converters, each keyed by a fully qualified type name and all at priority 200.
        // The converter objects are read from SharedConfig fields on each call.
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$0);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$1);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$2);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$3);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$4);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$5);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$6);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$7);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$8);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$9);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$10);
        withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, SharedConfig.conv$11);
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200,
                SharedConfig.conv$12);
        // A new instance of each interceptor is made on every call, unlike the converters and
        // mappings, which come from SharedConfig.
        withInterceptor(builder, new TestHTTPConfigSourceInterceptor());
        withInterceptor(builder, new JarTypeDefaultValueConfigInterceptor());
        // One source factory is added; no fixed config source objects are registered here.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Sixteen registrations each pair a SharedConfig class field with a mapping field. The
        // mapping indices run 0 to 15 in order while the class indices do not, so each pair must
        // stay exactly as written.
        withMappingInstance(builder, SharedConfig.configClass$16, SharedConfig.mapping$0);
        withMappingInstance(builder, SharedConfig.configClass$17, SharedConfig.mapping$1);
        withMappingInstance(builder, SharedConfig.configClass$18, SharedConfig.mapping$2);
        withMappingInstance(builder, SharedConfig.configClass$19, SharedConfig.mapping$3);
        withMappingInstance(builder, SharedConfig.configClass$20, SharedConfig.mapping$4);
        withMappingInstance(builder, SharedConfig.configClass$0, SharedConfig.mapping$5);
        withMappingInstance(builder, SharedConfig.configClass$21, SharedConfig.mapping$6);
        withMappingInstance(builder, SharedConfig.configClass$22, SharedConfig.mapping$7);
        withMappingInstance(builder, SharedConfig.configClass$23, SharedConfig.mapping$8);
        withMappingInstance(builder, SharedConfig.configClass$10, SharedConfig.mapping$9);
        withMappingInstance(builder, SharedConfig.configClass$9, SharedConfig.mapping$10);
        withMappingInstance(builder, SharedConfig.configClass$11, SharedConfig.mapping$11);
        withMappingInstance(builder, SharedConfig.configClass$1, SharedConfig.mapping$12);
        withMappingInstance(builder, SharedConfig.configClass$24, SharedConfig.mapping$13);
        withMappingInstance(builder, SharedConfig.configClass$5, SharedConfig.mapping$14);
        withMappingInstance(builder, SharedConfig.configClass$6, SharedConfig.mapping$15);
    }
}
