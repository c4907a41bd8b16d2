/*
 * Wires runtime-phase synthetic beans. Each step reads a value that an earlier task stored in the
 * shared StartupContext, wraps it with ArcRecorder.createFunction and stores the result under a
 * new key. Those new keys are then read back into a map from bean identifier strings to creators,
 * which is handed to initRuntimeSupplierBeans. Several inputs come from tasks shown here, so those
 * tasks must run first: ThreadPoolSetup stores proxykey58, and VertxCoreProcessor.build stores
 * proxykey66, proxykey69 and proxykey70. deploy names the step on the context and then delegates
 * to deploy_0.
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
    public void deploy(final StartupContext startupContext) {
        // The name is set before any work, so the context already carries this step's name while
        // deploy_0 runs.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] array) {
        final ArcRecorder arcRecorder = (ArcRecorder) new ArcRecorder();
        // The cast on each argument fixes which createFunction overload Java binds at compile
        // time: Supplier here, Object for proxykey58, and RuntimeValue for proxykey78 and
        // proxykey79. This first input is the raw command-line arguments entry, not a numbered
        // key.
        startupContext.putValue("proxykey117", arcRecorder.createFunction((Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        startupContext.putValue("proxykey119", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey41")));
        // proxykey58 is the executor stored by ThreadPoolSetup, and it goes through the Object
        // overload.
        startupContext.putValue("proxykey122", arcRecorder.createFunction((Object) startupContext.getValue("proxykey58")));
        startupContext.putValue("proxykey124", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey66")));
        startupContext.putValue("proxykey125", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey70")));
        startupContext.putValue("proxykey126", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey69")));
        startupContext.putValue("proxykey127", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey53")));
        startupContext.putValue("proxykey128", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey74")));
        startupContext.putValue("proxykey129", arcRecorder.createFunction((RuntimeValue) startupContext.getValue("proxykey78")));
        startupContext.putValue("proxykey130", arcRecorder.createFunction((RuntimeValue) startupContext.getValue("proxykey79")));
        startupContext.putValue("proxykey131", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey94")));
        startupContext.putValue("proxykey132", arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey114")));
        // The map is filled only after all the wrapping above, because each entry reads back a
        // wrapped proxykey117 to proxykey132 value rather than a raw input. For example,
        // proxykey53 becomes proxykey127 and lands under the BasicAuthenticationMechanism
        // identifier. All keys are distinct, so no put overwrites another.
        final Map map = (Map) new HashMap();
        final Object value = startupContext.getValue("proxykey127");
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", value);
        final Object value2 = startupContext.getValue("proxykey125");
        // The two EventLoopGroup identifiers differ only by suffix. This one gets the wrapped boss
        // supplier (proxykey70 via proxykey125), and the one below gets the wrapped main supplier
        // (proxykey69 via proxykey126).
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", value2);
        final Object value3 = startupContext.getValue("proxykey128");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", value3);
        final Object value4 = startupContext.getValue("proxykey126");
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", value4);
        final Object value5 = startupContext.getValue("proxykey132");
        map.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", value5);
        final Object value6 = startupContext.getValue("proxykey117");
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value6);
        final Object value7 = startupContext.getValue("proxykey122");
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value7);
        final Object value8 = startupContext.getValue("proxykey129");
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", value8);
        final Object value9 = startupContext.getValue("proxykey119");
        map.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", value9);
        final Object value10 = startupContext.getValue("proxykey130");
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", value10);
        final Object value11 = startupContext.getValue("proxykey131");
        map.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", value11);
        final Object value12 = startupContext.getValue("proxykey124");
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", value12);
        // This second map stays empty; initRuntimeSupplierBeans receives it together with the
        // twelve filled entries.
        final Map map2 = (Map) new HashMap();
        arcRecorder.initRuntimeSupplierBeans(map, map2);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
