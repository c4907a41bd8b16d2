/*
 * Null-object ObservabilityReader that holds no state and reports nothing: list queries return
 * empty lists, single-item lookups return null, and the task id is built from an empty string.
 * Callers can iterate its lists without checks but must handle null from every single-model
 * method.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics.TransferMetricsObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step.TransferEngineStepObservabilityModel;

import java.util.List;

/**
 * Package-private; reached through ObservabilityReaderFactory.createEmpty.
 */
class EmptyObservabilityReader implements ObservabilityReader {

    @Override
    public List<DataSourceObservabilityFileModel> sourceFiles() {
        // List.of() is immutable, so a caller that tries to add to the result gets
        // UnsupportedOperationException.
        return List.of();
    }

    @Override
    public DataSourceObservabilityFileModel sourceFile(String path) {
        // Returns null whatever the argument, so every lookup here behaves like a miss.
        return null;
    }

    @Override
    public DataSourceObservabilityModel sourceModel() {
        return null;
    }

    @Override
    public List<DataDestinationObservabilityFileModel> destinationFiles(String destinationName) {
        return List.of();
    }

    @Override
    public DataDestinationObservabilityFileModel destinationFile(String destinationName, String path) {
        return null;
    }

    @Override
    public DataDestinationObservabilityModel destinationModel(String destinationName) {
        return null;
    }

    @Override
    public List<DataDestinationObservabilityModel> destinationModels() {
        return List.of();
    }

    @Override
    public TransferEngineStepObservabilityModel stepModel(String stepName) {
        return null;
    }

    @Override
    public List<TransferEngineStepObservabilityModel> stepModels() {
        return List.of();
    }

    @Override
    public TransferMetricsObservabilityModel metricsModel() {
        return null;
    }

    @Override
    public TaskId taskId() {
        // A new TaskId is created on each call instead of being stored, so two calls do not return
        // the same instance.
        return TaskId.create("");
    }
}
