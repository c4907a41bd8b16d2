/*
 * Initializes the Hibernate Validator factory through HibernateValidatorRecorder, using the bean
 * container that the bean container listener step stored under "proxykey711". It therefore depends
 * on that step having run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$init1243361268 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.init");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HibernateValidatorRecorder validatorRecorder = new HibernateValidatorRecorder();

        // The cast to BeanContainer happens at the call; a value of another type would raise
        // ClassCastException.
        validatorRecorder.hibernateValidatorFactoryInit((BeanContainer) context.getValue("proxykey711"));

    }

    public Object[] $quarkus$createArray() {
        Object[] blank = new Object[0];
        return blank;
    }

}
