/*
 * Reports a failed snapshot removal by logging a warning, with the exception and its stack trace,
 * through the injected log4j logger.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.probe;

import org.apache.logging.log4j.Logger;

public class DefaultKvmSnapshotRemoverProbe implements KvmSnapshotRemoverProbe {

    private final Logger logger;

    @Override
    public void removeSnapshotFailed(Exception exception) {
        logger.warn("Failed to remove snapshot", exception);
    }

    public DefaultKvmSnapshotRemoverProbe(Logger logger) {
        this.logger = logger;
    }
}
