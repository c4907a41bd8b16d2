/*
 * Catch-all state for statuses that createActivityState does not recognise. As in FailedState,
 * updateProgress logs the raw status and error code and then throws ACTIVITY_FAILED, so an unknown
 * status is handled as a failure. The state is neither alive nor marked for progress updates.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnectorException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OtherState implements ActivityState {
    private static final Logger LOGGER = LogManager.getLogger();

    @Override
    public void updateProgress(AbstractProgressMonitor progressMonitor, AvamarActivity activityStatus) {
        LOGGER.error(String.format("Activity finished with status: %s ,error code: %s", activityStatus.getStatus(), activityStatus.getErrorCode()));
        throw new AvamarConnectorException(AvamarConnectorError.ACTIVITY_FAILED);
    }

    @Override
    public AvamarActivityState state() {
        return AvamarActivityState.OTHER;
    }
}
