/*
 * Read-only view over one transfer task's observability data that answers each query by
 * delegating, at call time, to one of four facades: source files, destinations, engine steps and
 * transfer metrics. Nothing is cached here, so two calls can return different results if a
 * facade's contents change between them. Destination queries take a plain name string and convert
 * it with DestinationName.of before delegating. The task id is the only value held directly rather
 * than fetched from a facade.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics.TransferMetricsObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics.TransferMetricsObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step.TransferEngineStepObservabilityFacade;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step.TransferEngineStepObservabilityModel;

import java.util.List;

/**
 * Package-private, so code outside this package obtains instances only through
 * ObservabilityReaderFactory.
 */
class DefaultObservabilityReader implements ObservabilityReader {
    /**
     * All collaborators are fixed at construction and none is null-checked here, so a null facade
     * fails only when a query that uses it is made.
     */
    private final DataSourceObservabilityFacade sourceObservabilityFacade;
    private final DataDestinationObservabilityFacade destinationObservabilityFacade;
    private final TransferEngineStepObservabilityFacade engineStepFacade;
    private final TransferMetricsObservabilityFacade transferMetricsObservabilityFacade;
    private final TaskId taskId;

    /**
     * The only way to build an instance, since the constructor is private; the arguments pass
     * through unchanged.
     */
    public static ObservabilityReader create(DataSourceObservabilityFacade sourceObservabilityFacade,
                                             DataDestinationObservabilityFacade destinationObservabilityFacade,
                                             TransferEngineStepObservabilityFacade engineStepFacade,
                                             TransferMetricsObservabilityFacade transferMetricsObservabilityFacade,
                                             TaskId taskId) {
        return new DefaultObservabilityReader(sourceObservabilityFacade,
                destinationObservabilityFacade,
                engineStepFacade,
                transferMetricsObservabilityFacade,
                taskId);
    }

    @Override
    public List<DataSourceObservabilityFileModel> sourceFiles() {
        return sourceObservabilityFacade.files();
    }

    @Override
    public DataSourceObservabilityFileModel sourceFile(String guid) {
        return sourceObservabilityFacade.file(guid);
    }

    @Override
    public DataSourceObservabilityModel sourceModel() {
        return sourceObservabilityFacade.model();
    }

    @Override
    public List<DataDestinationObservabilityFileModel> destinationFiles(String destinationName) {
        return destinationObservabilityFacade.files(DestinationName.of(destinationName));
    }

    @Override
    public DataDestinationObservabilityFileModel destinationFile(String destinationName, String guid) {
        return destinationObservabilityFacade.file(DestinationName.of(destinationName), guid);
    }

    @Override
    public DataDestinationObservabilityModel destinationModel(String destinationName) {
        return destinationObservabilityFacade.model(DestinationName.of(destinationName));
    }

    @Override
    public List<DataDestinationObservabilityModel> destinationModels() {
        // Unlike the other destination queries, this takes no name and returns models for whatever
        // destinations the facade holds.
        return destinationObservabilityFacade.models();
    }

    @Override
    public TransferEngineStepObservabilityModel stepModel(String stepName) {
        // Lookup by step name; what comes back for an unknown name is decided by the step facade,
        // not here.
        return engineStepFacade.step(stepName);
    }

    @Override
    public List<TransferEngineStepObservabilityModel> stepModels() {
        return engineStepFacade.steps();
    }

    @Override
    public TransferMetricsObservabilityModel metricsModel() {
        return transferMetricsObservabilityFacade.model();
    }

    @Override
    public TaskId taskId() {
        // Returns the id given at creation, unchanged across calls.
        return taskId;
    }

    private DefaultObservabilityReader(DataSourceObservabilityFacade sourceObservabilityFacade,
                                       DataDestinationObservabilityFacade destinationObservabilityFacade,
                                       TransferEngineStepObservabilityFacade engineStepFacade,
                                       TransferMetricsObservabilityFacade transferMetricsObservabilityFacade,
                                       TaskId taskId) {
        this.sourceObservabilityFacade = sourceObservabilityFacade;
        this.destinationObservabilityFacade = destinationObservabilityFacade;
        this.engineStepFacade = engineStepFacade;
        this.transferMetricsObservabilityFacade = transferMetricsObservabilityFacade;
        this.taskId = taskId;
    }
}
