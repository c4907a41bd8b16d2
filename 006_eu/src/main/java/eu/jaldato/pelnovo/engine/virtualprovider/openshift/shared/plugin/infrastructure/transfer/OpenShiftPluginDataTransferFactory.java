/*
 * Chooses how a block stream is written to a file: an incremental transfer always uses the
 * standard writer. Otherwise it consults the thread-local sparsify support flag from
 * DataWriterFactory and runs a support check first when the flag is unset or untested. Only a
 * SUPPORTED result picks the sparse writer, which leaves holes for empty blocks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.transfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.SparsifySupport;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class OpenShiftPluginDataTransferFactory {

    public static OpenShiftPluginDataTransfer create(InputStream input,
                                                     String outputFilePath,
                                                     ProgressMonitor monitor,
                                                     boolean isIncremental) throws FileNotFoundException {
        // Incremental transfers skip the sparsify probe entirely and always write zeros for empty
        // blocks.
        if (isIncremental) {
            return StandardDataTransfer.of(input, outputFilePath, monitor);
        }

        ThreadLocal<SparsifySupport> sparsifySupport = DataWriterFactory.getSparsifySupport();
        // The probe runs only while the flag is null or NOT_TESTED; a null monitor passes a null
        // task to the check.
        if (sparsifySupport.get() == SparsifySupport.NOT_TESTED || sparsifySupport.get() == null) {
            Task task = monitor == null ? null : monitor.getTask();
            DataWriterFactory.checkIfSparsifySupported(outputFilePath, task);
        }

        // The flag is read again after the possible check, so any value other than SUPPORTED falls
        // through to the standard writer.
        if (sparsifySupport.get() == SparsifySupport.SUPPORTED) {
            return SparsifyDataTransfer.of(input, outputFilePath, monitor);
        }
        return StandardDataTransfer.of(input, outputFilePath, monitor);
    }

    private OpenShiftPluginDataTransferFactory() {
    }
}
