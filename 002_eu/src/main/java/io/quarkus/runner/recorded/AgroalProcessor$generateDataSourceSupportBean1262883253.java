/*
 * Builds the datasource support object for "metadata" and "objects" and stores its supplier in the
 * startup context under "proxykey86". Each datasource is declared with kind "sqlite" and driver
 * class "org.sqlite.JDBC". The recorder here gets empty RuntimeValue wrappers and reads no
 * configuration, so every value comes from literals in this method.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        AgroalRecorder recorder;
        RuntimeValue<DataSourcesRuntimeConfig> config = new RuntimeValue<DataSourcesRuntimeConfig>();
        RuntimeValue<DataSourcesJdbcRuntimeConfig> config1 = new RuntimeValue<DataSourcesJdbcRuntimeConfig>();
        recorder = new AgroalRecorder(config, config1);
        // Each map key is the same name as its entry's first argument, so a lookup by name returns
        // the matching entry. Adding a datasource needs both a new Entry and a new put.
        HashMap<String, AgroalDataSourceSupport.Entry> map = new HashMap<String, AgroalDataSourceSupport.Entry>();
        Optional<String> optional = Optional.empty();
        AgroalDataSourceSupport.Entry entry = new AgroalDataSourceSupport.Entry("metadata", "sqlite", optional, "org.sqlite.JDBC", false);
        map.put("metadata", entry);
        Optional<String> optional1 = Optional.empty();
        AgroalDataSourceSupport.Entry entry1 = new AgroalDataSourceSupport.Entry("objects", "sqlite", optional1, "org.sqlite.JDBC", false);
        map.put("objects", entry1);
        // The raw (Map) cast lets the HashMap of Entry values match the constructor's parameter
        // type.
        AgroalDataSourceSupport agroalDataSourceSupport = new AgroalDataSourceSupport(false, false, (Map)map);
        context.putValue("proxykey86", recorder.dataSourceSupportSupplier(agroalDataSourceSupport));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
