/*
 * Assembles the default SwiftApi. It picks a compressor for the compression type and creates a
 * dedicated fixed thread pool for segment uploads. It hands both to DefaultSwiftApi along with the
 * connector settings, container, progress monitor and destination name.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.CompressorFactory;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.ConnectorSettings;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.logging.log4j.LogManager;
import org.javaswift.joss.model.Container;

public final class SwiftApiFactory {

    public static SwiftApi create(CompressionType compressionType, ConnectorSettings connectorSettings, Container container,
                                  int threadCount, ProgressMonitor progressMonitor, DestinationName destinationName) {

        AbstractCompressor abstractCompressor = CompressorFactory.create(compressionType);
        // The returned api owns the pool and shuts it down in waitForUpload or catchException, so
        // each api serves one upload run. A threadCount below one makes newFixedThreadPool throw
        // IllegalArgumentException.
        ExecutorService executorService = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("swift-api-writer"));

        return DefaultSwiftApi.create(LogManager.getLogger(), abstractCompressor, connectorSettings, container, executorService, progressMonitor, destinationName);
    }

    private SwiftApiFactory() {
    }

}
