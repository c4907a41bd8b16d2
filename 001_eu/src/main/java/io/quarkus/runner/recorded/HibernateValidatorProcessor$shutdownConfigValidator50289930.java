/*
 * Passes the ShutdownContext read from the context to
 * HibernateValidatorRecorder.shutdownConfigValidator. The value is read under the key named after
 * that class. This is the first step in the static block. It reads the same key that
 * initializeContainer reads later.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$shutdownConfigValidator50289930 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.shutdownConfigValidator");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
            new HibernateValidatorRecorder().shutdownConfigValidator(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
    }
    public Object[] $quarkus$createArray() {
        Object[] objArr = new Object[0];
        return objArr;
    }
}
