/*
 * Registers the static-init synthetic beans with ArC. deploy_0 first wraps three context values
 * with ArcRecorder.createFunction and stores the functions under new keys. It then builds a map
 * from bean identifier to value, reading back those three functions plus two values stored
 * directly by other tasks, and hands it with an empty second map to initStaticSupplierBeans. The
 * functions have to be stored before the map is filled, because the map entries read those same
 * keys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();

        // The first two sources are cast to Supplier and fail with ClassCastException if the
        // producing task stored any other type under the key.
        Supplier securityConstrainerSource = (Supplier) context.getValue("proxykey99");
        Object securityConstrainerFunction = recorder.createFunction(securityConstrainerSource);

        String securityConstrainerFunctionKey = "proxykey671";

        context.putValue(securityConstrainerFunctionKey, (Object) securityConstrainerFunction);

        Supplier jacksonSupportSource = (Supplier) context.getValue("proxykey70");
        Object jacksonSupportFunction = recorder.createFunction(jacksonSupportSource);

        String jacksonSupportFunctionKey = "proxykey674";

        context.putValue(jacksonSupportFunctionKey, (Object) jacksonSupportFunction);

        // No cast here: the value under "proxykey175" goes to createFunction as a plain Object.
        Object securityCheckStorageSource = context.getValue("proxykey175");
        Object securityCheckStorageFunction = recorder.createFunction(securityCheckStorageSource);

        String securityCheckStorageFunctionKey = "proxykey677";

        context.putValue(securityCheckStorageFunctionKey, (Object) securityCheckStorageFunction);

        // Synthetic bean identifier to its creation function
        HashMap beans = new HashMap<>();

        // The Validator and HibernateValidatorFactory entries come straight from "proxykey658" and
        // "proxykey657" without wrapping. The other three entries read the function keys
        // "proxykey671", "proxykey677" and "proxykey674" stored just above.
        Object validatorProxy = (Object) context.getValue("proxykey658");
        String validatorBeanId = "jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62";
        beans.put(validatorBeanId, validatorProxy);

        Object securityConstrainerProxy = (Object) context.getValue("proxykey671");
        String securityConstrainerBeanId = "io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7";
        beans.put(securityConstrainerBeanId, securityConstrainerProxy);

        Object securityCheckStorageProxy = (Object) context.getValue("proxykey677");
        String securityCheckStorageBeanId = "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc";
        beans.put(securityCheckStorageBeanId, securityCheckStorageProxy);

        Object hibernateValidatorFactoryProxy = (Object) context.getValue("proxykey657");
        String hibernateValidatorFactoryBeanId = "org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873";
        beans.put(hibernateValidatorFactoryBeanId, hibernateValidatorFactoryProxy);

        Object jacksonSupportProxy = (Object) context.getValue("proxykey674");
        String jacksonSupportBeanId = "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da";
        beans.put(jacksonSupportBeanId, jacksonSupportProxy);

        // No identifier here has a second value, so this map stays empty, but an empty map is
        // still passed to the recorder rather than null.
        HashMap extraBeans = new HashMap<>();

        recorder.initStaticSupplierBeans(beans, extraBeans);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
