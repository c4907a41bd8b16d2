/*
 * Completed activity state passes the activity's progress to the monitor as a byte count. isAlive
 * stays false, while shouldUpdateProgress returns true.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

public class CompletedState implements ActivityState {
    @Override
    public void updateProgress(AbstractProgressMonitor progressMonitor, AvamarActivity activityStatus) {
        progressMonitor.updateByteCount(activityStatus.getProgress());
    }

    @Override
    public AvamarActivityState state() {
        return AvamarActivityState.COMPLETED;
    }
}
