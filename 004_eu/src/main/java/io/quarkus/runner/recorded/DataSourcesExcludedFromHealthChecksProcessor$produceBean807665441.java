/*
 * Combines the build-time and runtime datasource mappings, both read under the
 * "quarkus.datasource" prefix, through DataSourceRecorder.createDataSourceSupport. The result is
 * stored under proxykey55.
 */
package io.quarkus.runner.recorded;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441 implements StartupTask {


    public DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        DataSourceRecorder recorder = null;
        recorder = new DataSourceRecorder();
        DataSourcesBuildTimeConfig buildTimeConfig = null;
        // Two different mapping classes are bound to the same prefix. Each cast expects a
        // SmallRyeConfig from ConfigProvider.
        buildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        DataSourcesRuntimeConfig runtimeConfig = null;
        runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        Object dataSourceSupport = null;
        dataSourceSupport = recorder.createDataSourceSupport(buildTimeConfig, runtimeConfig);
        context.putValue("proxykey55", dataSourceSupport);

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
