/*
 * Declares a read-only query surface over the observability data recorded for one transfer task.
 * It covers files and models on the source side, files and models per named destination, per-step
 * execution records, transfer metrics and the task's identifier. Callers look up single entries by
 * name or fetch whole lists, and the interface fixes no ordering and no behaviour for a missing
 * entry.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics.TransferMetricsObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step.TransferEngineStepObservabilityModel;

import java.util.List;

public interface ObservabilityReader {

    List<DataSourceObservabilityFileModel> sourceFiles();

    DataSourceObservabilityFileModel sourceFile(String fileName);

    DataSourceObservabilityModel sourceModel();

    List<DataDestinationObservabilityFileModel> destinationFiles(String destinationName);

    DataDestinationObservabilityFileModel destinationFile(String destinationName, String fileName);

    /**
     * Unlike destinationFile, this lookup takes only a file name, with no destination name to
     * narrow it.
     */
    DataDestinationObservabilityModel destinationModel(String fileName);

    List<DataDestinationObservabilityModel> destinationModels();

    TransferEngineStepObservabilityModel stepModel(String stepName);

    List<TransferEngineStepObservabilityModel> stepModels();

    TransferMetricsObservabilityModel metricsModel();

    TaskId taskId();

}
