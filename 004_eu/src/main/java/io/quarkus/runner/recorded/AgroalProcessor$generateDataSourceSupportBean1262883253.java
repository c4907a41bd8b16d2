/*
 * Registers the support entry describing a single datasource, "objects", as an SQLite datasource
 * that uses the org.sqlite.JDBC driver class. A recorder is built over two empty RuntimeValue
 * holders, and the one-entry map is wrapped in AgroalDataSourceSupport with both flags false. The
 * supplier from dataSourceSupportSupplier is stored under proxykey82.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {


    public AgroalProcessor$generateDataSourceSupportBean1262883253() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        RuntimeValue runtimeConfigValue = null;
        // No configuration is read in this task, so both holders are created empty.
        runtimeConfigValue = new RuntimeValue();
        RuntimeValue jdbcRuntimeConfigValue = null;
        jdbcRuntimeConfigValue = new RuntimeValue();
        AgroalRecorder recorder = null;
        recorder = new AgroalRecorder(runtimeConfigValue, jdbcRuntimeConfigValue);
        HashMap entries = null;
        entries = new HashMap();
        Optional emptyOptional = null;
        emptyOptional = Optional.empty();
        AgroalDataSourceSupport.Entry entry = null;
        entry = new AgroalDataSourceSupport.Entry("objects", "sqlite", emptyOptional, "org.sqlite.JDBC", false);
        // The map key matches the name given to the entry; a second put with the same key would
        // replace this entry.
        entries.put("objects", entry);
        AgroalDataSourceSupport dataSourceSupport = null;
        dataSourceSupport = new AgroalDataSourceSupport(false, false, entries);
        // Stored without a local variable; anything that needs this supplier must read proxykey82.
        context.putValue("proxykey82", recorder.dataSourceSupportSupplier(dataSourceSupport));

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }
}
