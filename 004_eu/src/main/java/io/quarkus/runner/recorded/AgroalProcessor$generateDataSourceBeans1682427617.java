/*
 * Builds the runtime suppliers for the datasource named "objects" at application startup. deploy
 * records the step name on the StartupContext, then deploy_0 reads the datasource configuration
 * mappings under the "quarkus.datasource" prefix. It wraps them in RuntimeValue holders for a new
 * AgroalRecorder and stores two results in the context: an active-check supplier under proxykey95
 * and the datasource supplier under proxykey97. These key strings are how any other task reaches
 * these objects, so they must match exactly on both sides.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans1682427617 implements StartupTask {


    public AgroalProcessor$generateDataSourceBeans1682427617() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        DataSourcesRuntimeConfig runtimeConfig = null;
        // Both mappings share the "quarkus.datasource" prefix. Each cast expects the configuration
        // from ConfigProvider to be a SmallRyeConfig and throws ClassCastException otherwise.
        runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        DataSourcesJdbcRuntimeConfig jdbcRuntimeConfig = null;
        jdbcRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        RuntimeValue runtimeConfigValue = null;
        runtimeConfigValue = new RuntimeValue(runtimeConfig);
        RuntimeValue jdbcRuntimeConfigValue = null;
        jdbcRuntimeConfigValue = new RuntimeValue(jdbcRuntimeConfig);
        AgroalRecorder recorder = null;
        // The recorder gets both configs up front, and both supplier calls below use this one
        // instance.
        recorder = new AgroalRecorder(runtimeConfigValue, jdbcRuntimeConfigValue);
        Object checkActiveSupplier = null;
        checkActiveSupplier = recorder.agroalDataSourceCheckActiveSupplier("objects");
        context.putValue("proxykey95", checkActiveSupplier);
        DataSourcesRuntimeConfig dataSourcesRuntimeConfig = null;
        // The runtime mapping is fetched again rather than reusing runtimeConfig; this call has
        // the same class and prefix as the first.
        dataSourcesRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        Optional emptyOptional = null;
        emptyOptional = Optional.empty();
        Object dataSourceSupplier = null;
        dataSourceSupplier = recorder.agroalDataSourceSupplier("objects", dataSourcesRuntimeConfig, emptyOptional);
        context.putValue("proxykey97", dataSourceSupplier);

    }

    /**
     * Returns a new zero-length array on each call, which deploy passes on as deploy_0's
     * parameters.
     */
    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
