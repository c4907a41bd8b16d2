/*
 * Builds the validator factory and the validator during static init and stores both in the
 * context. Three constrained classes are loaded by name, and two constraint annotation names are
 * listed. These go into hibernateValidatorFactory along with an empty set, false, an empty
 * Optional and two build-time config mappings. The factory goes under proxykey30, and the
 * validator looked up by the given name goes under proxykey31. SyntheticBeansProcessor.initStatic
 * reads both keys, so this step must run before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build523769098 implements StartupTask {
    @Override
    public void deploy(StartupContext $$$startupContext) {
    $$$startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        Object[] $$$dependencies = $quarkus$createArray();

        deploy_0($$$startupContext,$$$dependencies);
        }
    public void deploy_0( StartupContext startupContext ,Object[] $quarkus$dependencies) {
        try
        {
            HibernateValidatorRecorder hibernateValidatorRecorder = new HibernateValidatorRecorder();;
            Set set = new HashSet();
            // Class.forName with true initializes each class, so its static initializers run here.
            // If a class cannot be found through the thread context class loader, a
            // ClassNotFoundException is thrown. sneakyThrow passes it on unchanged, and the static
            // block treats it as a startup failure.
            set.add((java.lang.Class)Class.forName("eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.VMSnapshotPolicyCreate", true, Thread.currentThread().getContextClassLoader()));
            set.add((java.lang.Class)Class.forName("eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.StorageSnapshotPolicyCreate", true, Thread.currentThread().getContextClassLoader()));
            set.add((java.lang.Class)Class.forName("eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands.BackupDestinationCreateImpossibleCloud", true, Thread.currentThread().getContextClassLoader()));
            Set set2 = new HashSet();
            set2.add("jakarta.validation.constraints.Max");
            set2.add("jakarta.validation.constraints.Min");
            Set set3 = new HashSet();
            Optional empty = Optional.empty();
            startupContext.putValue("proxykey30", hibernateValidatorRecorder.hibernateValidatorFactory(set, set2, set3, Boolean.valueOf(false), empty, ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LocalesBuildTimeConfig.class, "quarkus"), ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator")));
            startupContext.putValue("proxykey31", hibernateValidatorRecorder.hibernateValidator("quarkus-hibernate-validator-factory"));
        }
        catch ( Throwable t )
        {
            throw sneakyThrow( t );
        }
    }
    public Object[] $quarkus$createArray() {
        Object[] objArr = new Object[0];
        return objArr;
    }
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T
    {
        throw (T)t;
    }
}
