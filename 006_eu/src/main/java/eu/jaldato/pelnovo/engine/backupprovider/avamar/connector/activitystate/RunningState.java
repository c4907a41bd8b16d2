/*
 * Running activity state is alive. Each updateProgress call forwards the activity's current
 * progress to the monitor as a byte count, and shouldUpdateProgress returns true.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

public class RunningState implements ActivityState {
    @Override
    public void updateProgress(AbstractProgressMonitor progressMonitor, AvamarActivity activityStatus) {
        progressMonitor.updateByteCount(activityStatus.getProgress());
    }

    @Override
    public boolean isAlive() {
        return true;
    }

    @Override
    public AvamarActivityState state() {
        return AvamarActivityState.RUNNING;
    }
}
