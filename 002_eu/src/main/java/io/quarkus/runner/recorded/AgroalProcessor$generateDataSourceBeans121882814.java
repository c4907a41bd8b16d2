/*
 * Reads the `quarkus.datasource` runtime mapping and its JDBC counterpart from the SmallRye
 * config. For each of the two datasources "metadata" and "objects", it stores two recorder results
 * in the startup context: an activity-check supplier and a datasource supplier. Both mappings are
 * read when the task runs, so the recorder sees the configuration in effect at startup. Other
 * tasks find these suppliers only by their proxykey names, so a renamed key breaks that hand-off.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        AgroalRecorder recorder;
        // Both mappings are bound to the same `quarkus.datasource` prefix, and each exposes its
        // own typed view of the keys under it.
        DataSourcesRuntimeConfig dataSourcesConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        DataSourcesJdbcRuntimeConfig dataSourcesJdbcConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        RuntimeValue<DataSourcesRuntimeConfig> config = new RuntimeValue<DataSourcesRuntimeConfig>(dataSourcesConfig);
        RuntimeValue<DataSourcesJdbcRuntimeConfig> config1 = new RuntimeValue<DataSourcesJdbcRuntimeConfig>(dataSourcesJdbcConfig);
        recorder = new AgroalRecorder(config, config1);
        // The pairs follow one pattern per datasource: an activity check first, then the
        // datasource supplier. The empty Optional and empty HashMap passed to
        // agroalDataSourceSupplier carry no values for either datasource.
        context.putValue("proxykey91", recorder.agroalDataSourceCheckActiveSupplier("metadata"));
        Optional<String> optional = Optional.empty();
        context.putValue("proxykey102", recorder.agroalDataSourceSupplier("metadata", optional, (Map)new HashMap()));
        context.putValue("proxykey103", recorder.agroalDataSourceCheckActiveSupplier("objects"));
        Optional<String> optional1 = Optional.empty();
        context.putValue("proxykey104", recorder.agroalDataSourceSupplier("objects", optional1, (Map)new HashMap()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
