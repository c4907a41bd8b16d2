/*
 * Registers static-init supplier beans. The validator under proxykey31 and the validator factory
 * under proxykey30 both come from HibernateValidatorProcessor.build. They go into a map keyed by
 * identifier strings, which is passed with an empty second map to initStaticSupplierBeans. In the
 * static block this step runs after build and before initializeContainer.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
            ArcRecorder arcRecorder = new ArcRecorder();;
            Map hashMap = new HashMap();
            Object value = startupContext.getValue("proxykey31");
            hashMap.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", value);
            Object value2 = startupContext.getValue("proxykey30");
            hashMap.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", value2);
            arcRecorder.initStaticSupplierBeans(hashMap, new HashMap());
    }
    public Object[] $quarkus$createArray() {
        Object[] objArr = new Object[0];
        return objArr;
    }
}
