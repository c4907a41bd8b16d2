/*
 * Fills a SmallRyeConfigBuilder in one configBuilder call. It passes a fixed table of default
 * property values, loaded once when the class loads, and a second map of runtime values. It also
 * registers fourteen converters and sixteen mapping instances read from SharedConfig fields, plus
 * one interceptor and one source factory. The class holds no instance state, and both maps are
 * static, so every call hands the builder the same two map objects. The SharedConfig fields are
 * read at call time, so the builder gets whatever they hold when configBuilder runs.
 */
package io.quarkus.runtime.generated;

import io.quarkus.deployment.pkg.jar.JarTypeDefaultValueConfigInterceptor;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/** Customizes the static-init config builder: registers the default values,
 * the runtime values, converters, the interceptor, the config source factory
 * and the mapping instances shared through SharedConfig.
 **/
public final class StaticInitConfigCustomizer
    extends AbstractConfigBuilder
    implements SmallRyeConfigBuilderCustomizer {

  /**
   * An initial capacity of 22 rounds up to a 32-slot table with a resize threshold of 24 at the
   * default load factor, so the 16 entries below fit without rehashing.
   */
  static Map defaults = new HashMap(22);

  static {

    // Filter keys pair a quoted logger category with message prefixes, and a value with commas,
    // such as the one for com.arjuna.ats.jbossatx, lists several prefixes. Where a target-level
    // key exists for the same category, it sets the level that matching messages are logged at.
    defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
    defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
    defaults.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
    defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
    defaults.put("quarkus.log.console.darken", "0");
    defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
    defaults.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
    defaults.put("quarkus.log.filter.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".if-starts-with", "RESTEASY002225");
    defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
    // Because this is only a default value, any other config source that sets quarkus.profile
    // takes precedence over prod.
    defaults.put("quarkus.profile", "prod");
    defaults.put("quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
    defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
    defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
    defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
    defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
    defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
  }

  /**
   * Handed to the builder by reference on each configBuilder call, so entries put into this static
   * map before that call are what the builder sees.
   */
  static Map runtimeValues = new HashMap(1);

  @Override
  @SuppressWarnings("unchecked")
  public void configBuilder(final SmallRyeConfigBuilder builder) {

    AbstractConfigBuilder.withDefaultValues(builder, defaults);
    AbstractConfigBuilder.withRuntimeValues(builder, runtimeValues);

    // Converters are keyed by the class-name string of the target type, and all of them share
    // priority 200. A nested type must be written in binary form with $, as in
    // TrustedProxyCheck$TrustedProxyCheckPart below.
    AbstractConfigBuilder.withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$0);
    AbstractConfigBuilder.withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$1);
    AbstractConfigBuilder.withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$2);
    AbstractConfigBuilder.withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$3);
    AbstractConfigBuilder.withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$4);
    AbstractConfigBuilder.withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$5);
    AbstractConfigBuilder.withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$6);
    AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$7);
    AbstractConfigBuilder.withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$8);
    AbstractConfigBuilder.withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$9);
    AbstractConfigBuilder.withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$10);
    AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, SharedConfig.conv$11);
    AbstractConfigBuilder.withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, SharedConfig.conv$12);
    AbstractConfigBuilder.withConverter(builder, "org.jboss.resteasy.spi.config.Threshold", 200, SharedConfig.conv$13);
    // The converters and mappings are shared SharedConfig fields, but the interceptor and the
    // source factory are new objects created on every configBuilder call.
    AbstractConfigBuilder.withInterceptor(builder, (ConfigSourceInterceptor) new JarTypeDefaultValueConfigInterceptor());
    AbstractConfigBuilder.withSource(builder, (ConfigSourceFactory) new PropertiesLocationConfigSourceFactory());

    // Each configClass$ field is paired with a mapping$ object, so the builder receives an
    // existing instance instead of creating one. The indices do not line up (configClass$8 goes
    // with mapping$0), so any reordering or renumbering must keep each pair together.
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$8, SharedConfig.mapping$0);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$13, SharedConfig.mapping$1);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$14, SharedConfig.mapping$2);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$15, SharedConfig.mapping$3);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$16, SharedConfig.mapping$4);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$0, SharedConfig.mapping$5);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$7, SharedConfig.mapping$6);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$17, SharedConfig.mapping$7);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$6, SharedConfig.mapping$8);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$18, SharedConfig.mapping$9);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$19, SharedConfig.mapping$10);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$10, SharedConfig.mapping$11);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$4, SharedConfig.mapping$12);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$20, SharedConfig.mapping$13);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$21, SharedConfig.mapping$14);
    AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$22, SharedConfig.mapping$15);
  }
}
