/*
 * Holds one initialization action together with a failure handler and a flag that says whether
 * task error reporting is coordinated. Instances come only from the two factories. initialize()
 * only runs the action and onFailure() only calls the handler, so the caller decides when to
 * report a failure and reads coordinatesTaskErrorReporting() to choose how to report it.
 */
package eu.jaldato.pelnovo.engine.backupprovider;

import java.util.function.Consumer;

/**
 * Represents one backup destination initialization attempt. Legacy providers simply run initialization; providers that
 * support partial flexible initialization can additionally coordinate error reporting with the failure handler.
 */
public final class BackupDestinationInitializationAttempt {

    private final Runnable initialization;
    private final Consumer<Exception> failureHandler;
    private final boolean coordinatedTaskErrorReporting;

    private BackupDestinationInitializationAttempt(Runnable initialization, Consumer<Exception> failureHandler,
                                                   boolean coordinatedTaskErrorReporting) {
        this.initialization = initialization;
        this.failureHandler = failureHandler;
        this.coordinatedTaskErrorReporting = coordinatedTaskErrorReporting;
    }

    public static BackupDestinationInitializationAttempt legacy(Runnable initialization) {
        // Legacy attempts get a handler that ignores the exception and report false for
        // coordination, so calling onFailure on them has no effect.
        return new BackupDestinationInitializationAttempt(initialization, failure -> { }, false);
    }

    public static BackupDestinationInitializationAttempt coordinated(Runnable initialization,
                                                                     Consumer<Exception> failureHandler) {
        // The handler is stored as given; a null handler fails only when onFailure is invoked, not
        // here.
        return new BackupDestinationInitializationAttempt(initialization, failureHandler, true);
    }

    public void initialize() {
        initialization.run();
    }

    public void onFailure(Exception failure) {
        failureHandler.accept(failure);
    }

    public boolean coordinatesTaskErrorReporting() {
        return coordinatedTaskErrorReporting;
    }
}
