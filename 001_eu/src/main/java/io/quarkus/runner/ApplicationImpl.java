/*
 * Boots the application in two phases that share one StartupContext. The static initializer first
 * sets JVM-wide system properties, the launch mode and the config. It then runs the static-init
 * steps in a fixed order, and each step reads values that earlier steps stored in the context and
 * stores its own. doStart sets the properties again, builds the runtime config and runs the
 * runtime-init steps against the same context. doStop closes that context. A failure in either
 * phase closes the context and is rethrown as a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runner.recorded.ArcProcessor$initializeContainer643029769;
import io.quarkus.runner.recorded.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820;
import io.quarkus.runner.recorded.BannerProcessor$recordBanner921118789;
import io.quarkus.runner.recorded.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.runner.recorded.ConfigBuildStep$validateRuntimeConfigProperty1282080724;
import io.quarkus.runner.recorded.ConfigBuildStep$validateStaticInitConfigProperty682828288;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$unknownConfigFiles604069353;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$build523769098;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$init1243361268;
import io.quarkus.runner.recorded.HibernateValidatorProcessor$shutdownConfigValidator50289930;
import io.quarkus.runner.recorded.InitializationTaskProcessor$startApplicationInitializer180820092;
import io.quarkus.runner.recorded.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingRuntimeInit1072790680;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingStaticInit2062061316;
import io.quarkus.runner.recorded.NativeImageConfigBuildStep$build725611212;
import io.quarkus.runner.recorded.ShutdownListenerBuildStep$setupShutdown1533204416;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runner.recorded.ValueRegistryProcessor$valueRegistry295811999;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.JVMUnsafeWarningsControl;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;
import io.quarkus.value.registry.ValueRegistry;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {


    static Logger LOG;
    /**
     * One context serves the whole process. The static steps fill it, doStart adds the value
     * registry and the runtime values, and both failure paths and doStop close it. It is static so
     * every instance method works on the same object.
     */
    public static StartupContext STARTUP_CONTEXT;
    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION;
    static {
        // The outer try sends any throwable through sneakyThrow, checked or not, including the
        // RuntimeException built below. A static initializer cannot declare checked exceptions.
        try {
            DisabledInitialContextManager.register();

            JVMUnsafeWarningsControl.disableUnsafeRelatedWarnings();
            // These properties are set before any logging or config call below. The JDK reads
            // java.util.logging.manager only once, when LogManager is first initialized, so
            // setting it after a logger exists would keep the default manager.
            java.lang.System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            java.lang.System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            java.lang.System.setProperty("logging.initial-configurator.min-level", "500");
            java.lang.System.setProperty("org.jboss.logging.provider", "jboss");

            LaunchMode.set(LaunchMode.NORMAL);
            StepTiming.configureEnabled();;
            ExecutionModeManager.staticInit();;
            Timing.staticInitStarted(false);

            // Config is initialized before any step runs. HibernateValidatorProcessor.build reads
            // config mappings through ConfigProvider.getConfig() during this block.
            Config.ensureInitialized();
            
            LOG = Logger.getLogger ("io.quarkus.application");
            __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.33.4";
            STARTUP_CONTEXT = new StartupContext();

            try
            {
                // The steps must run in this order because each one reads context keys that
                // earlier ones wrote. build stores proxykey30 and proxykey31, which initStatic
                // reads. initializeContainer stores proxykey40, which notifyBeanContainerListeners
                // turns into proxykey42, and init reads proxykey42. If a step moves ahead of the
                // step that writes its key, that key is unset when read. Each printStepTime
                // follows the step it times, so keep each pair together.
                StepTiming.configureStart();;
                new HibernateValidatorProcessor$shutdownConfigValidator50289930().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new NativeImageConfigBuildStep$build725611212().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new BlockingOperationControlBuildStep$blockingOP558072755().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new HibernateValidatorProcessor$build523769098().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new ConfigBuildStep$validateStaticInitConfigProperty682828288().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new ArcProcessor$initializeContainer643029769().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
                new HibernateValidatorProcessor$init1243361268().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime(STARTUP_CONTEXT);
            }
            catch (Throwable t)
            {
                // On failure, the code first notifies state listeners. It then closes the context
                // so it is not left open, and only then wraps and rethrows the cause.
                ApplicationStateNotification.notifyStartupFailed(t);
                STARTUP_CONTEXT.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
            }
            catch ( Throwable t2 )
            {
                throw sneakyThrow( t2 );
            }
    }

    /**
     * Creating an instance triggers the static initializer, so all static-init steps have run, or
     * failed, before this constructor body executes.
     */
    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(String[] args) {
        // This uses the same outer-try pattern as the static block: any throwable leaves through
        // sneakyThrow unchanged.
        try {
            
            final StartupContext context = STARTUP_CONTEXT;
            final ValueRegistry valueRegistry = getValueRegistry();
            // The registry is published under its class name before any runtime step, so later
            // steps can look it up in the context. It is also passed directly to
            // createRunTimeConfig below.
            context.putValue("io.quarkus.value.registry.ValueRegistry", valueRegistry);
            // These lines set the same four properties as the static initializer once more. The
            // values are then in place at runtime start, whatever happened after class
            // initialization.
            java.lang.System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            java.lang.System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            java.lang.System.setProperty("logging.initial-configurator.min-level", "500");
            java.lang.System.setProperty("org.jboss.logging.provider", "jboss");
            
            NativeImageRuntimePropertiesRecorder.doRuntime();;
            ExecutionModeManager.runtimeInit();;
            Timing.mainStarted();
            context.setCommandLineArguments(args);
            
            StepTiming.configureEnabled();
            try
            {
                StepTiming.configureStart();;
                //builds the runtime config
                Config.createRunTimeConfig(valueRegistry);
                // The runtime config must exist by this point. BannerProcessor.recordBanner reads
                // the quarkus.banner mapping through ConfigProvider.getConfig(), so the banner and
                // every later step depend on createRunTimeConfig having run.
                new BannerProcessor$recordBanner921118789().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new LoggingResourceProcessor$setupLoggingRuntimeInit1072790680().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new ValueRegistryProcessor$valueRegistry295811999().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                // ArcProcessor.setupExecutor and SyntheticBeansProcessor.initRuntime, both below,
                // read context key proxykey24 as an executor. Keep them after this step.
                new ThreadPoolSetup$createExecutor2117483448().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new ArcProcessor$setupExecutor1831044820().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new ShutdownListenerBuildStep$setupShutdown1533204416().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new InitializationTaskProcessor$startApplicationInitializer180820092().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);
                new LifecycleEventsBuildStep$startupEvent1144526294().deploy(STARTUP_CONTEXT);
                StepTiming.printStepTime (STARTUP_CONTEXT);

                // This point is reached only when every step above returned normally. A
                // PreventFurtherStepsException or any other throwable skips the running state, the
                // startup-time line and the console start.
                ExecutionModeManager.running();;
                
                Timing.printStartupTime("cli", "8.0.0-22", "3.33.4", "cdi, hibernate-validator", ConfigUtils.getProfiles(), false, false);
                QuarkusConsole.start();
            }
            catch (PreventFurtherStepsException ignored)
            {
                //expected
                context.close();
            }
            catch (Throwable t)
            {
                // A PreventFurtherStepsException, caught just above, only closes the context and
                // lets doStart return normally. Every other throwable lands here and is rethrown
                // after cleanup.
                QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
                if (!delayedHandler.isActivated())
                {
                    //fall back to console output so the failure is visible
                    delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
                }
                // The context is closed before the wrapped rethrow, the same as on the static-init
                // failure path.
                context.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
            }
            catch ( Throwable t2 )
            {
                throw sneakyThrow( t2 );
            }
    }
    /**
     * Clears the execution mode first, then closes the static context that both startup phases
     * filled.
     */
    @Override
    protected final void doStop() {
        
        ExecutionModeManager.unset();;
        STARTUP_CONTEXT.close();
        }
    /**
     * Returns the same name that doStart passes as the first argument to Timing.printStartupTime.
     */
    @Override
    public String getName() {
        return "cli";
    }
    /**
     * Rethrows t unchanged while its declared return type is an exception. At each call site T is
     * inferred as RuntimeException, so the compiler accepts a checked throwable here. The cast is
     * erased at runtime, so the original throwable propagates as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T
    {
        throw (T)t;
    }
    }
