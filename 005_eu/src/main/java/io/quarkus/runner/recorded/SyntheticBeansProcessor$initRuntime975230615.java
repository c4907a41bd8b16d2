/*
 * Registers the runtime-initialized synthetic beans with ArC. deploy_0 works in two phases on the
 * shared startup context. First it reads values that earlier startup tasks stored, turns each into
 * a function with ArcRecorder.createFunction and stores that function under a new key. Then it
 * reads those keys back, along with keys stored directly by other tasks, into a map from synthetic
 * bean identifier to value. A second map pairs some of the same identifiers with further context
 * values, and both maps go to initRuntimeSupplierBeans. Each key read here must already hold its
 * value, for example "proxykey85" from the value-registry task and "proxykey101" from the
 * thread-pool task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before any lookup or cast, so it is already on the context if one
        // of the steps below fails.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Each source block makes the same three moves: read, wrap, store. The store must come before
     * the bean map is filled further down, because that map reads these new keys back; the
     * function stored under "proxykey673" here, for example, is what the ValueRegistry entry
     * receives.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();

        // "proxykey85" holds what the value-registry task got from recorder.valueRegistry().
        Supplier valueRegistrySource = (Supplier) context.getValue("proxykey85");
        Object valueRegistryFunction = recorder.createFunction(valueRegistrySource);

        String valueRegistryFunctionKey = "proxykey673";

        context.putValue(valueRegistryFunctionKey, (Object) valueRegistryFunction);

        // "proxykey82" holds the runtime info that the runtimeInfo task derives for the HttpServer
        // class.
        Supplier httpServerSource = (Supplier) context.getValue("proxykey82");
        Object httpServerFunction = recorder.createFunction(httpServerSource);

        String httpServerFunctionKey = "proxykey675";

        context.putValue(httpServerFunctionKey, (Object) httpServerFunction);

        // This source is looked up by a descriptive StartupContext key rather than a numbered one.
        // Its function, stored under "proxykey676", later becomes the entry with the
        // java_lang_Object identifier.
        Supplier commandLineArgsSource = (Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object commandLineArgsFunction = recorder.createFunction(commandLineArgsSource);

        String commandLineArgsFunctionKey = "proxykey676";

        context.putValue(commandLineArgsFunctionKey, (Object) commandLineArgsFunction);

        // Some sources are cast to RuntimeValue rather than Supplier. The cast must match the type
        // the producing task stored, or it fails with ClassCastException before createFunction is
        // called; the router sources are treated the same way.
        RuntimeValue httpBinderConfigurationSource = (RuntimeValue) context.getValue("proxykey64");
        Object httpBinderConfigurationFunction = recorder.createFunction(httpBinderConfigurationSource);

        String httpBinderConfigurationFunctionKey = "proxykey678";

        context.putValue(httpBinderConfigurationFunctionKey, (Object) httpBinderConfigurationFunction);

        // Key numbers carry no ordering; the function keys stored here run from "proxykey673" to
        // "proxykey693" whatever the number of the source they wrap.
        Supplier jpaConfigSource = (Supplier) context.getValue("proxykey68");
        Object jpaConfigFunction = recorder.createFunction(jpaConfigSource);

        String jpaConfigFunctionKey = "proxykey679";

        context.putValue(jpaConfigFunctionKey, (Object) jpaConfigFunction);

        RuntimeValue dataSourceSupportSource = (RuntimeValue) context.getValue("proxykey51");
        Object dataSourceSupportFunction = recorder.createFunction(dataSourceSupportSource);

        String dataSourceSupportFunctionKey = "proxykey680";

        context.putValue(dataSourceSupportFunctionKey, (Object) dataSourceSupportFunction);

        Supplier basicAuthenticationMechanismSource = (Supplier) context.getValue("proxykey66");
        Object basicAuthenticationMechanismFunction = recorder.createFunction(basicAuthenticationMechanismSource);

        String basicAuthenticationMechanismFunctionKey = "proxykey681";

        context.putValue(basicAuthenticationMechanismFunctionKey, (Object) basicAuthenticationMechanismFunction);

        // No cast here: this is the executor that the thread-pool setup task stores under
        // "proxykey101", and it goes to createFunction as a plain Object.
        Object scheduledExecutorServiceSource = context.getValue("proxykey101");
        Object scheduledExecutorServiceFunction = recorder.createFunction(scheduledExecutorServiceSource);

        String scheduledExecutorServiceFunctionKey = "proxykey682";

        context.putValue(scheduledExecutorServiceFunctionKey, (Object) scheduledExecutorServiceFunction);

        Supplier vertxSource = (Supplier) context.getValue("proxykey114");
        Object vertxFunction = recorder.createFunction(vertxSource);

        String vertxFunctionKey = "proxykey683";

        context.putValue(vertxFunctionKey, (Object) vertxFunction);

        // The two EventLoopGroup sources, "proxykey119" and "proxykey118", are wrapped separately
        // and stored under distinct keys, "proxykey684" and "proxykey685". Each one therefore
        // keeps its own function and, below, its own bean identifier.
        Supplier eventLoopGroup06aSource = (Supplier) context.getValue("proxykey119");
        Object eventLoopGroup06aFunction = recorder.createFunction(eventLoopGroup06aSource);

        String eventLoopGroup06aFunctionKey = "proxykey684";

        context.putValue(eventLoopGroup06aFunctionKey, (Object) eventLoopGroup06aFunction);

        Supplier eventLoopGroup67cSource = (Supplier) context.getValue("proxykey118");
        Object eventLoopGroup67cFunction = recorder.createFunction(eventLoopGroup67cSource);

        String eventLoopGroup67cFunctionKey = "proxykey685";

        context.putValue(eventLoopGroup67cFunctionKey, (Object) eventLoopGroup67cFunction);

        RuntimeValue routerSource = (RuntimeValue) context.getValue("proxykey123");
        Object routerFunction = recorder.createFunction(routerSource);

        String routerFunctionKey = "proxykey686";

        context.putValue(routerFunctionKey, (Object) routerFunction);

        RuntimeValue mutinyRouterSource = (RuntimeValue) context.getValue("proxykey124");
        Object mutinyRouterFunction = recorder.createFunction(mutinyRouterSource);

        String mutinyRouterFunctionKey = "proxykey687";

        context.putValue(mutinyRouterFunctionKey, (Object) mutinyRouterFunction);

        // Like every Supplier source here, this one is only cast, not called; a null stored under
        // the key passes the cast unchanged and reaches createFunction as null.
        Supplier managedExecutorSource = (Supplier) context.getValue("proxykey121");
        Object managedExecutorFunction = recorder.createFunction(managedExecutorSource);

        String managedExecutorFunctionKey = "proxykey688";

        context.putValue(managedExecutorFunctionKey, (Object) managedExecutorFunction);

        Supplier agroalDataSourceSupportSource = (Supplier) context.getValue("proxykey126");
        Object agroalDataSourceSupportFunction = recorder.createFunction(agroalDataSourceSupportSource);

        String agroalDataSourceSupportFunctionKey = "proxykey689";

        context.putValue(agroalDataSourceSupportFunctionKey, (Object) agroalDataSourceSupportFunction);

        Supplier executorServiceSource = (Supplier) context.getValue("proxykey45");
        Object executorServiceFunction = recorder.createFunction(executorServiceSource);

        String executorServiceFunctionKey = "proxykey690";

        context.putValue(executorServiceFunctionKey, (Object) executorServiceFunction);

        Supplier quartzSupportSource = (Supplier) context.getValue("proxykey667");
        Object quartzSupportFunction = recorder.createFunction(quartzSupportSource);

        String quartzSupportFunctionKey = "proxykey691";

        context.putValue(quartzSupportFunctionKey, (Object) quartzSupportFunction);

        Supplier schedulerContextSource = (Supplier) context.getValue("proxykey669");
        Object schedulerContextFunction = recorder.createFunction(schedulerContextSource);

        String schedulerContextFunctionKey = "proxykey692";

        context.putValue(schedulerContextFunctionKey, (Object) schedulerContextFunction);

        // This is the last of the nineteen wrapped sources, and all nineteen function keys are
        // read back into the bean map below.
        Supplier tlsConfigurationRegistrySource = (Supplier) context.getValue("proxykey663");
        Object tlsConfigurationRegistryFunction = recorder.createFunction(tlsConfigurationRegistrySource);

        String tlsConfigurationRegistryFunctionKey = "proxykey693";

        context.putValue(tlsConfigurationRegistryFunctionKey, (Object) tlsConfigurationRegistryFunction);

        // Synthetic bean identifier to its creation function
        HashMap beans = new HashMap<>();

        // The map ends up with 33 entries. Nineteen are the functions stored above; the other
        // fourteen are taken straight from the context as other tasks left them.
        Object httpBinderConfigurationProxy = (Object) context.getValue("proxykey678");
        // Identifiers are plain HashMap keys compared with equals, so a second put with the same
        // identifier would replace the first entry rather than add one.
        String httpBinderConfigurationBeanId = "io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732";
        beans.put(httpBinderConfigurationBeanId, httpBinderConfigurationProxy);

        Object tlsConfigurationRegistryProxy = (Object) context.getValue("proxykey693");
        String tlsConfigurationRegistryBeanId = "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a";
        beans.put(tlsConfigurationRegistryBeanId, tlsConfigurationRegistryProxy);

        Object commandLineArgsProxy = (Object) context.getValue("proxykey676");
        // This identifier pairs with the command-line-arguments function from "proxykey676".
        String commandLineArgsBeanId = "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a";
        beans.put(commandLineArgsBeanId, commandLineArgsProxy);

        Object routerProxy = (Object) context.getValue("proxykey686");
        String routerBeanId = "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675";
        beans.put(routerBeanId, routerProxy);

        Object valueRegistryProxy = (Object) context.getValue("proxykey673");
        String valueRegistryBeanId = "io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854";
        beans.put(valueRegistryBeanId, valueRegistryProxy);

        // This value is not wrapped by createFunction in this task. The object under "proxykey116"
        // goes into the map exactly as an earlier task stored it, and the same holds for the other
        // directly read keys such as "proxykey139" and "proxykey131".
        Object agroalDataSourceD57Proxy = (Object) context.getValue("proxykey116");
        String agroalDataSourceD57BeanId = "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680";
        beans.put(agroalDataSourceD57BeanId, agroalDataSourceD57Proxy);

        Object metamodelProxy = (Object) context.getValue("proxykey139");
        String metamodelBeanId = "jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e";
        beans.put(metamodelBeanId, metamodelProxy);

        Object agroalDataSourceSupportProxy = (Object) context.getValue("proxykey689");
        String agroalDataSourceSupportBeanId = "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415";
        beans.put(agroalDataSourceSupportBeanId, agroalDataSourceSupportProxy);

        Object persistenceUnitUtilProxy = (Object) context.getValue("proxykey142");
        String persistenceUnitUtilBeanId = "jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3";
        beans.put(persistenceUnitUtilBeanId, persistenceUnitUtilProxy);

        Object eventLoopGroup67cProxy = (Object) context.getValue("proxykey685");
        // This identifier shares its type prefix with the EventLoopGroup identifier further down
        // but ends in a different suffix. The two keys are therefore unequal and both entries stay
        // in the map.
        String eventLoopGroup67cBeanId = "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8";
        beans.put(eventLoopGroup67cBeanId, eventLoopGroup67cProxy);

        Object scheduledExecutorServiceProxy = (Object) context.getValue("proxykey682");
        String scheduledExecutorServiceBeanId = "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51";
        beans.put(scheduledExecutorServiceBeanId, scheduledExecutorServiceProxy);

        Object quartzSupportProxy = (Object) context.getValue("proxykey691");
        String quartzSupportBeanId = "io_quarkus_quartz_runtime_QuartzSupport_5ec548801e610fe151298de606d288aa0928bd1a";
        beans.put(quartzSupportBeanId, quartzSupportProxy);

        Object cacheProxy = (Object) context.getValue("proxykey141");
        String cacheBeanId = "org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144";
        beans.put(cacheBeanId, cacheProxy);

        Object sessionFactoryProxy = (Object) context.getValue("proxykey131");
        String sessionFactoryBeanId = "org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331";
        beans.put(sessionFactoryBeanId, sessionFactoryProxy);

        Object vertxProxy = (Object) context.getValue("proxykey683");
        String vertxBeanId = "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185";
        beans.put(vertxBeanId, vertxProxy);

        Object schedulerContextProxy = (Object) context.getValue("proxykey692");
        String schedulerContextBeanId = "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5";
        beans.put(schedulerContextBeanId, schedulerContextProxy);

        Object eventLoopGroup06aProxy = (Object) context.getValue("proxykey684");
        String eventLoopGroup06aBeanId = "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3";
        beans.put(eventLoopGroup06aBeanId, eventLoopGroup06aProxy);

        Object flyway19fProxy = (Object) context.getValue("proxykey154");
        // The two Flyway identifiers, and likewise the two FlywayContainer and the two
        // AgroalDataSource identifiers, differ only in their suffix, so each keeps a separate
        // entry with its own context value.
        String flyway19fBeanId = "org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222";
        beans.put(flyway19fBeanId, flyway19fProxy);

        Object flywayContainer77fProxy = (Object) context.getValue("proxykey152");
        String flywayContainer77fBeanId = "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3";
        beans.put(flywayContainer77fBeanId, flywayContainer77fProxy);

        // This reads back the JPA config function stored under "proxykey679" in the first phase,
        // not the raw "proxykey68" source.
        Object jpaConfigProxy = (Object) context.getValue("proxykey679");
        String jpaConfigBeanId = "io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f";
        beans.put(jpaConfigBeanId, jpaConfigProxy);

        Object statelessSessionProxy = (Object) context.getValue("proxykey133");
        String statelessSessionBeanId = "org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7";
        beans.put(statelessSessionBeanId, statelessSessionProxy);

        Object executorServiceProxy = (Object) context.getValue("proxykey690");
        String executorServiceBeanId = "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4";
        beans.put(executorServiceBeanId, executorServiceProxy);

        Object basicAuthenticationMechanismProxy = (Object) context.getValue("proxykey681");
        String basicAuthenticationMechanismBeanId = "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e";
        beans.put(basicAuthenticationMechanismBeanId, basicAuthenticationMechanismProxy);

        Object flyway121Proxy = (Object) context.getValue("proxykey158");
        String flyway121BeanId = "org_flywaydb_core_Flyway_121d56bbb5db4b3df6cda160896cd167a3d818ac";
        beans.put(flyway121BeanId, flyway121Proxy);

        Object agroalDataSource66aProxy = (Object) context.getValue("proxykey112");
        String agroalDataSource66aBeanId = "io_agroal_api_AgroalDataSource_66aa95f358817a66698a75b0baace093a8505849";
        beans.put(agroalDataSource66aBeanId, agroalDataSource66aProxy);

        Object schemaManagerProxy = (Object) context.getValue("proxykey140");
        String schemaManagerBeanId = "org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564";
        beans.put(schemaManagerBeanId, schemaManagerProxy);

        Object managedExecutorProxy = (Object) context.getValue("proxykey688");
        String managedExecutorBeanId = "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8";
        beans.put(managedExecutorBeanId, managedExecutorProxy);

        Object flywayContainer9d7Proxy = (Object) context.getValue("proxykey156");
        String flywayContainer9d7BeanId = "io_quarkus_flyway_runtime_FlywayContainer_9d7defd98309a77eadab4322512b5738424d2ab9";
        beans.put(flywayContainer9d7BeanId, flywayContainer9d7Proxy);

        Object sessionProxy = (Object) context.getValue("proxykey132");
        String sessionBeanId = "org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e";
        beans.put(sessionBeanId, sessionProxy);

        Object dataSourceSupportProxy = (Object) context.getValue("proxykey680");
        String dataSourceSupportBeanId = "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4";
        beans.put(dataSourceSupportBeanId, dataSourceSupportProxy);

        Object httpServerProxy = (Object) context.getValue("proxykey675");
        String httpServerBeanId = "io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003";
        beans.put(httpServerBeanId, httpServerProxy);

        Object criteriaBuilderProxy = (Object) context.getValue("proxykey138");
        String criteriaBuilderBeanId = "org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db";
        beans.put(criteriaBuilderBeanId, criteriaBuilderProxy);

        Object mutinyRouterProxy = (Object) context.getValue("proxykey687");
        String mutinyRouterBeanId = "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790";
        // All function-wrapped entries end with this Mutiny Router one. Reordering the puts would
        // not change the map's contents, because a HashMap does not keep insertion order anyway.
        beans.put(mutinyRouterBeanId, mutinyRouterProxy);

        // Holds exactly the fourteen identifiers that went into beans straight from the context.
        // Each is paired with a different key from the one its beans entry used: Flyway
        // "proxykey154" there, "proxykey153" here. No function-wrapped bean appears in this map.
        HashMap extraBeans = new HashMap<>();

        Object flyway19fEntry = (Object) context.getValue("proxykey153");
        String flyway19fEntryId = "org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222";
        extraBeans.put(flyway19fEntryId, flyway19fEntry);

        Object flywayContainer77fEntry = (Object) context.getValue("proxykey150");
        String flywayContainer77fEntryId = "io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3";
        extraBeans.put(flywayContainer77fEntryId, flywayContainer77fEntry);

        // "proxykey129" is read for eight identifiers in this map: StatelessSession, Metamodel,
        // SchemaManager, PersistenceUnitUtil, Session, Cache, HibernateCriteriaBuilder and
        // SessionFactory. All eight map to the same object.
        Object statelessSessionEntry = (Object) context.getValue("proxykey129");
        String statelessSessionEntryId = "org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7";
        extraBeans.put(statelessSessionEntryId, statelessSessionEntry);

        // The AgroalDataSource entries take their second value from "proxykey115" and
        // "proxykey110", one below their beans keys "proxykey116" and "proxykey112".
        Object agroalDataSourceD57Entry = (Object) context.getValue("proxykey115");
        String agroalDataSourceD57EntryId = "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680";
        extraBeans.put(agroalDataSourceD57EntryId, agroalDataSourceD57Entry);

        Object metamodelEntry = (Object) context.getValue("proxykey129");
        String metamodelEntryId = "jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e";
        extraBeans.put(metamodelEntryId, metamodelEntry);

        Object flyway121Entry = (Object) context.getValue("proxykey157");
        String flyway121EntryId = "org_flywaydb_core_Flyway_121d56bbb5db4b3df6cda160896cd167a3d818ac";
        extraBeans.put(flyway121EntryId, flyway121Entry);

        Object agroalDataSource66aEntry = (Object) context.getValue("proxykey110");
        String agroalDataSource66aEntryId = "io_agroal_api_AgroalDataSource_66aa95f358817a66698a75b0baace093a8505849";
        extraBeans.put(agroalDataSource66aEntryId, agroalDataSource66aEntry);

        Object schemaManagerEntry = (Object) context.getValue("proxykey129");
        String schemaManagerEntryId = "org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564";
        extraBeans.put(schemaManagerEntryId, schemaManagerEntry);

        Object persistenceUnitUtilEntry = (Object) context.getValue("proxykey129");
        String persistenceUnitUtilEntryId = "jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3";
        extraBeans.put(persistenceUnitUtilEntryId, persistenceUnitUtilEntry);

        Object flywayContainer9d7Entry = (Object) context.getValue("proxykey155");
        String flywayContainer9d7EntryId = "io_quarkus_flyway_runtime_FlywayContainer_9d7defd98309a77eadab4322512b5738424d2ab9";
        extraBeans.put(flywayContainer9d7EntryId, flywayContainer9d7Entry);

        Object sessionEntry = (Object) context.getValue("proxykey129");
        String sessionEntryId = "org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e";
        extraBeans.put(sessionEntryId, sessionEntry);

        Object cacheEntry = (Object) context.getValue("proxykey129");
        String cacheEntryId = "org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144";
        extraBeans.put(cacheEntryId, cacheEntry);

        Object criteriaBuilderEntry = (Object) context.getValue("proxykey129");
        String criteriaBuilderEntryId = "org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db";
        extraBeans.put(criteriaBuilderEntryId, criteriaBuilderEntry);

        Object sessionFactoryEntry = (Object) context.getValue("proxykey129");
        String sessionFactoryEntryId = "org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331";
        extraBeans.put(sessionFactoryEntryId, sessionFactoryEntry);

        // Called only after both maps are completely filled; the recorder receives the two
        // HashMaps themselves.
        recorder.initRuntimeSupplierBeans(beans, extraBeans);

    }

    public Object[] $quarkus$createArray() {
        // A new empty array on every call; deploy passes it to deploy_0 as args.
        return new Object[0];
    }
}
