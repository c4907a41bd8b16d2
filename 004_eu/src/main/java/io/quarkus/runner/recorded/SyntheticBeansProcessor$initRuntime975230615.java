/*
 * Turns values left in the StartupContext by earlier startup tasks into bean creation functions
 * and registers them with ArC in one call. Each source value is read under its proxykey, wrapped
 * by ArcRecorder.createFunction and stored back under a new proxykey. A HashMap then maps eighteen
 * bean identifiers to fifteen of those new entries plus three values read as they stand, and a
 * second map gives activity-check values for three of those beans. Every key read here must
 * already be stored, by earlier tasks or by the steps above, before initRuntimeSupplierBeans runs
 * at the end.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // One recorder instance makes every createFunction call and the final registration call.
        ArcRecorder arcRecorder = new ArcRecorder();
        // The static type of the argument picks the createFunction overload: Supplier here and for
        // most values, RuntimeValue for three, and Object for the executor below. The command-line
        // arguments come from a descriptive key rather than a proxykey.
        Object commandLineArgsFunction = arcRecorder
                .createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        context.putValue("proxykey155", commandLineArgsFunction);
        // proxykey33 is stored by another task; because of the cast, a value that is not a
        // Supplier fails with ClassCastException.
        Object basicAuthSupplier = context.getValue("proxykey33");
        Object basicAuthFunction = arcRecorder
                .createFunction((Supplier) basicAuthSupplier);
        context.putValue("proxykey157", basicAuthFunction);
        Object executorSupplier = context.getValue("proxykey57");
        Object executorFunction = arcRecorder
                .createFunction((Supplier) executorSupplier);
        context.putValue("proxykey160", executorFunction);
        // proxykey55, like proxykey86 and proxykey87 below, is cast to RuntimeValue, so it must
        // hold a RuntimeValue rather than a Supplier.
        Object dataSourceSupportValue = context.getValue("proxykey55");
        Object dataSourceSupportFunction = arcRecorder
                .createFunction((RuntimeValue) dataSourceSupportValue);
        context.putValue("proxykey162", dataSourceSupportFunction);
        // passed as a plain object: the executor itself is the bean instance
        Object scheduledExecutor = context.getValue("proxykey63");
        // The value under proxykey63 is the executor stored by the thread-pool task; the
        // context-propagation task reads the same entry.
        Object scheduledExecutorFunction = arcRecorder
                .createFunction(scheduledExecutor);
        context.putValue("proxykey163", scheduledExecutorFunction);
        // proxykey69 is the managed-executor value stored by the context-propagation task, so that
        // task must run before this one.
        Object managedExecutorSupplier = context.getValue("proxykey69");
        Object managedExecutorFunction = arcRecorder
                .createFunction((Supplier) managedExecutorSupplier);
        context.putValue("proxykey164", managedExecutorFunction);
        Object vertxSupplier = context.getValue("proxykey71");
        Object vertxFunction = arcRecorder
                .createFunction((Supplier) vertxSupplier);
        context.putValue("proxykey165", vertxFunction);
        Object eventLoopGroupSupplier = context.getValue("proxykey74");
        Object eventLoopGroupFunction = arcRecorder
                .createFunction((Supplier) eventLoopGroupSupplier);
        context.putValue("proxykey166", eventLoopGroupFunction);
        // A second event-loop group source; its function goes under proxykey167 and later under
        // its own bean identifier.
        Object otherEventLoopGroupSupplier = context.getValue("proxykey73");
        Object otherEventLoopGroupFunction = arcRecorder
                .createFunction((Supplier) otherEventLoopGroupSupplier);
        context.putValue("proxykey167", otherEventLoopGroupFunction);
        Object agroalSupportSupplier = context.getValue("proxykey82");
        Object agroalSupportFunction = arcRecorder
                .createFunction((Supplier) agroalSupportSupplier);
        context.putValue("proxykey168", agroalSupportFunction);
        Object routerValue = context.getValue("proxykey86");
        Object routerFunction = arcRecorder
                .createFunction((RuntimeValue) routerValue);
        context.putValue("proxykey169", routerFunction);
        Object mutinyRouterValue = context.getValue("proxykey87");
        Object mutinyRouterFunction = arcRecorder
                .createFunction((RuntimeValue) mutinyRouterValue);
        context.putValue("proxykey170", mutinyRouterFunction);
        // proxykey135 is the security-filter supplier stored by the OpenAPI auto-security task.
        Object securityFilterSupplier = context.getValue("proxykey135");
        Object securityFilterFunction = arcRecorder
                .createFunction((Supplier) securityFilterSupplier);
        context.putValue("proxykey171", securityFilterFunction);
        // proxykey150 and proxykey152 come from other tasks; their functions end up under the TLS
        // registry and scheduler context identifiers.
        Object tlsRegistrySupplier = context.getValue("proxykey150");
        Object tlsRegistryFunction = arcRecorder
                .createFunction((Supplier) tlsRegistrySupplier);
        context.putValue("proxykey172", tlsRegistryFunction);
        Object schedulerContextSupplier = context.getValue("proxykey152");
        Object schedulerContextFunction = arcRecorder
                .createFunction((Supplier) schedulerContextSupplier);
        context.putValue("proxykey173", schedulerContextFunction);
        // Keys are bean identifiers, used as they stand; most values are read back by the keys
        // stored just above, so each put above must come before its matching get here.
        HashMap<String, Object> beanFunctions = new HashMap<String, Object>();
        Object eventLoopGroupBean = context.getValue("proxykey166");
        beanFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                eventLoopGroupBean);
        Object tlsRegistryBean = context.getValue("proxykey172");
        beanFunctions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                tlsRegistryBean);
        Object commandLineArgsBean = context.getValue("proxykey155");
        beanFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                commandLineArgsBean);
        Object routerBean = context.getValue("proxykey169");
        beanFunctions.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                routerBean);
        // proxykey97, proxykey106 and proxykey108 are not wrapped in this method; their values go
        // into the map exactly as read.
        Object agroalDataSourceBean = context.getValue("proxykey97");
        beanFunctions.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
                agroalDataSourceBean);
        Object executorBean = context.getValue("proxykey160");
        beanFunctions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                executorBean);
        Object securityFilterBean = context.getValue("proxykey171");
        beanFunctions.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9",
                securityFilterBean);
        Object basicAuthBean = context.getValue("proxykey157");
        beanFunctions.put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                basicAuthBean);
        Object managedExecutorBean = context.getValue("proxykey164");
        beanFunctions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                managedExecutorBean);
        Object agroalSupportBean = context.getValue("proxykey168");
        beanFunctions.put(
                "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
                agroalSupportBean);
        // This EventLoopGroup identifier differs from the earlier one in its suffix, so the two
        // groups stay separate entries; equal keys would make the later put replace the earlier
        // value.
        Object otherEventLoopGroupBean = context.getValue("proxykey167");
        beanFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                otherEventLoopGroupBean);
        Object scheduledExecutorBean = context.getValue("proxykey163");
        beanFunctions.put(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                scheduledExecutorBean);
        Object flywayContainerBean = context.getValue("proxykey106");
        beanFunctions.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
                flywayContainerBean);
        Object dataSourceSupportBean = context.getValue("proxykey162");
        beanFunctions.put(
                "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
                dataSourceSupportBean);
        Object mutinyRouterBean = context.getValue("proxykey170");
        beanFunctions.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                mutinyRouterBean);
        Object vertxBean = context.getValue("proxykey165");
        beanFunctions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                vertxBean);
        Object flywayBean = context.getValue("proxykey108");
        beanFunctions.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
                flywayBean);
        Object schedulerContextBean = context.getValue("proxykey173");
        beanFunctions.put(
                "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
                schedulerContextBean);
        // Only three beans get activity checks, and each key repeats exactly the identifier that
        // bean has in beanFunctions: FlywayContainer, AgroalDataSource and Flyway.
        HashMap<String, Object> checkActiveFunctions = new HashMap<String, Object>();
        Object flywayContainerCheck = context.getValue("proxykey104");
        checkActiveFunctions.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", flywayContainerCheck);
        Object dataSourceCheck = context.getValue("proxykey95");
        checkActiveFunctions.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", dataSourceCheck);
        Object flywayCheck = context.getValue("proxykey107");
        checkActiveFunctions.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", flywayCheck);
        // Both maps are passed through raw Map casts, so the compiler checks no entry types; ArC
        // receives whatever each entry holds.
        arcRecorder.initRuntimeSupplierBeans((Map) beanFunctions, (Map) checkActiveFunctions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
