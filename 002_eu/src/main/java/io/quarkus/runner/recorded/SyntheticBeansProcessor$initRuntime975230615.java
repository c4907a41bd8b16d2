/*
 * Takes values that earlier startup tasks stored in the shared StartupContext, wraps each one
 * through ArcRecorder.createFunction and stores the result under a new key. It then collects bean
 * identifiers and their values into two maps and hands both to
 * ArcRecorder.initRuntimeSupplierBeans. Every key read here must already be present, so the tasks
 * that write them have to run first: the thread-pool task writes proxykey84, and the
 * value-registry tasks write proxykey58 and proxykey77. The keys written in the first block are
 * read again lower down, so that block must stay ahead of the map building.
 */
package io.quarkus.runner.recorded;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Records the step name on the shared context before any work, then runs the body with a
        // fresh empty argument array.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // One recorder instance serves every createFunction call and the final
        // initRuntimeSupplierBeans call.
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each line reads an earlier key, casts it to the type the matching createFunction
        // overload takes, and stores the wrapped result under a new key; for example proxykey58,
        // written by the value-registry task, becomes proxykey154, which later fills the
        // ValueRegistry entry.
        context.putValue("proxykey154", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey58"))));
        context.putValue("proxykey155", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey77"))));
        // The raw command-line arguments are read under their fixed context key rather than a
        // proxykey, and they end up as the java_lang_Object entry through proxykey156.
        context.putValue("proxykey156", recorder.createFunction(((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
        context.putValue("proxykey157", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey36"))));
        context.putValue("proxykey158", recorder.createFunction(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey41"))));
        // There is no cast here, so the value from the thread-pool task is passed with static type
        // Object and the overload that accepts Object is chosen at compile time; the value reaches
        // the ScheduledExecutorService entry through proxykey161.
        context.putValue("proxykey161", recorder.createFunction((context.getValue("proxykey84"))));
        context.putValue("proxykey162", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey95"))));
        context.putValue("proxykey163", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey93"))));
        context.putValue("proxykey166", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey97"))));
        context.putValue("proxykey168", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey96"))));
        context.putValue("proxykey169", recorder.createFunction(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey99"))));
        context.putValue("proxykey170", recorder.createFunction(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey100"))));
        context.putValue("proxykey171", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey34"))));
        context.putValue("proxykey172", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey86"))));
        context.putValue("proxykey173", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey152"))));
        context.putValue("proxykey174", recorder.createFunction(((java.util.function.Supplier) context.getValue("proxykey150"))));
        // Maps each bean identifier to the value the recorder should supply for it; because this
        // is a HashMap, a repeated identifier would keep only the last value, but the 22
        // identifiers put here are all distinct.
        java.util.Map beans = new java.util.HashMap();
        // Values come either from keys written above in this method, like proxykey166, or from
        // keys such as proxykey102 that an earlier task must have stored.
        Object value = context.getValue("proxykey166");
        ((java.util.Map) beans).put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", value);
        Object value2 = context.getValue("proxykey102");
        ((java.util.Map) beans).put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", value2);
        Object value3 = context.getValue("proxykey174");
        ((java.util.Map) beans).put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", value3);
        Object value4 = context.getValue("proxykey156");
        ((java.util.Map) beans).put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value4);
        Object value5 = context.getValue("proxykey169");
        ((java.util.Map) beans).put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", value5);
        Object value6 = context.getValue("proxykey154");
        ((java.util.Map) beans).put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", value6);
        Object value7 = context.getValue("proxykey104");
        ((java.util.Map) beans).put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", value7);
        Object value8 = context.getValue("proxykey171");
        ((java.util.Map) beans).put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", value8);
        Object value9 = context.getValue("proxykey110");
        ((java.util.Map) beans).put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", value9);
        Object value10 = context.getValue("proxykey157");
        ((java.util.Map) beans).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", value10);
        Object value11 = context.getValue("proxykey112");
        ((java.util.Map) beans).put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", value11);
        Object value12 = context.getValue("proxykey162");
        ((java.util.Map) beans).put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", value12);
        Object value13 = context.getValue("proxykey172");
        ((java.util.Map) beans).put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", value13);
        Object value14 = context.getValue("proxykey168");
        ((java.util.Map) beans).put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", value14);
        Object value15 = context.getValue("proxykey161");
        ((java.util.Map) beans).put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value15);
        Object value16 = context.getValue("proxykey114");
        ((java.util.Map) beans).put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", value16);
        Object value17 = context.getValue("proxykey158");
        ((java.util.Map) beans).put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", value17);
        Object value18 = context.getValue("proxykey155");
        ((java.util.Map) beans).put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", value18);
        Object value19 = context.getValue("proxykey170");
        ((java.util.Map) beans).put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", value19);
        Object value20 = context.getValue("proxykey163");
        ((java.util.Map) beans).put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", value20);
        Object value21 = context.getValue("proxykey116");
        ((java.util.Map) beans).put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", value21);
        Object value22 = context.getValue("proxykey173");
        ((java.util.Map) beans).put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", value22);
        // Holds a second value for six identifiers, each of which also appears in beans; for
        // example, the first Flyway identifier gets proxykey112 in beans and proxykey111 here.
        java.util.Map otherBeans = new java.util.HashMap();
        Object value23 = context.getValue("proxykey111");
        ((java.util.Map) otherBeans).put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", value23);
        Object value24 = context.getValue("proxykey91");
        ((java.util.Map) otherBeans).put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", value24);
        Object value25 = context.getValue("proxykey113");
        ((java.util.Map) otherBeans).put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", value25);
        Object value26 = context.getValue("proxykey103");
        ((java.util.Map) otherBeans).put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", value26);
        Object value27 = context.getValue("proxykey108");
        ((java.util.Map) otherBeans).put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", value27);
        Object value28 = context.getValue("proxykey115");
        ((java.util.Map) otherBeans).put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", value28);
        // Both maps are complete only at this point, so the handoff must stay last; beans holds 22
        // entries and otherBeans holds 6.
        recorder.initRuntimeSupplierBeans(beans, otherBeans);
    }

    public java.lang.Object[] $quarkus$createArray() {
        // Returns a new zero-length array on each call; deploy passes it straight to deploy_0.
        return new Object[0];
    }
}
