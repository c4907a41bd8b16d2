/*
 * Polls one Avamar activity through the connector until its state reports it finished, feeding
 * progress to the monitor after each poll. setActivityId must be called before run, otherwise
 * activity id 0 is queried. On interruption the interrupt flag is restored before the exception is
 * wrapped.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate.ActivityState;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AvamarActivityChecker {

    /**
     * Milliseconds slept between polls, so the monitor gets at most one update every five seconds.
     */
    private static final int ACTIVITY_STATUS_CHECK_INTERVAL = 5000;
    private static final Logger LOGGER = LogManager.getLogger();

    private long activityId;
    private final AvamarConnector connector;
    private final AbstractProgressMonitor monitor;
    /**
     * Starts true and is not reset by run. After a run has ended, another run skips the loop, logs
     * a null status and returns an end time of 0 unless setAlive(true) is called first.
     */
    private boolean alive = true;

    public long run() {
        AvamarActivity activity = new AvamarActivity();
        try {

            // poll the activity until its state reports it is no longer alive
            while (alive) {
                activity = connector.getActivity(activityId);
                ActivityState state = ActivityState.createActivityState(activity);
                state.updateProgress(monitor, activity);
                alive = state.isAlive();
                // No sleep after the final poll, so run returns as soon as an ending state is
                // seen.
                if (alive) {
                    Thread.sleep(ACTIVITY_STATUS_CHECK_INTERVAL);
                }
            }
            LOGGER.info("Activity ended with status: {}, error code: {}, finishing task...", activity.getStatus(), activity.getErrorCode());
            return activity.getEndTime();
        } catch (InterruptedException ex) {
            // Restoring the flag keeps the interruption visible to code further up the stack.
            Thread.currentThread().interrupt();
            throw new ExternalAPIException(ex);
        }
    }

    public long getActivityId() {
        return activityId;
    }

    public AvamarConnector getConnector() {
        return connector;
    }

    public AbstractProgressMonitor getMonitor() {
        return monitor;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public AvamarActivityChecker(AvamarConnector connector, AbstractProgressMonitor monitor) {
        this.connector = connector;
        this.monitor = monitor;
    }

}
