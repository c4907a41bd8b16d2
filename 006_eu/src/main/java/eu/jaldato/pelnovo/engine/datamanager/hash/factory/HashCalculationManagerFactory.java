/*
 * Builds a DefaultHashCalculationManager for one device path by wrapping the given DataWriter, CBT
 * database connector and record set in the hash package's interfaces. Block size and thread count
 * go through HashCalculationSettings, so an out-of-range value makes create() throw
 * HashCalculationException before any manager exists. The checksum algorithm is read from the
 * database connector twice: once here for the manager and once inside the connector wrapper.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.factory;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.datamanager.cbt.ChecksumAlgorithmType;
import eu.jaldato.pelnovo.engine.datamanager.hash.core.DefaultHashCalculationManager;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationManager;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationSettings;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import lombok.AllArgsConstructor;

import java.io.IOException;
import java.util.Set;

@AllArgsConstructor(staticName = "of")
public class HashCalculationManagerFactory {

    private final String devicePath;
    private final DataWriter dataWriter;
    private final CbtDatabaseConnector databaseConnector;
    private final Set<CbtRecord> cbtRecords;
    private final int blockSize;

    public HashCalculationManager create() throws IOException {
        DeviceDownloadWriter blockWriter = DeviceDownloadWriter.of(dataWriter);
        HashDatabaseConnectorWrapper databaseConnectorWrapper = HashDatabaseConnectorWrapper.of(databaseConnector);
        DeviceCbtRecordWriter cbtRecordWriter = DeviceCbtRecordWriter.of(cbtRecords);

        HashCalculationSettings settings = HashCalculationSettings.of();
        settings.setBlockSize(blockSize);
        settings.setThreadCount(getThreadCount());

        ChecksumAlgorithmType checksumAlgorithmType = databaseConnector.getChecksumAlgorithm();

        return DefaultHashCalculationManager.of(devicePath, blockWriter, databaseConnectorWrapper,
                cbtRecordWriter, settings, checksumAlgorithmType);
    }

    /**
     * Reads the thread count from node properties on each call. A non-numeric value makes
     * Integer.parseInt throw NumberFormatException, and a number outside 1 to 32 is then rejected
     * by the settings setter.
     */
    private int getThreadCount() {
        NodePropertiesFetcher fetcher = new NodePropertiesFetcher();
        String threads = fetcher.getProperty(NodeProperty.CBT_HASH_CALCULATION_THREADS);

        return Integer.parseInt(threads);
    }
}
