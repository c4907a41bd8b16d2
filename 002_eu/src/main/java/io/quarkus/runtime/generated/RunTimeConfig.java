/*
 * Assembles runtime configuration by handing the SmallRyeConfigBuilder, in the listed order, to
 * three customizers and then to four config builders. The helpers that apply them are inherited
 * from AbstractConfigBuilder.
 */
package io.quarkus.runtime.generated;

import io.quarkus.deployment.configuration.BuildTimeConfigBuilderCustomizer;
import io.quarkus.devservice.runtime.config.DevServicesConfigBuilder;
import io.quarkus.devservice.runtime.config.DevServicesOverrideConfigBuilder;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

public final class RunTimeConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    public void configBuilder(SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new BuildTimeConfigBuilderCustomizer());
        withCustomizer(builder, new RuntimeConfigBuilder());
        withCustomizer(builder, new RunTimeConfigCustomizer());
        // Adds the single shared source of fixed defaults from
        // BuildTimeRunTimeFixedConfigSourceBuilder to this builder.
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        withBuilder(builder, new DevServicesOverrideConfigBuilder());
        withBuilder(builder, new DevServicesConfigBuilder());
        withBuilder(builder, new VertxConfigBuilder());
    }
}
