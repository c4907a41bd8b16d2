/*
 * Serialises one transfer's observability data into a single JSON document and writes it as one
 * info entry to the injected Log4j logger. print gathers the task id, metrics totals, source
 * files, destinations with their files and steps from the reader into an
 * ObservabilityJsonOutputModel, then hands that model to a shared Jackson ObjectMapper. A
 * serialisation failure is logged at error level and not rethrown, so on that path print does not
 * fail the caller.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityFileModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination.DataDestinationObservabilityModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.api.ObservabilityOutputPrinter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.model.ObservabilityJsonOutputModel;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.reader.api.ObservabilityReader;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Logger;

final class LoggerOutputPrinter implements ObservabilityOutputPrinter {
    private final Logger logger;
    /**
     * Static, so all instances share it; a Jackson ObjectMapper is thread-safe for serialisation
     * once configured, and this one is never reconfigured here.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    public static ObservabilityOutputPrinter create(Logger logger){
        return new LoggerOutputPrinter(logger);
    }

    @Override
    public void print(ObservabilityReader reader) {
        // The size is written in megabytes through toMegabytes, while the count is the raw file
        // count from the metrics model.
        ObservabilityJsonOutputModel jsonOutputModel = ObservabilityJsonOutputModel.builder()
                .taskId(reader.taskId().id())
                .sourceFilesCount(reader.metricsModel().filesCount())
                .sourceFilesSizeMB(reader.metricsModel().totalSize().toMegabytes())
                .sourceFiles(createSourceFiles(reader))
                .destinations(createDestinations(reader))
                .steps(createSteps(reader))
                .build();

        // Only JsonProcessingException is caught, so other runtime exceptions from serialisation
        // or from the logger still propagate.
        try {
            String jsonLog = objectMapper.writeValueAsString(jsonOutputModel);
            logger.info(jsonLog);
        } catch (JsonProcessingException e) {
            logger.error("Something went wrong while serialization observability to JSON", e);
        }
    }

    /**
     * Passes the negation of wasFailed, so the boolean in each Step is true when the step did not
     * fail.
     */
    private List<ObservabilityJsonOutputModel.Step> createSteps(ObservabilityReader reader) {
        return reader.stepModels().stream()
                .map(stepModel -> new ObservabilityJsonOutputModel.Step(
                        stepModel.stepName(), !stepModel.wasFailed(), stepModel.executionFormattedTime()
                ))
                .toList();
    }

    /**
     * Builds one Destination per destination model, each carrying its own mapped file list fetched
     * by destination name.
     */
    private List<ObservabilityJsonOutputModel.Destination> createDestinations(ObservabilityReader reader) {
        List<ObservabilityJsonOutputModel.Destination> destinations = new ArrayList<>();

        for (final DataDestinationObservabilityModel destination : reader.destinationModels()) {
            List<ObservabilityJsonOutputModel.DestinationFile> destinationFilesMapped = new ArrayList<>();
            List<DataDestinationObservabilityFileModel> destinationFiles = reader.destinationFiles(destination.destinationName());

            for (DataDestinationObservabilityFileModel destinationFile : destinationFiles) {
                List<ObservabilityJsonOutputModel.WriterDecorators> writerDecorators;

                // A null decorator list becomes an empty list, so the JSON shows [] rather than
                // null.
                if (destinationFile.getWriterDecorators() == null) {
                    writerDecorators = new ArrayList<>();
                } else {
                    writerDecorators = destinationFile.getWriterDecorators().stream()
                            .map(ObservabilityJsonOutputModel.WriterDecorators::new)
                            .toList();
                }
                // A null write mode is written as an empty string; otherwise the enum constant's
                // name is used.
                String writerMode = destinationFile.getWriteMode() == null ? "" : destinationFile.getWriteMode().name();
                destinationFilesMapped.add(new ObservabilityJsonOutputModel.DestinationFile(
                        destinationFile.path(),
                        destinationFile.getWriterName(),
                        writerMode,
                        writerDecorators
                ));
            }

            destinations.add(new ObservabilityJsonOutputModel.Destination(
                    destination.destinationName(),
                    destination.isFailed(),
                    destination.isSparsifyPossible(),
                    destination.isPrimary(),
                    destination.isTheSameDevice(),
                    destination.freeSpace(), destinationFilesMapped
            ));
        }

        return destinations;
    }

    /**
     * Only the path, the sparsified flag and the reader name go into the JSON, so the snapshot's
     * size, encryption and exclusion fields are left out.
     */
    private List<ObservabilityJsonOutputModel.SourceFile> createSourceFiles(ObservabilityReader reader) {
        return reader.sourceFiles().stream()
                .map(sourceFile -> new ObservabilityJsonOutputModel.SourceFile(
                        sourceFile.path(), sourceFile.isSparsified(), sourceFile.readerName()
                ))
                .toList();
    }

    private LoggerOutputPrinter(Logger logger) {
        this.logger = logger;
    }

}
