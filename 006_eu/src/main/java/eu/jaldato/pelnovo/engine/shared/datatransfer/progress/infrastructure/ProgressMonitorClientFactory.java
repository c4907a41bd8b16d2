/*
 * Builds the production progress client: each call returns a new ProgressMonitorRestApiClient
 * whose logger is named after this factory class.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure.interfaces.ProgressMonitorClient;

import org.apache.logging.log4j.LogManager;

public final class ProgressMonitorClientFactory {

    public static ProgressMonitorClient createProd() {
        return new ProgressMonitorRestApiClient(LogManager.getLogger(ProgressMonitorClientFactory.class));
    }

}
