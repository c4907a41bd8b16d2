/*
 * Builds the list of scheduled methods for the application and hands it to the Quarkus scheduler
 * recorder while the application starts. deploy names the current build step and passes an empty
 * parameter array to deploy_0. deploy_0 reads the scheduler config mapping, builds a
 * SchedulerRecorder from it, and fills a list with 25 MutableScheduledMethod entries. Each entry
 * names a declaring class, an invoker class, a method name and exactly one Scheduled annotation
 * literal. The recorder then turns the list into a scheduler context, which is stored in the
 * StartupContext for later steps. Any throwable on the way, including a class that cannot be
 * loaded, is rethrown unchanged, so startup stops.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;

/**
 * Recorded startup step that registers the application's scheduled methods with the scheduler.
 */
public class SchedulerProcessor$build1437647741 implements StartupTask {

    /**
     * Entry point that the startup sequence calls. It sets the step name on the shared
     * StartupContext before any other work, so the context already names this step if deploy_0
     * throws.
     */
    @Override
    public void deploy(StartupContext context) {
        // This must come first: the name is set on the shared context, and everything below runs
        // under it.
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        
        // The array always has length zero, because $quarkus$createArray returns new Object[0].
        Object[] parameters = $quarkus$createArray(); 
        deploy_0(context, parameters);
    }

    /**
     * Does all the work in one try block. It reads config, builds the recorder, collects the 25
     * descriptors in a fixed order, and stores the result of createContext. Nothing is stored
     * unless every step before it succeeds. A failed lookup or class load jumps straight to the
     * catch, and the context value is never put.
     */
    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            // ConfigProvider.getConfig returns the config for the current class loader. The cast
            // assumes it is a SmallRyeConfig. If it is not, the ClassCastException is caught below
            // and rethrown like any other failure.
            final io.smallrye.config.SmallRyeConfig runtimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            // Binds the properties under the prefix quarkus.scheduler to the SchedulerConfig
            // mapping interface. The result is held as Object and cast back to SchedulerConfig
            // when the recorder is built on the next statement.
            Object config = 
            runtimeConfig.getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler");
            // The recorder keeps this config, and createContext is called on this same instance at
            // the end, so it uses these settings.
            io.quarkus.scheduler.runtime.SchedulerRecorder recorder = new io.quarkus.scheduler.runtime.SchedulerRecorder(
                    (io.quarkus.scheduler.runtime.SchedulerConfig) config
                    );
            // The initial capacity of 25 equals the number of blocks below, so the list never has
            // to grow. If a block is added, the ArrayList simply grows past 25. The raw List type
            // means no element type is checked when adding.
            java.util.List methods = new java.util.ArrayList(25);
            // The loader is read once and passed to every Class.forName call below, so every
            // predicate class resolves through the same loader. That loader must see both the
            // Quarkus scheduler classes and the application's own predicate class.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            {
                // Every block follows the same four steps: make a descriptor, set the class,
                // invoker and method names, attach a one-element schedule list, and append it. The
                // order of the appends fixes the order of entries in methods.
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.inventory.scoped.shared.cache.CacheManager");
                // The invoker class name must match an existing class character for character,
                // including the long suffix after the method name. A mismatch only surfaces when
                // the scheduler resolves it.
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.inventory.scoped.shared.cache.CacheManager_ScheduledInvoker_scheduledCacheCleaning_905df1e10d71f2c24123c9021ba0e30699b691eb");
                obj.setMethodName("scheduledCacheCleaning");
                java.util.List objList = new java.util.ArrayList(1);
                // PROCEED lets a new run start even while the previous run of
                // scheduledCacheCleaning is still going. The interval text "1h" means one run per
                // hour. Class.forName with false loads Scheduled$Never without running its static
                // initializer; it is the skip-predicate class. The "<<auto>>" and "<<default
                // timezone>>" strings are the annotation's default markers for identity and time
                // zone.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1h", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                // Each descriptor gets a list holding one literal. A method with several schedules
                // would carry one literal per schedule in this list.
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                // This is the only entry declared on LockemWorker. All later blocks up to the
                // backup worker share a single declaring class, PeriodicActionsStaticTimer.
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.application.LockemWorker");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.securityscan.application.LockemWorker_ScheduledInvoker_tick_4426acd0a1c9e0be9355dc544b768fa577f44883");
                obj.setMethodName("tick");
                java.util.List objList = new java.util.ArrayList(1);
                // SKIP drops a trigger that arrives while the previous tick is still running, so
                // at most one tick runs at a time. With "5s", a tick taking 12 seconds causes the
                // triggers in between to be skipped. The skip predicate here is the application's
                // ApplicationNotInitializedPredicate instead of Scheduled$Never. If that class is
                // missing, Class.forName throws and startup fails.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "5s", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_checkAndUpdateAgentsState_47a583540919356ddb6016bbb90bd8d3b7e6c063");
                obj.setMethodName("checkAndUpdateAgentsState");
                java.util.List objList = new java.util.ArrayList(1);
                // The one-minute entries all pair SKIP with ApplicationNotInitializedPredicate,
                // and so do the seconds-based ones. These are checkAndUpdateAgentsState,
                // checkFinishableWorkflows, checkForUnmountBackup, checkNodesStatus,
                // cleanOldWorkflowExecutions, failExpiredTasks, failRemainingBackupTasks and
                // runScheduleExecutor. Each method is guarded only against overlapping with
                // itself, not with the others.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_checkFinishableWorkflows_76ea8a6c49a19a1cca45ec2a2378a2153bcdc4bc");
                obj.setMethodName("checkFinishableWorkflows");
                java.util.List objList = new java.util.ArrayList(1);
                // Same "1m" SKIP schedule and predicate as checkAndUpdateAgentsState. The two
                // methods can fire in the same second, because nothing here offsets them.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_checkForUnmountBackup_8186ea09e8a6f311f464549a60a997ae816ebd3f");
                obj.setMethodName("checkForUnmountBackup");
                java.util.List objList = new java.util.ArrayList(1);
                // Another "1m" SKIP entry. Changing the interval text here affects only
                // checkForUnmountBackup, since every block builds its own literal.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_checkNodesStatus_6c0e5d050f1d76fd350a67a15c6d132ca716f857");
                obj.setMethodName("checkNodesStatus");
                java.util.List objList = new java.util.ArrayList(1);
                // Same one-minute pattern again. The declaring class is repeated as a plain string
                // in each block, so renaming that class means editing every one of them.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_checkSnapshotsRemovalAttempts_eaf9e7096c796f71582d5b9da566f726b1d8dac7");
                obj.setMethodName("checkSnapshotsRemovalAttempts");
                java.util.List objList = new java.util.ArrayList(1);
                // This entry uses cron text instead of an interval. In the six-field Quartz form
                // (seconds, minutes, hours, day-of-month, month, day-of-week), "0 30 14 * * ?"
                // fires once a day at 14:30:00. The time zone is the default one, because of the
                // "<<default timezone>>" marker. The interval text is empty, and the skip
                // predicate is Scheduled$Never.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "0 30 14 * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_cleanArchivedBackups_75122c7db66eb12ae66b59a6b4d26054322234ed");
                obj.setMethodName("cleanArchivedBackups");
                java.util.List objList = new java.util.ArrayList(1);
                // With "0 0 11 * * ?", cleanArchivedBackups fires daily at 11:00:00. That is
                // thirty minutes before cleanArchivedTasks, so the two do not start together.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "0 0 11 * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_cleanArchivedRestoreJob_29226126fe365b6557844299b771d7ac1b24b9d9");
                obj.setMethodName("cleanArchivedRestoreJob");
                java.util.List objList = new java.util.ArrayList(1);
                // "0 0 2 * * ?" fires daily at 02:00:00, the earliest of the fixed-time entries in
                // this list.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "0 0 2 * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_cleanArchivedTasks_9a3ed911120006fe54d661f8d25785b22c5536c1");
                obj.setMethodName("cleanArchivedTasks");
                java.util.List objList = new java.util.ArrayList(1);
                // "0 30 11 * * ?" fires daily at 11:30:00, half an hour after
                // cleanArchivedBackups.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "0 30 11 * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_cleanOldWorkflowExecutions_957674f043570bb8a8fafb0e37017abc47937fa1");
                obj.setMethodName("cleanOldWorkflowExecutions");
                java.util.List objList = new java.util.ArrayList(1);
                // cleanOldWorkflowExecutions is a cleanup task but runs on the one-minute interval
                // with the application predicate, unlike the daily cron cleanups around it.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_cleanRemovedBackups_4c5bd035af4b3d07ff123b4438181e947b1a885b");
                obj.setMethodName("cleanRemovedBackups");
                java.util.List objList = new java.util.ArrayList(1);
                // "0 0 14 * * ?" fires daily at 14:00:00, the same instant as
                // cleanRemovedSnapshots below. SKIP only prevents overlap of cleanRemovedBackups
                // with itself, so both methods can run at once.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "0 0 14 * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_cleanRemovedSnapshots_7404a7c5135f36dacf8317591eb9910d2d2c7b33");
                obj.setMethodName("cleanRemovedSnapshots");
                java.util.List objList = new java.util.ArrayList(1);
                // Same 14:00:00 daily cron as cleanRemovedBackups. Both start thirty minutes
                // before checkSnapshotsRemovalAttempts at 14:30.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "0 0 14 * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_cleanSystemNotifications_8c30da3c15cf33a930e100abbcfad94cf01ca33b");
                obj.setMethodName("cleanSystemNotifications");
                java.util.List objList = new java.util.ArrayList(1);
                // "0 0 16 * * ?" fires daily at 16:00:00, the same time as sendInstanceReport
                // further down.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "0 0 16 * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_clearLeftoverTapeLocks_ba7897100fc500d937a1f3a80b109d34a64a17b2");
                obj.setMethodName("clearLeftoverTapeLocks");
                java.util.List objList = new java.util.ArrayList(1);
                // "60m" gives the same one-hour period as "1h" on the cache entry, but in minutes.
                // This entry uses SKIP and Scheduled$Never, so overlapping runs of
                // clearLeftoverTapeLocks are dropped.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "60m", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_failExpiredTasks_bb5f9ca39cc92fdd10316bffd79c563fbce7b9ab");
                obj.setMethodName("failExpiredTasks");
                java.util.List objList = new java.util.ArrayList(1);
                // Same minute interval and predicate as the other periodic checks. Only the method
                // name and invoker class set this block apart.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_failRemainingBackupTasks_9ab48d0c7a57e0014111bcc1903738f62bf7aa77");
                obj.setMethodName("failRemainingBackupTasks");
                java.util.List objList = new java.util.ArrayList(1);
                // "1m" with SKIP: if failRemainingBackupTasks takes 90 seconds, the trigger at the
                // one-minute mark is skipped and the next run starts at the two-minute mark.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_notifyAboutRecentlyFailedBackupTasks_12c37f3368e7a4d69cb5fcbd0f556f7c2de2b900");
                obj.setMethodName("notifyAboutRecentlyFailedBackupTasks");
                java.util.List objList = new java.util.ArrayList(1);
                // "15s" makes this one of the shorter intervals, after "2s" at most (the backup
                // worker's default), "5s" and "10s". Runs that would overlap are skipped, and the
                // application predicate may also skip them.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "15s", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_runScheduleExecutor_c8048abc69ba4fb02b12a48bcf90d585274aef0c");
                obj.setMethodName("runScheduleExecutor");
                java.util.List objList = new java.util.ArrayList(1);
                // runScheduleExecutor shares the minute cadence. Because each descriptor is
                // independent, changing one block's interval never touches the others.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "1m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_runTaskAssignment_19fb054f11453f43dbed08ed618c5495ca4e1d75");
                obj.setMethodName("runTaskAssignment");
                java.util.List objList = new java.util.ArrayList(1);
                // "10s" with SKIP: at most one runTaskAssignment runs at a time, and a trigger
                // that comes while one is running is dropped, not queued.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "10s", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_sendInstanceReport_03e27547e33cd84bb339bf7c90287bf4ae7a0a7d");
                obj.setMethodName("sendInstanceReport");
                java.util.List objList = new java.util.ArrayList(1);
                // This is one of only three fixed-time entries. Unlike the other cron entries, it
                // uses PROCEED, so a run of sendInstanceReport that lasts past the next day's
                // 16:00:00 would not block the new one. It fires at the same time as
                // cleanSystemNotifications.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED, "0 0 16 * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.software.timers.PeriodicActionsStaticTimer_ScheduledInvoker_syncBackupStatues_1fd974316462ca59a75f4a1741434226362160d5");
                obj.setMethodName("syncBackupStatues");
                java.util.List objList = new java.util.ArrayList(1);
                // "0 0 * * * ?" has a wildcard hour, so syncBackupStatues fires at minute zero,
                // second zero of every hour. That is 24 times a day, aligned to the clock, unlike
                // an interval counted from start.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "0 0 * * * ?", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                // The only entry on BackupTaskContinuationWorker. Its interval comes from config
                // rather than a fixed literal.
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationWorker");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationWorker_ScheduledInvoker_processDueEvents_c6072fde426dcb9c4494f48f41e8b0fe9a794a8b");
                obj.setMethodName("processDueEvents");
                java.util.List objList = new java.util.ArrayList(1);
                // The interval text is a config expression that the scheduler resolves later, not
                // this code. If sbr.backup-lifecycle.finalization-interval is unset, the default
                // after the colon, 2s, applies. Setting the property to 30s changes the period
                // without touching this block.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "${sbr.backup-lifecycle.finalization-interval:2s}", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.notification.notificationrules.NotificationTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.notification.notificationrules.NotificationTimer_ScheduledInvoker_runEmailAndSlackNotifications_72387adb83c560170ef5921375906ab8d0348e2b");
                obj.setMethodName("runEmailAndSlackNotifications");
                java.util.List objList = new java.util.ArrayList(1);
                // PROCEED with "3m": if runEmailAndSlackNotifications runs longer than three
                // minutes, a second run starts alongside the first. The application predicate can
                // still skip runs.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "3m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            {
                io.quarkus.scheduler.common.runtime.MutableScheduledMethod obj = new io.quarkus.scheduler.common.runtime.MutableScheduledMethod();
                obj.setDeclaringClassName("eu.jaldato.pelnovo.api.notification.notificationrules.NotificationTimer");
                obj.setInvokerClassName("eu.jaldato.pelnovo.api.notification.notificationrules.NotificationTimer_ScheduledInvoker_runPushNotifications_feb5f160a42de89f4f65dfc050fcba85d8efd877");
                obj.setMethodName("runPushNotifications");
                java.util.List objList = new java.util.ArrayList(1);
                // Same PROCEED and three-minute settings as the email entry. The two methods are
                // scheduled separately, so each may overlap itself and the other.
                io.quarkus.scheduler.Scheduled obj2 = new Scheduled_Proxy_AnnotationLiteral(io.quarkus.scheduler.Scheduled.ConcurrentExecution.PROCEED, "", 0L, java.util.concurrent.TimeUnit.MINUTES, "", "3m", "<<auto>>", "", "", "", Class.forName("eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate", false, contextClassLoader), "<<default timezone>>");
                objList.add(obj2);
                obj.setSchedules(objList);
                methods.add(obj);
            }
            
            // The list now holds all 25 descriptors in block order. createContext receives it
            // along with the literal false and "QUARTZ" arguments. The returned object is stored
            // under the given key, so later startup tasks reading that key get this scheduler
            // context. If createContext throws, nothing is stored.
            context.putValue("proxykey669", recorder.createContext(
                methods,
                 false,
                "QUARTZ"
                ));
        } catch (Throwable e) {
            // rethrow never returns normally. Writing throw in front of it tells the compiler this
            // path ends, without wrapping the throwable.
            throw rethrow(e);
        }
        
    }

    /**
     * Always returns a new array of length zero. deploy hands it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Throws the given throwable as-is, even if checked, without declaring it. T is inferred as
     * RuntimeException at the call site, and the cast to T is erased at runtime, so no cast check
     * takes place. The original exception type and stack trace reach the caller unchanged, for
     * example a ClassNotFoundException from Class.forName. The RuntimeException return type exists
     * only so callers can write throw rethrow(e).
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable throwable) throws T { 
        throw (T) throwable; 
    }

}
