/*
 * Builds a SmallRye config once, during class initialization, and keeps the results in
 * package-visible static fields for other classes to read: converters, mapping descriptors and
 * five mapping objects. The static block fills these fields in a fixed order. First it creates the
 * converters, then the ConfigClass descriptors, each paired with ensureLoaded calls. It then gives
 * a builder the converters, five mappings, an extra source builder and the prod profile. Last, it
 * reads the mapping objects back from the built config. Nothing here is recomputed after the class
 * has been initialized.
 */
package io.quarkus.runtime.generated;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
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
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.ArrayList;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Holds no instance state and does all of its work in the static initializer, so the first access
 * to any of its static fields from another class runs the whole build once per class loader.
 */
public final class SharedConfig extends AbstractConfigBuilder {

    /**
     * Each converter is created once and shared: the builder below and StaticInitConfigCustomizer
     * register these same objects rather than new ones.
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

    /**
     * Each descriptor pairs a mapping interface name with its property prefix. Thirteen are
     * created, but only the first five are registered with withMapping and read back in this
     * class.
     */
    static ConfigMappings.ConfigClass applicationConfigClass;
    static ConfigMappings.ConfigClass liveReloadConfigClass;
    static ConfigMappings.ConfigClass localesBuildTimeConfigClass;
    static ConfigMappings.ConfigClass logBuildTimeConfigClass;
    static ConfigMappings.ConfigClass hibernateValidatorBuildTimeConfigClass;
    static ConfigMappings.ConfigClass bannerRuntimeConfigClass;
    static ConfigMappings.ConfigClass configConfigClass;
    static ConfigMappings.ConfigClass launchConfigClass;
    static ConfigMappings.ConfigClass threadPoolConfigClass;
    static ConfigMappings.ConfigClass consoleRuntimeConfigClass;
    static ConfigMappings.ConfigClass initRuntimeConfigClass;
    static ConfigMappings.ConfigClass logRuntimeConfigClass;
    static ConfigMappings.ConfigClass shutdownConfigClass;

    /**
     * These stay null until the static block reaches its last lines, and they carry the values
     * resolved under the prod profile only.
     */
    static ApplicationConfig applicationConfig;
    static LiveReloadConfig liveReloadConfig;
    static LocalesBuildTimeConfig localesBuildTimeConfig;
    static LogBuildTimeConfig logBuildTimeConfig;
    static HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig;

    static {
        // The converters are assigned before any builder call so that the withConverter lines
        // below never read a null field.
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
        // Each configClass call is followed by ensureLoaded for the same interface name. Some are
        // also followed by calls for nested types written with a $ separator, for example
        // LogBuildTimeConfig$CategoryBuildTimeConfig.
        applicationConfigClass = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
        liveReloadConfigClass = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
        // Several descriptors share a prefix: this one, ConfigConfig and InitRuntimeConfig all use
        // quarkus, and both log descriptors use quarkus.log. The prefix alone therefore does not
        // identify a mapping; the interface name is needed too.
        localesBuildTimeConfigClass = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
        logBuildTimeConfigClass = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
        hibernateValidatorBuildTimeConfigClass = configClass("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
        ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig");
        ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig");
        ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig");
        // From here on the descriptors are only built and stored in fields; none of them is passed
        // to withMapping below.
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
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        shutdownConfigClass = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
        // A fresh builder is made here, and withSharedBuilder is applied to it before any
        // converter or mapping is added.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder();
        withSharedBuilder(builder);
        // Each converter is keyed by the fully qualified name of its target type, given as a
        // string rather than as a Class.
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
        // Only these five mappings are registered, and they are exactly the five looked up with
        // getConfigMapping after build.
        withMapping(builder, applicationConfigClass);
        withMapping(builder, liveReloadConfigClass);
        withMapping(builder, localesBuildTimeConfigClass);
        withMapping(builder, logBuildTimeConfigClass);
        withMapping(builder, hibernateValidatorBuildTimeConfigClass);
        // Added before build so that whatever sources it contributes are present when the
        // registered mappings are populated.
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        // The list holds only prod, so properties written for another profile, such as
        // %dev.quarkus.log.level, are not applied to the values read here.
        ArrayList list = new ArrayList<>();
        list.add("prod");
        withProfiles(builder, list);
        // build populates and validates the registered mappings. A conversion or missing-value
        // error thrown here fails class initialization, leaving SharedConfig unusable for the rest
        // of the run.
        SmallRyeConfig config = builder.build();
        // Each lookup repeats the exact prefix given to configClass above; for example,
        // ApplicationConfig is read under quarkus.application.
        applicationConfig = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        liveReloadConfig = config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        localesBuildTimeConfig = config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
        logBuildTimeConfig = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        hibernateValidatorBuildTimeConfig = config.getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
    }

}
