/*
 * Writes a fixed-width text report of one transfer's observability data to standard output in five
 * sections: source files, destinations, files per destination, transfer totals and step timings.
 * print takes every section from the same ObservabilityReader, so that reader must already hold
 * the source, destination, metrics and step models when it is called. Rows use printf
 * left-justified padding, and a value longer than its width is not cut off but pushes the later
 * columns to the right. Sizes are formatted in megabytes through the size value objects.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.SizeUnit;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.context.ContextWriteMode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FreeSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource.DataSourceObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.metrics.TransferMetricsObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step.TransferEngineStepObservabilityModel;

import java.util.List;
import java.util.stream.Collectors;

final class ConsoleOutputPrinter implements ObservabilityOutputPrinter {

    /**
     * The declared return type is the interface, so callers see only print.
     */
    public static ObservabilityOutputPrinter create() {
        return new ConsoleOutputPrinter();
    }

    @Override
    public void print(ObservabilityReader reader) {
        // Banner and header lines are fixed strings; only the rows beneath each header depend on
        // the reader.
        System.out.println("============================================= OBSERVABILITY RESULT =============================================");
        System.out.println("=================================================================================================================");
        System.out.println();
        System.out.println("                                          | Source-Files |                                        ");
        System.out.println();
        System.out.println("=================================================================================================================");
        System.out.println("= | Path |   | IS SPARSIFIED | | SIZE | | READER | | DECORATORS  |=");
        System.out.println("=================================================================================================================");

        // Prints one row per source file in the order sourceFiles returns them, and prints only
        // the headers when that list is empty.
        for (DataSourceObservabilityFileModel sourceFile : reader.sourceFiles()) {
            String path = sourceFile.path();
            // isSparsified is the Lombok getter for the snapshot's flag, and a boolean prints as
            // true or false.
            boolean isSparsified = sourceFile.isSparsified();
            // Wraps the stored long size in FileSize again so that it can be formatted in MB.
            String size = FileSize.of(sourceFile.fileSize()).formattedSize(SizeUnit.MB);
            String readerName = sourceFile.readerName();
            String decorators = "Empty";

            // %-16s left-justifies the path within at least 16 characters and %n ends the line
            // with the platform separator. A longer path is printed in full.
            System.out.printf("= | %-16s |   | %-17s | | %-11s | | %-11s | | %-10s |=%n", path,
                    isSparsified, size, readerName, decorators);
        }

        System.out.println("=================================================================================================================");
        System.out.println();
        System.out.println("                                          | DESTINATIONS |                                        ");
        System.out.println();
        System.out.println("=================================================================================================================");
        System.out.println("= | DESTINATION NAME |   | SPARSIFY POSSIBLE | | WAS PRIMARY | | SAME DEVICE | | WAS FAILED | | FREE SPACE     |=");
        System.out.println("=================================================================================================================");

        // Prints one row per destination model, and the same models are walked again below to
        // print each destination's files.
        for (DataDestinationObservabilityModel model : reader.destinationModels()) {
            boolean failed = model.wasFailed();
            String destination = model.destinationName();
            boolean sparsifyPossible = model.isSparsifyPossible();
            boolean wasPrimary = model.isPrimary();
            boolean sameDevice = model.isTheSameDevice();
            // Free space is formatted in MB, the same way as the source sizes.
            String freeSpace = FreeSpace.of(model.freeSpace()).formattedSize(SizeUnit.MB);

            System.out.printf("= | %-16s |   | %-17s | | %-11s | | %-11s | | %-10s | |   %-12s |=%n",
                    destination, sparsifyPossible, wasPrimary, sameDevice, failed, freeSpace);
        }

        System.out.println("=================================================================================================================");
        System.out.println();
        System.out.println("                                          | DESTINATION-FILES |                                        ");
        System.out.println();
        System.out.println("=================================================================================================================");
        // Only the names are kept, because files are looked up by destination name; the name is
        // the only link between a destination row and its files.
        var destinationList = reader.destinationModels().stream()
                .map(DataDestinationObservabilityModel::destinationName)
                .toList();
        for (String destination : destinationList) {
            // The name is uppercased only for this heading, and the lookup below uses the original
            // case.
            System.out.println("[DestinationModel] -> Files for destination [" + destination.toUpperCase() + "]");
            System.out.println();
            System.out.println("=================================================================================================================");
            System.out.println("=  PATH                                       |   WRITER-NAME   |   |   WRITER-MODE   |   |     DECORATORS     |=");
            System.out.println("=================================================================================================================");
            List<DataDestinationObservabilityFileModel> destinationFiles = reader.destinationFiles(destination);
            for (DataDestinationObservabilityFileModel destinationFile : destinationFiles) {
                String path = destinationFile.path();
                String writerName = destinationFile.getWriterName();
                ContextWriteMode writeMode = destinationFile.getWriteMode();
                // Wraps each decorator in brackets and joins them with spaces, so a and b become
                // "[a] [b]". An empty list yields an empty string, which the next check replaces.
                String destinationDecorators = destinationFile.getWriterDecorators().stream()
                        .map(d -> "[" + d + "]")
                        .collect(Collectors.joining(" "));
                if (destinationDecorators.isEmpty()) {
                    destinationDecorators = "No Decorators";
                }

                // writeMode is printed through its string form, so a null mode shows as null.
                System.out.printf("| %-43s | %-15s |   | %-15s |   | %-18s |=%n",
                        path, writerName, writeMode, destinationDecorators);
            }
        }

        System.out.println("=================================================================================================================");
        System.out.println();
        System.out.println("                                          | TRANSFER-DETAILS |                                        ");
        System.out.println();
        System.out.println("=================================================================================================================");
        System.out.println("| FILES COUNT             | TOTAL SIZE (MB)                                                                    |=");
        System.out.println("=================================================================================================================");

        // Metrics come from the single transfer metrics model, so this section always has exactly
        // one row.
        TransferMetricsObservabilityModel metricsModel = reader.metricsModel();

        long filesCount = metricsModel.filesCount();
        String totalSize = metricsModel.totalSize().formattedSize(SizeUnit.MB);

        // %-23d pads the count to 23 characters, and the total size string is already formatted in
        // MB.
        System.out.printf("| %-23d | %-82s |=%n", filesCount, totalSize);

        System.out.println("=================================================================================================================");
        System.out.println();
        System.out.println("                                          | STEP-DETAILS |                                        ");
        System.out.println();
        System.out.println("=================================================================================================================");
        System.out.println("| STEP NAME                                             | EXECUTION TIME         | WAS FAILED |");
        System.out.println("=================================================================================================================");

        List<TransferEngineStepObservabilityModel> stepsModel = reader.stepModels();

        // Prints one row per step in the reader's order, followed by a count line.
        for (TransferEngineStepObservabilityModel stepModel : stepsModel) {
            String stepName = stepModel.stepName();
            String time = stepModel.executionFormattedTime();
            // Shows the failed flag as YES or NO instead of true or false.
            String failed = stepModel.isFailed() ? "YES": "NO";

            System.out.printf("| %-53s | %-22s | %-10s |%n", stepName, time, failed);
        }
        System.out.println("=================================================================================================================");
        // Prints the list size, which equals the number of step rows printed above.
        System.out.println("[StepModel] -> Steps Count: [" + stepsModel.size() + "]");
        System.out.println("=================================================================================================================");
    }

    private ConsoleOutputPrinter() {
    }
}
