/*
 * Finishes validator setup by passing the bean container stored under proxykey42 to
 * hibernateValidatorFactoryInit. It must run after notifyBeanContainerListeners, which stores that
 * key, and it is the last static-init step. There is no try block, so exceptions propagate as
 * thrown.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$init1243361268 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.init");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
            new HibernateValidatorRecorder().hibernateValidatorFactoryInit(((BeanContainer)startupContext.getValue("proxykey42")));
    }
    public Object[] $quarkus$createArray() {
        Object[] objArr = new Object[0];
        return objArr;
    }
}
