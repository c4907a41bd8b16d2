/*
 * Registers five scheduled methods with the scheduler at startup. Each method is described by a
 * MutableScheduledMethod that holds its declaring class name, an invoker class name and the method
 * name "action". It also holds a one-element list with a Scheduled_Proxy_AnnotationLiteral
 * carrying the schedule values. The five descriptors go to SchedulerRecorder.createContext, and
 * its result is published under "proxykey152" for later tasks. All the work runs inside one try
 * block, so checked exceptions from Class.forName leave through rethrow$.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] proxyArray) {
        try {
            // SchedulerConfig is read from the "quarkus.scheduler" prefix first, so a config
            // mapping failure stops the step before any method is described.
            io.quarkus.scheduler.runtime.SchedulerConfig _schedulerconfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler");;
            io.quarkus.scheduler.runtime.SchedulerRecorder schedulerrecorder4 = new io.quarkus.scheduler.runtime.SchedulerRecorder(
                _schedulerconfig);
            // The capacity of 5 matches the five descriptors added below.
            java.util.List scheduledmethods5 = new java.util.ArrayList(5);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod mutablescheduledmethod6 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutablescheduledmethod6.setDeclaringClassName("eu.jaldato.cloudserver.timer.ObjectStoreTimer");
            // The invoker class is named only by string, so a class with exactly this name must
            // exist at runtime.
            mutablescheduledmethod6.setInvokerClassName("eu.jaldato.cloudserver.timer.ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutablescheduledmethod6.setMethodName("action");
            java.util.List schedules7 = new java.util.ArrayList(1);
            // SKIP drops a new run while the previous run of the same method is still in progress.
            // The first three methods use SKIP and the last two use PROCEED.
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentexecutionenum8 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
            java.util.concurrent.TimeUnit timeunitenum9 = java.util.concurrent.TimeUnit.MINUTES;
            // The context class loader is captured once and reused for all five Class.forName
            // lookups.
            java.lang.ClassLoader classloader24 = Thread.currentThread().getContextClassLoader();
            // Passing false loads Scheduled$Never without running its static initializers. If the
            // class is missing, the ClassNotFoundException is passed on unchanged by the catch
            // below.
            java.lang.Class nevertype10 = java.lang.Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classloader24);
            // The twelve arguments are positional, so their order must match the literal's
            // constructor exactly. Here the SKIP policy, the MINUTES unit, two "1s" duration
            // strings and the name string "ObjectStoreTimer" are set, and the rest keep fixed
            // values.
            io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral scheduled_proxy_annotationliteral10 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                concurrentexecutionenum8, 
                "", 
                0L, 
                timeunitenum9, 
                "1s", 
                "1s", 
                "<<auto>>", 
                "", 
                "ObjectStoreTimer", 
                "", 
                nevertype10, 
                "<<default timezone>>");
            // Each schedule list holds exactly one literal, which matches its initial capacity of
            // 1.
            schedules7.add(scheduled_proxy_annotationliteral10);
            mutablescheduledmethod6.setSchedules(schedules7);
            // A descriptor is added only after its schedules are set, so the list holds complete
            // descriptors in declaration order.
            scheduledmethods5.add(mutablescheduledmethod6);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod mutablescheduledmethod11 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutablescheduledmethod11.setDeclaringClassName("eu.jaldato.cloudserver.timer.StagingSpaceMonitoringTimer");
            mutablescheduledmethod11.setInvokerClassName("eu.jaldato.cloudserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutablescheduledmethod11.setMethodName("action");
            java.util.List schedules12 = new java.util.ArrayList(1);
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentexecutionenum13 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
            java.util.concurrent.TimeUnit timeunitenum14 = java.util.concurrent.TimeUnit.MINUTES;
            java.lang.Class nevertype15 = java.lang.Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classloader24);
            // This literal has the same shape as the first one. Only the two duration strings
            // ("10s") and the name string differ.
            io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral scheduled_proxy_annotationliteral15 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                concurrentexecutionenum13, 
                "", 
                0L, 
                timeunitenum14, 
                "10s", 
                "10s", 
                "<<auto>>", 
                "", 
                "StagingSpaceMonitoringTimer", 
                "", 
                nevertype15, 
                "<<default timezone>>");
            schedules12.add(scheduled_proxy_annotationliteral15);
            mutablescheduledmethod11.setSchedules(schedules12);
            scheduledmethods5.add(mutablescheduledmethod11);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod mutablescheduledmethod16 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutablescheduledmethod16.setDeclaringClassName("eu.jaldato.cloudserver.db.DBPreviewConnectionHolder");
            mutablescheduledmethod16.setInvokerClassName("eu.jaldato.cloudserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutablescheduledmethod16.setMethodName("action");
            java.util.List schedules17 = new java.util.ArrayList(1);
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentexecutionenum18 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
            java.util.concurrent.TimeUnit timeunitenum19 = java.util.concurrent.TimeUnit.MINUTES;
            java.lang.Class nevertype20 = java.lang.Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classloader24);
            // Unlike the other four entries, the name string here does not equal the declaring
            // class's simple name. It is passed through as written.
            io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral scheduled_proxy_annotationliteral20 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                concurrentexecutionenum18, 
                "", 
                0L, 
                timeunitenum19, 
                "1m", 
                "1m", 
                "<<auto>>", 
                "", 
                "DBConnectionHolder", 
                "", 
                nevertype20, 
                "<<default timezone>>");
            schedules17.add(scheduled_proxy_annotationliteral20);
            mutablescheduledmethod16.setSchedules(schedules17);
            scheduledmethods5.add(mutablescheduledmethod16);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod mutablescheduledmethod21 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutablescheduledmethod21.setDeclaringClassName("eu.jaldato.cloudserver.timer.AgentLifeTimer");
            mutablescheduledmethod21.setInvokerClassName("eu.jaldato.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutablescheduledmethod21.setMethodName("action");
            java.util.List schedules22 = new java.util.ArrayList(1);
            // PROCEED lets a new run start while the previous one is still running, so this action
            // can overlap with itself.
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentexecutionenum23 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED;
            java.util.concurrent.TimeUnit timeunitenum25 = java.util.concurrent.TimeUnit.MINUTES;
            java.lang.Class nevertype26 = java.lang.Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classloader24);
            io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral scheduled_proxy_annotationliteral26 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                concurrentexecutionenum23, 
                "", 
                0L, 
                timeunitenum25, 
                "10m", 
                "10m", 
                "<<auto>>", 
                "", 
                "AgentLifeTimer", 
                "", 
                nevertype26, 
                "<<default timezone>>");
            schedules22.add(scheduled_proxy_annotationliteral26);
            mutablescheduledmethod21.setSchedules(schedules22);
            scheduledmethods5.add(mutablescheduledmethod21);
            io.quarkus.scheduler.common.runtime.MutableScheduledMethod mutablescheduledmethod27 = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
            mutablescheduledmethod27.setDeclaringClassName("eu.jaldato.cloudserver.timer.SelfMonitoringTimer");
            mutablescheduledmethod27.setInvokerClassName("eu.jaldato.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutablescheduledmethod27.setMethodName("action");
            java.util.List schedules28 = new java.util.ArrayList(1);
            io.quarkus.scheduler.Scheduled.ConcurrentExecution concurrentexecutionenum29 = io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED;
            java.util.concurrent.TimeUnit timeunitenum30 = java.util.concurrent.TimeUnit.MINUTES;
            java.lang.Class nevertype31 = java.lang.Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classloader24);
            // The same pattern as the fourth entry, using PROCEED with "30m" for both duration
            // strings.
            io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral scheduled_proxy_annotationliteral31 = new io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral(
                concurrentexecutionenum29, 
                "", 
                0L, 
                timeunitenum30, 
                "30m", 
                "30m", 
                "<<auto>>", 
                "", 
                "SelfMonitoringTimer", 
                "", 
                nevertype31, 
                "<<default timezone>>");
            schedules28.add(scheduled_proxy_annotationliteral31);
            mutablescheduledmethod27.setSchedules(schedules28);
            scheduledmethods5.add(mutablescheduledmethod27);
            // createContext receives the five descriptors, false and "SIMPLE". Its result is the
            // only output of this step and is stored under "proxykey152", so any task that reads
            // that key must run after this one.
            java.lang.Object quartzsupport32 = schedulerrecorder4.createContext(
                scheduledmethods5, 
                false, 
                "SIMPLE");
            startupContext.putValue("proxykey152", quartzsupport32);
        } catch (java.lang.Throwable undeclared$) {
            // Any Throwable, checked or not, goes through rethrow$. The throw keyword only ends
            // the path here as Java requires, since rethrow$ itself never returns.
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Returns a new zero-length array on each call, and deploy passes it to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] proxyArray = new java.lang.Object[0];
        return proxyArray;
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
