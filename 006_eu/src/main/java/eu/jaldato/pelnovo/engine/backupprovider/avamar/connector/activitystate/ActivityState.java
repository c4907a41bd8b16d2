/*
 * Maps an Avamar activity's status string to a state object that says whether the activity is
 * still alive and how its progress reaches a progress monitor. createActivityState picks the
 * state, and callers then query isAlive, shouldUpdateProgress and updateProgress.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

public interface ActivityState {
    static ActivityState createActivityState(AvamarActivity activity) {

        switch (activity.getStatus()) {
            case ("Failed"):
                return new FailedState();
            case ("Completed"):
                return new CompletedState();
            case ("Waiting-Client"):
            case ("Waiting-Queued"):
                return new WaitingState();
            case ("Running"):
                return new RunningState();
            // Any status not listed above, including a listed one in different letter case,
            // becomes OtherState.
            default:
                return new OtherState();
        }
    }

    default boolean isAlive() {
        return false;
    }

    void updateProgress(AbstractProgressMonitor progressMonitor, AvamarActivity activityStatus);

    AvamarActivityState state();

    default boolean shouldUpdateProgress() {
        return state() == AvamarActivityState.COMPLETED || state() == AvamarActivityState.RUNNING;
    }
}
