package eu.jaldato.pelnovo.engine.underlyingstorage;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.nio.file.Path;

import lombok.Value;

/**
 * The file a disk was exported to, with the result of the export command.
 */
@Value
public class ExportStorageResult {
    Path path;
    ExecResult result;
}
