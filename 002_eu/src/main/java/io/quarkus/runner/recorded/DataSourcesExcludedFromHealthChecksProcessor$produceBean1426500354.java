/*
 * Reads the build-time and runtime `quarkus.datasource` mappings and builds a DataSourceRecorder
 * from them. Whatever createDataSourceSupport returns is stored under "proxykey41". Both mappings
 * are read when the task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean1426500354 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        DataSourceRecorder recorder;
        DataSourcesBuildTimeConfig configMapping1 = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        DataSourcesRuntimeConfig configMapping = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        RuntimeValue<DataSourcesRuntimeConfig> runtimeConfig = new RuntimeValue<DataSourcesRuntimeConfig>(configMapping);
        // The build-time mapping goes in unwrapped and the runtime mapping wrapped in a
        // RuntimeValue, matching the constructor's parameter types.
        recorder = new DataSourceRecorder(configMapping1, runtimeConfig);
        context.putValue("proxykey41", recorder.createDataSourceSupport());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
