/*
 * Failed activity state: updateProgress never touches the monitor. It logs the activity's error
 * code and throws an ACTIVITY_FAILED connector exception, so a caller asking for a progress update
 * sees the failure as an exception. isAlive and shouldUpdateProgress both return false.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.activitystate;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnectorException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FailedState implements ActivityState {
    private static final Logger LOGGER = LogManager.getLogger();


    @Override
    public void updateProgress(AbstractProgressMonitor progressMonitor, AvamarActivity activityStatus) {
        LOGGER.error("Activity failed with error code: " + activityStatus.getErrorCode());
        throw new AvamarConnectorException(AvamarConnectorError.ACTIVITY_FAILED);
    }

    @Override
    public AvamarActivityState state() {
        return AvamarActivityState.FAILED;
    }
}
