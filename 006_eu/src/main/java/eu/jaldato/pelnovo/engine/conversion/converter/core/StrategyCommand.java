/*
 * Carries everything a conversion strategy needs: the task id, the disk file list, the conversion
 * metadata and the symlink orchestrator used to work around awkward disk paths.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.ConversionMetadata;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.DiskFileList;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class StrategyCommand {

    /**
     * All fields are final with getters only, so a command cannot change after of builds it.
     */
    private final String taskInternalId;
    private final DiskFileList diskFileList;
    private final ConversionMetadata conversionMetadata;
    private final SymLinkOrchestrator symLinkOrchestrator;

    public static StrategyCommand of(String taskInternalId,
                                     DiskFileList diskFileList,
                                     ConversionMetadata conversionMetadata,
                                     SymLinkOrchestrator symLinkOrchestrator) {
        // The first three arguments are required and throw NullPointerException if null. The
        // symlink orchestrator is not checked and may be null.
        Objects.requireNonNull(taskInternalId, "Task internal id cannot be null");
        Objects.requireNonNull(diskFileList, "Disk file list cannot be null");
        Objects.requireNonNull(conversionMetadata, "Conversion metadata cannot be null");
        return StrategyCommand.builder()
                .taskInternalId(taskInternalId)
                .diskFileList(diskFileList)
                .conversionMetadata(conversionMetadata)
                .symLinkOrchestrator(symLinkOrchestrator)
                .build();
    }

}
