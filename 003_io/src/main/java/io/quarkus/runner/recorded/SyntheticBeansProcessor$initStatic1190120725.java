/*
 * Static-phase counterpart of the runtime bean setup. Four context values are wrapped by
 * ArcRecorder.createFunction and stored under new keys. Six identifier-to-value entries are then
 * collected into a map, which is passed with an empty second map to initStaticSupplierBeans. It
 * depends on keys stored by tasks that must run earlier.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        final ArcRecorder arcRecorder = (ArcRecorder) new ArcRecorder();
        // The keys written here (proxykey118, proxykey120, proxykey121, proxykey123) do not
        // overlap the runtime task's keys, so both tasks write into one context without clashing.
        startupContext.putValue("proxykey118", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey68")));
        startupContext.putValue("proxykey120", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey84")));
        startupContext.putValue("proxykey121", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey90")));
        // The Object cast binds a different createFunction overload than the Supplier casts above.
        startupContext.putValue("proxykey123", arcRecorder.createFunction((Object) startupContext.getValue("proxykey106")));
        final Map map = (Map) new HashMap();
        final Object value = startupContext.getValue("proxykey121");
        map.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", value);
        // proxykey109, and proxykey108 below, go into the map unwrapped, exactly as an earlier
        // task stored them. The other four entries use the keys just written.
        final Object value2 = startupContext.getValue("proxykey109");
        map.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", value2);
        final Object value3 = startupContext.getValue("proxykey118");
        map.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", value3);
        final Object value4 = startupContext.getValue("proxykey123");
        map.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", value4);
        final Object value5 = startupContext.getValue("proxykey108");
        map.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", value5);
        final Object value6 = startupContext.getValue("proxykey120");
        map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", value6);
        // Passed empty alongside the six filled entries.
        final Map map2 = (Map) new HashMap();
        arcRecorder.initStaticSupplierBeans(map, map2);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
