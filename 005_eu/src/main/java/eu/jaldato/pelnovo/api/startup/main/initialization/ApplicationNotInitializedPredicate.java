package eu.jaldato.pelnovo.api.startup.main.initialization;

import eu.jaldato.pelnovo.api.startup.main.Initialize;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.ScheduledExecution;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

/**
 * Skips a scheduled run until start-up initialization has finished.
 */
@Singleton
public class ApplicationNotInitializedPredicate implements Scheduled.SkipPredicate {

    @Inject
    Initialize initialize;

    @Override
    public boolean test(ScheduledExecution execution) {
        return !initialize.isInitialized();
    }
}
