/*
 * Builds the validator factory at startup. The task loads seven application classes by name
 * through the thread context class loader and names two built-in Jakarta constraints. It reads the
 * locale and Hibernate Validator build-time mappings and passes all of these, with the shutdown
 * context, to initializeValidatorFactory. The factory is stored under proxykey144, where the
 * bean-container task reads it as its single listener. A class that cannot be loaded, or any other
 * Throwable, is rethrown unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build302400824 implements StartupTask {


    public HibernateValidatorProcessor$build302400824() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            HibernateValidatorRecorder recorder = null;
            recorder = new HibernateValidatorRecorder();
            Set constrainedClasses = null;
            constrainedClasses = new HashSet();
            // Class.forName with true also initializes each class, and the context class loader
            // resolves the names against the current thread's loader. A missing class throws
            // ClassNotFoundException, which the catch block passes on.
            constrainedClasses.add(Class.forName("eu.jaldato.osserver.dto.LoginRequest", true, Thread.currentThread().getContextClassLoader()));
            constrainedClasses.add(Class.forName("eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest", true, Thread.currentThread().getContextClassLoader()));
            constrainedClasses.add(Class.forName("eu.jaldato.osserver.dto.RegisterRequest", true, Thread.currentThread().getContextClassLoader()));
            constrainedClasses.add(Class.forName("eu.jaldato.osserver.dto.FeatureToggleResponse", true, Thread.currentThread().getContextClassLoader()));
            constrainedClasses.add(Class.forName("eu.jaldato.osserver.controller.AuthController", true, Thread.currentThread().getContextClassLoader()));
            constrainedClasses.add(Class.forName("eu.jaldato.osserver.dto.ReRegisterRequest", true, Thread.currentThread().getContextClassLoader()));
            constrainedClasses.add(Class.forName("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController", true, Thread.currentThread().getContextClassLoader()));
            Set builtinConstraints = null;
            // Constraint annotations are passed as fully qualified name strings, not as Class
            // objects; being a set, it keeps one copy of a repeated name.
            builtinConstraints = new HashSet();
            builtinConstraints.add("jakarta.validation.constraints.NotBlank");
            builtinConstraints.add("jakarta.validation.constraints.NotEmpty");
            Set valueExtractors = null;
            // Left empty, so no value extractors reach the factory.
            valueExtractors = new HashSet();
            LocalesBuildTimeConfig localesConfig = null;
            // The locale mapping is bound to the bare "quarkus" prefix, while the validator
            // mapping uses "quarkus.hibernate-validator".
            localesConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
            HibernateValidatorBuildTimeConfig validatorConfig = null;
            validatorConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            ShutdownContext shutdownContext = null;
            shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            Object validatorFactory = null;
            // The two false flags are positional, so the argument order must match
            // initializeValidatorFactory's parameters.
            validatorFactory = recorder.initializeValidatorFactory(constrainedClasses, builtinConstraints, valueExtractors, false, false, shutdownContext, localesConfig, validatorConfig);
            context.putValue("proxykey144", validatorFactory);
        }
        catch(Throwable undeclared){
            throw rethrow$(undeclared);
        }

    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]
          { };
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so the throwable passes through
        // without being wrapped or declared.
        throw (T)thrown;
    }
}
