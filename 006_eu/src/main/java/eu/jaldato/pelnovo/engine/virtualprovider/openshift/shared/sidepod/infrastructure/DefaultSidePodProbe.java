/*
 * Writes Kubernetes resource events to the log, choosing the log level from the event type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultSidePodProbe implements SidePodProbe {

    private static final Logger log = LogManager.getLogger(DefaultSidePodProbe.class);
    /**
     * Placeholders are filled in the order kind, name, message, reason, so a Pod event reads
     * "Event for [Pod]sidepod-1a2b3c4d: <message>, <reason>".
     */
    private static final String EVENT_MESSAGE = "Event for [{}]{}: {}, {}";

    @Override
    public void logEvent(KubeResourceEvent event) {
        // Only the exact strings "Normal" and "Warning" map to info and warn; any other type,
        // including null, goes to error. Calling equals on the constant keeps a null type from
        // throwing.
        if ("Normal".equals(event.getType())) {
            log.info(
                    EVENT_MESSAGE,
                    event.getKind(),
                    event.getName(),
                    event.getMessage(),
                    event.getReason()
            );
        } else if ("Warning".equals(event.getType())) {
            log.warn(
                    EVENT_MESSAGE,
                    event.getKind(),
                    event.getName(),
                    event.getMessage(),
                    event.getReason()
            );
        } else {
            log.error(
                    EVENT_MESSAGE,
                    event.getKind(),
                    event.getName(),
                    event.getMessage(),
                    event.getReason()
            );
        }
    }

    public static DefaultSidePodProbe of() {
        return new DefaultSidePodProbe();
    }
}
