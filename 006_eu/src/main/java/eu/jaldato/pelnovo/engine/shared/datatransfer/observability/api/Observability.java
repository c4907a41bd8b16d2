/*
 * Combines every narrower observability interface into the one type an implementation must
 * provide. It adds ways to produce the collected data as an ObservabilityReader, optionally also
 * printing it through an ObservabilityOutputPrinter, and clear to discard that data.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;

public interface Observability extends TransferEngineStepObservability,
        CalculateDataTransferMetricsObservability,
        CheckDataDestinationEnoughSpaceObservability,
        DataDestinationFailsObservability,
        TransferFileObservability,
        ActionExecutorObservability,
        SourceFilesObservability,
        DestinationFilesObservability,
        DataDestinationObservability,
        CheckIsTheSameDeviceObservability,
        CheckIsSparsifyPossibleObservability {

    ObservabilityReader generateAndPrintObservabilityReader(ObservabilityOutputPrinter printer);

    ObservabilityReader generateObservabilityReader();

    void clear();

}
