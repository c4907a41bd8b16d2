/*
 * Builds an AgroalDataSourceSupport that describes two data sources, "pelnovo" and "<default>",
 * both of kind mariadb with the MariaDB JDBC driver. It then stores the supplier the recorder
 * returns for it under "proxykey126". Unlike the data source beans step, it gives the recorder
 * RuntimeValue holders that carry no loaded configuration.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Both holders are built with the no-argument constructor, so they hold no configuration
        // object here.
        RuntimeValue<io.quarkus.datasource.runtime.DataSourcesRuntimeConfig> runtimeConfig = new RuntimeValue<>();
        RuntimeValue<io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig> jdbcRuntimeConfig = new RuntimeValue<>();
        AgroalRecorder agroalRecorder = new AgroalRecorder(
                runtimeConfig, jdbcRuntimeConfig);
        HashMap entries;
        entries = new HashMap();

        Optional dbKind;
        dbKind = Optional.empty();
        // The arguments are the data source name, the db kind, an empty Optional, the driver class
        // name and a flag; only the flag differs between the two entries, false here and true for
        // <default>.
        AgroalDataSourceSupport.Entry entry = new AgroalDataSourceSupport.Entry(
                "pelnovo", "mariadb", dbKind, "org.mariadb.jdbc.Driver", false);
        // Each map key matches its entry's own name; a second put with the same name would replace
        // the first entry.
        entries.put("pelnovo", entry);

        Optional defaultDbKind;
        defaultDbKind = Optional.empty();
        AgroalDataSourceSupport.Entry defaultEntry = new AgroalDataSourceSupport.Entry(
                "<default>", "mariadb", defaultDbKind, "org.mariadb.jdbc.Driver", true);
        entries.put("<default>", defaultEntry);

        // The support object is built from two boolean flags and the entry map and handed to the
        // recorder; only the supplier it returns is stored.
        context.putValue("proxykey126",
                agroalRecorder.dataSourceSupportSupplier(
                        new AgroalDataSourceSupport(false, true, (Map) entries)));

    }

    public Object[] $quarkus$createArray() {
        Object[] blank = new Object[0];
        return blank;
    }

}
