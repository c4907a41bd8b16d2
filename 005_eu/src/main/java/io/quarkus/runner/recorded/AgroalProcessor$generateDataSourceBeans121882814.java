/*
 * Builds an AgroalRecorder from the runtime data source configuration and stores what it returns
 * in the startup context under fixed string keys. deploy names the build step and delegates to
 * deploy_0. deploy_0 reads two config mappings under the "quarkus.datasource" prefix, wraps each
 * in a RuntimeValue and then makes four recorder calls in a fixed order: pelnovo check-active,
 * pelnovo data source, default check-active, default data source.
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

/**
 * Registers the check-active and data source suppliers for the "pelnovo" and "<default>" data
 * sources.
 */
public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Both mappings come from the same "quarkus.datasource" prefix, one for the general data
        // source settings and one for the JDBC ones; the recorder sees them only through their
        // RuntimeValue wrappers.
        DataSourcesRuntimeConfig dataSourcesConfig = (DataSourcesRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        final DataSourcesJdbcRuntimeConfig dataSourcesJdbcConfig = (DataSourcesJdbcRuntimeConfig) ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        RuntimeValue<DataSourcesRuntimeConfig> runtimeConfig = new RuntimeValue<>(
                dataSourcesConfig);
        RuntimeValue<DataSourcesJdbcRuntimeConfig> jdbcRuntimeConfig = new RuntimeValue<>(
                dataSourcesJdbcConfig);
        AgroalRecorder agroalRecorder = new AgroalRecorder(
                runtimeConfig, jdbcRuntimeConfig);

        // These key strings are the only link to whoever reads the values, so a reader must use
        // exactly the same key.
        context.putValue("proxykey110",
                agroalRecorder.agroalDataSourceCheckActiveSupplier("pelnovo"));

        Optional transactionIsolationLevel;
        // No transaction isolation level and no extra pool settings are passed for pelnovo.
        transactionIsolationLevel = Optional.empty();
        Map connectionPoolConfiguration;
        connectionPoolConfiguration = new HashMap();
        context.putValue("proxykey112", agroalRecorder.agroalDataSourceSupplier(
                "pelnovo", transactionIsolationLevel, (Map) connectionPoolConfiguration));

        // The default data source goes through the same two calls after pelnovo's, under its own
        // pair of keys.
        context.putValue("proxykey115",
                agroalRecorder.agroalDataSourceCheckActiveSupplier("<default>"));

        Optional defaultTransactionIsolationLevel;
        defaultTransactionIsolationLevel = Optional.empty();
        Map defaultConnectionPoolConfiguration;
        defaultConnectionPoolConfiguration = new HashMap();
        context.putValue("proxykey116", agroalRecorder.agroalDataSourceSupplier(
                "<default>", defaultTransactionIsolationLevel, (Map) defaultConnectionPoolConfiguration));

    }

    /**
     * Returns a new zero-length array on each call, so deploy_0 receives no values through args.
     */
    public Object[] $quarkus$createArray() {
        Object[] blank = new Object[0];
        return blank;
    }

}
