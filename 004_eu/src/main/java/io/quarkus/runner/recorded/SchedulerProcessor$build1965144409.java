/*
 * Builds the scheduler's runtime context at application startup from a fixed description of four
 * scheduled methods. deploy names the step, then hands control to deploy_0, which reads the
 * scheduler configuration mapping and builds one MutableScheduledMethod per method, each with a
 * single schedule. The four methods are collected into one list and passed to
 * SchedulerRecorder.createContext, and the result is stored in the shared StartupContext. Any
 * failure along the way, checked or not, leaves deploy_0 unwrapped through rethrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;

public class SchedulerProcessor$build1965144409 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the context before any recorder work starts, so it is
        // already set if deploy_0 fails.
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        // deploy_0 receives the empty array that $quarkus$createArray builds.
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * All of the work sits inside one try block, so a failed class lookup or config cast stops the
     * whole step, and no context is stored.
     */
    public void deploy_0(StartupContext startupContext,  Object[] consumeParams) {
    try {
        SchedulerRecorder recorder = new SchedulerRecorder();
        // The cast is required because getConfigMapping is called on the SmallRyeConfig type. A
        // config object of another type throws ClassCastException, which the catch block rethrows.
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // This binds the SchedulerConfig mapping to properties under the "quarkus.scheduler"
        // prefix, and the mapping is passed unchanged to createContext.
        io.quarkus.scheduler.runtime.SchedulerConfig configurationValue = config.getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler");
        // The initial capacity of 4 matches the four methods added below, so the list never has to
        // grow.
        ArrayList<io.quarkus.scheduler.common.runtime.MutableScheduledMethod> scheduledMethodsList = new ArrayList<>(4);
        // Each method follows the same order of steps: build one schedule, wrap it in a
        // one-element list, set the schedules, invoker class, method name and declaring class,
        // then append the method to the shared list.
        io.quarkus.scheduler.common.runtime.MutableScheduledMethod stagingMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
        ArrayList<io.quarkus.scheduler.Scheduled> stagingSchedules = new ArrayList<>(1);
        io.quarkus.scheduler.Scheduled.ConcurrentExecution stagingExecution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
        java.util.concurrent.TimeUnit stagingDelayUnit = java.util.concurrent.TimeUnit.MINUTES;
        // A single context class loader serves every Class.forName call. Passing false for
        // initialize means the predicate classes are loaded without running their static
        // initializers.
        java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Class stagingSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
        // The literal carries the execution policy, a numeric delay with its unit, the predicate
        // class and several strings. Its argument order must match the literal's constructor,
        // because the strings are not checked here.
        io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral stagingSchedule = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(stagingExecution, "", 0l, stagingDelayUnit, "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer", "", stagingSkipPredicate, "<<default timezone>>");
        stagingSchedules.add(stagingSchedule);
        stagingMethod.setSchedules(stagingSchedules);
        stagingMethod.setInvokerClassName("eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
        stagingMethod.setMethodName("action");
        stagingMethod.setDeclaringClassName("eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer");
        scheduledMethodsList.add(stagingMethod);
        io.quarkus.scheduler.common.runtime.MutableScheduledMethod bannerMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
        ArrayList<io.quarkus.scheduler.Scheduled> bannerSchedules = new ArrayList<>(1);
        // This schedule differs from the other three. It uses PROCEED instead of SKIP, a delay of
        // 30 in SECONDS instead of 0 in MINUTES, and a skip predicate declared by its own service
        // instead of Scheduled$Never.
        io.quarkus.scheduler.Scheduled.ConcurrentExecution bannerExecution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED;
        java.util.concurrent.TimeUnit bannerDelayUnit = java.util.concurrent.TimeUnit.SECONDS;
        // If this nested class cannot be found, Class.forName throws ClassNotFoundException. The
        // step then fails through rethrow before the banner method is added.
        Class bannerSkipPredicate = Class.forName("eu.jaldato.osserver.service.FeatureToggleBannerService$OnlyOncePredicate", false, classLoader);
        io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral bannerSchedule = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(bannerExecution, "", 30l, bannerDelayUnit, "", "60m", "<<auto>>", "", "", "", bannerSkipPredicate, "<<default timezone>>");
        bannerSchedules.add(bannerSchedule);
        bannerMethod.setSchedules(bannerSchedules);
        bannerMethod.setInvokerClassName("eu.jaldato.osserver.service.FeatureToggleBannerService_ScheduledInvoker_display_aba2ac82841695a714bc5879c825e4958f8b76a6");
        bannerMethod.setMethodName("display");
        bannerMethod.setDeclaringClassName("eu.jaldato.osserver.service.FeatureToggleBannerService");
        scheduledMethodsList.add(bannerMethod);
        io.quarkus.scheduler.common.runtime.MutableScheduledMethod heartbeatMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
        ArrayList<io.quarkus.scheduler.Scheduled> heartbeatSchedules = new ArrayList<>(1);
        io.quarkus.scheduler.Scheduled.ConcurrentExecution heartbeatExecution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
        java.util.concurrent.TimeUnit heartbeatDelayUnit = java.util.concurrent.TimeUnit.MINUTES;
        Class heartbeatSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
        io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral heartbeatSchedule = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(heartbeatExecution, "", 0l, heartbeatDelayUnit, "1m", "1m", "<<auto>>", "", "HeartbeatTimer", "", heartbeatSkipPredicate, "<<default timezone>>");
        heartbeatSchedules.add(heartbeatSchedule);
        heartbeatMethod.setSchedules(heartbeatSchedules);
        heartbeatMethod.setInvokerClassName("eu.jaldato.osserver.timer.HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
        heartbeatMethod.setMethodName("action");
        heartbeatMethod.setDeclaringClassName("eu.jaldato.osserver.timer.HeartbeatTimer");
        scheduledMethodsList.add(heartbeatMethod);
        io.quarkus.scheduler.common.runtime.MutableScheduledMethod connectionMethod = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
        ArrayList<io.quarkus.scheduler.Scheduled> connectionSchedules = new ArrayList<>(1);
        io.quarkus.scheduler.Scheduled.ConcurrentExecution connectionExecution = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
        java.util.concurrent.TimeUnit connectionDelayUnit = java.util.concurrent.TimeUnit.MINUTES;
        Class connectionSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
        io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral connectionSchedule = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(connectionExecution, "", 0l, connectionDelayUnit, "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "", connectionSkipPredicate, "<<default timezone>>");
        connectionSchedules.add(connectionSchedule);
        connectionMethod.setSchedules(connectionSchedules);
        connectionMethod.setInvokerClassName("eu.jaldato.osserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
        connectionMethod.setMethodName("action");
        connectionMethod.setDeclaringClassName("eu.jaldato.osserver.db.DBPreviewConnectionHolder");
        scheduledMethodsList.add(connectionMethod);
        // The recorder's context is stored under this key, so later startup steps can fetch it
        // from the same StartupContext.
        startupContext.putValue("proxykey152", recorder.createContext(configurationValue, scheduledMethodsList, false, "SIMPLE"));
    }
	catch (Throwable e) {
		// rethrow never returns normally. Writing throw in front of the call lets the compiler see
		// that the catch block always ends abruptly.
		throw rethrow(e);
	}
    }
    /**
     * The array is empty because this step consumes no values from earlier steps.
     */
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime. As a result, it raises no
        // ClassCastException, and the original throwable propagates with its own type and stack
        // trace.
        throw (T) throwable;
    }
}
