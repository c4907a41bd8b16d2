/*
 * Registers runtime-init supplier beans. ArcRecorder.createFunction turns three context values
 * into functions, which are stored under proxykey33, proxykey34 and proxykey35. They are then read
 * back and put into a map keyed by identifier strings. The map goes to initRuntimeSupplierBeans
 * together with a second, empty map. In doStart this step runs after the value registry and
 * executor steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
            ArcRecorder arcRecorder = new ArcRecorder();;
            // proxykey21 becomes proxykey33, the raw command-line-args supplier becomes
            // proxykey34, and the executor under proxykey24 becomes proxykey35. The executor is
            // passed without a Supplier cast.
            startupContext.putValue("proxykey33", arcRecorder.createFunction(((Supplier)startupContext.getValue("proxykey21"))));
            startupContext.putValue("proxykey34", arcRecorder.createFunction(((Supplier)startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
            startupContext.putValue("proxykey35", arcRecorder.createFunction(startupContext.getValue("proxykey24")));
            Map hashMap = new HashMap();
            // The values are read back from the context rather than reused from the calls above,
            // so the map holds exactly what is stored under each key.
            Object value = startupContext.getValue("proxykey34");
            hashMap.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value);
            Object value2 = startupContext.getValue("proxykey35");
            hashMap.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value2);
            Object value3 = startupContext.getValue("proxykey33");
            hashMap.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", value3);
            arcRecorder.initRuntimeSupplierBeans(hashMap, new HashMap());
    }
    public Object[] $quarkus$createArray() {
        Object[] objArr = new Object[0];
        return objArr;
    }
}
