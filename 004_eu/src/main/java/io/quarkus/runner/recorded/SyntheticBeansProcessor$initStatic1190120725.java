/*
 * Registers four synthetic beans for the static-init phase with ArC, using the same read, wrap and
 * store-back pattern as the runtime synthetic-bean task. Values under proxykey80, proxykey91,
 * proxykey114 and proxykey133 are turned into functions by ArcRecorder.createFunction and stored
 * under proxykey156, proxykey158, proxykey159 and proxykey161; those four are then read back into
 * a map keyed by bean identifier and passed to initStaticSupplierBeans. proxykey114 comes from the
 * OpenAPI user-defined filters task, so that task must run first.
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
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // Each of the first three values is cast to Supplier and goes through that overload; a
        // value of another type fails the cast.
        Object securityConstrainerSupplier = context.getValue("proxykey80");
        Object securityConstrainerFunction = arcRecorder
                .createFunction((Supplier) securityConstrainerSupplier);
        context.putValue("proxykey156", securityConstrainerFunction);
        Object jacksonSupportSupplier = context.getValue("proxykey91");
        Object jacksonSupportFunction = arcRecorder
                .createFunction((Supplier) jacksonSupportSupplier);
        context.putValue("proxykey158", jacksonSupportFunction);
        Object runtimeFiltersSupplier = context.getValue("proxykey114");
        Object runtimeFiltersFunction = arcRecorder
                .createFunction((Supplier) runtimeFiltersSupplier);
        context.putValue("proxykey159", runtimeFiltersFunction);
        // passed as a plain object: the storage itself is the bean instance
        Object securityCheckStorage = context.getValue("proxykey133");
        Object securityCheckStorageFunction = arcRecorder
                .createFunction(securityCheckStorage);
        context.putValue("proxykey161", securityCheckStorageFunction);
        // Every value put here is read back from a key stored earlier in this method, so the map
        // can only be filled after the four createFunction results are stored.
        HashMap<String, Object> beanFunctions = new HashMap<String, Object>();
        Object runtimeFiltersBean = context.getValue("proxykey159");
        beanFunctions.put(
                "io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94",
                runtimeFiltersBean);
        Object securityConstrainerBean = context.getValue("proxykey156");
        beanFunctions.put(
                "io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",
                securityConstrainerBean);
        Object securityCheckStorageBean = context.getValue("proxykey161");
        beanFunctions.put(
                "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc",
                securityCheckStorageBean);
        Object jacksonSupportBean = context.getValue("proxykey158");
        beanFunctions.put(
                "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                jacksonSupportBean);
        // No bean in this phase has an activity check, so the second map is passed empty.
        HashMap<String, Object> checkActiveFunctions = new HashMap<String, Object>();
        arcRecorder.initStaticSupplierBeans((Map) beanFunctions, (Map) checkActiveFunctions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
