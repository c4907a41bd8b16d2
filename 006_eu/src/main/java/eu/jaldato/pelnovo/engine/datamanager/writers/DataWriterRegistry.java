/*
 * Abstracts writer construction so callers get standard and sparsify writers through Registry;
 * prod() builds a new Production instance on every call.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface DataWriterRegistry {

    DataWriter getStandardDataWriter(String outFilePath, ProgressMonitor progressMonitor) throws IOException;

    DataWriter getSparsifyDataWriter(String outFilePath, ProgressMonitor progressMonitor) throws IOException;

    static Production prod() {
        return new Production();
    }

    /**
     * Maps each request straight to a new StandardWriter or SparsifyWriter with no caching; both
     * constructors open the target file at once.
     */
    class Production implements DataWriterRegistry {

        private static final Logger log = LogManager.getLogger(DataWriterRegistry.Production.class);

        @Override
        public DataWriter getStandardDataWriter(final String outFile, final ProgressMonitor progressMonitor)
            throws IOException {
            return new StandardWriter(outFile, progressMonitor);
        }

        @Override
        public DataWriter getSparsifyDataWriter(String outFilePath, ProgressMonitor progressMonitor)
            throws IOException {
            return new SparsifyWriter(outFilePath, progressMonitor);
        }
    }
}
