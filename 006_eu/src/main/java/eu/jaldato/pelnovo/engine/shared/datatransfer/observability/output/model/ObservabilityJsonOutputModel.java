/*
 * Immutable snapshot of a transfer task shaped for JSON output and built through the
 * Lombok-generated builder: counts and total size of the source files, details for each
 * destination with the files written there, and the executed steps. @Value makes every field
 * private and final with getters, and the nested records carry the per-item values.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.output.model;

import lombok.Builder;
import lombok.Value;

import java.util.List;

@Value
@Builder
public class ObservabilityJsonOutputModel {
    String taskId;
    long sourceFilesCount;
    double sourceFilesSizeMB;
    List<SourceFile> sourceFiles;
    List<Destination> destinations;
    List<Step> steps;

    public record SourceFile(
            String path,
            boolean sparsified,
            String readerName
    ) {
    }

    public record Destination(
            String name,
            boolean failed,
            boolean sparsifyPossible,
            boolean primary,
            boolean theSameDevice,
            double freeSpaceMB,
            List<DestinationFile> destinationFiles
    ) {
    }

    public record DestinationFile(
            String path,
            String writerName,
            String writerMode,
            List<WriterDecorators> decorators
    ) {
    }

    public record WriterDecorators(String name) {
    }

    public record Step(String name, boolean wasSuccessful, String formattedExecutionTime) {
    }
}
