/*
 * State for queued or client-waiting activities: it is alive, but updateProgress does nothing and
 * shouldUpdateProgress returns false, so no byte count is reported while the activity waits.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

public class WaitingState implements ActivityState {
    @Override
    public void updateProgress(AbstractProgressMonitor progressMonitor, AvamarActivity activityStatus) {
        //Nothing to do
    }


    @Override
    public boolean isAlive() {
        return true;
    }

    @Override
    public AvamarActivityState state() {
        return AvamarActivityState.WAITING;
    }
}
