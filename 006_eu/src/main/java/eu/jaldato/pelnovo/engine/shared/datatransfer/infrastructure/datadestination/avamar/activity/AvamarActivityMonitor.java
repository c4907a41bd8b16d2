/*
 * Tracks an Avamar activity until it ends, forwards byte progress to a ProgressMonitor, and
 * returns the activity's end time. setupActivityId must be called before run, because run polls
 * api.findActivity with the stored id, which otherwise stays at the default of 0. Each poll builds
 * an ActivityState from the fetched activity to decide whether to report progress and whether to
 * keep waiting. Between polls, api.checkStatusInterval is called only while the activity is still
 * alive.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.activity;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate.ActivityState;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public class AvamarActivityMonitor {

    private long activityId;
    private final AvamarWriterApi api;
    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;

    public static AvamarActivityMonitor create(AvamarWriterApi api, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new AvamarActivityMonitor(api, progressMonitor, destinationName);
    }

    public long run() {
        try {
            AvamarActivity activity;
            boolean alive;
            // The activity reports its running byte total; the monitor takes only the growth.
            long reportedProgress = 0;
            // Poll the activity until it is no longer alive, reporting progress on the way
            do {
                activity = api.findActivity(activityId);
                ActivityState activityState = ActivityState.createActivityState(activity);
                if (activityState.shouldUpdateProgress()) {
                    // Example: reported totals of 100 and then 250 give onBytesDone calls of 100
                    // and then 150.
                    progressMonitor.onBytesDone(destinationName, activity.getProgress() - reportedProgress);
                    reportedProgress = activity.getProgress();
                }
                alive = activityState.isAlive();
                if (alive) {
                    // No wait follows the last poll, so run returns as soon as the activity stops
                    // being alive.
                    api.checkStatusInterval();
                }
            } while (alive);
            // Taken from the last activity fetched, the one whose state was no longer alive.
            return activity.getEndTime();
        } catch (Exception e) {
            // An interruption restores the thread's interrupt flag; any failure is rethrown
            // as DataTransferException.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            // The wrapping also covers exceptions thrown by the progress monitor or by
            // checkStatusInterval, not only lookup failures.
            throw new DataTransferException(e.getMessage(), e);
        }
    }

    public void setupActivityId(long activityId) {
        this.activityId = activityId;
    }

    private AvamarActivityMonitor(AvamarWriterApi api, ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.api = api;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }
}
