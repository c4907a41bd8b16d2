/*
 * Public entry point for obtaining ObservabilityReader instances, since both implementations in
 * this package are package-private. It offers either a reader backed by live facades or a
 * stateless one that returns empty results.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics.TransferMetricsObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step.TransferEngineStepObservabilityFacade;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated.
 */
public final class ObservabilityReaderFactory {
    /**
     * Forwards its arguments unchanged to DefaultObservabilityReader.create.
     */
    public static ObservabilityReader create(DataSourceObservabilityFacade sourceObservabilityFacade,
                                             DataDestinationObservabilityFacade destinationObservabilityFacade,
                                             TransferEngineStepObservabilityFacade engineStepFacade,
                                             TransferMetricsObservabilityFacade transferMetricsObservabilityFacade,
                                             TaskId taskId) {
        return DefaultObservabilityReader.create(sourceObservabilityFacade,
                destinationObservabilityFacade,
                engineStepFacade,
                transferMetricsObservabilityFacade,
                taskId);
    }

    /**
     * Returns a new EmptyObservabilityReader on each call and needs no arguments.
     */
    public static ObservabilityReader createEmpty() {
        return new EmptyObservabilityReader();
    }

    /**
     * Blocks instantiation; every member is static.
     */
    private ObservabilityReaderFactory() {
    }
}
