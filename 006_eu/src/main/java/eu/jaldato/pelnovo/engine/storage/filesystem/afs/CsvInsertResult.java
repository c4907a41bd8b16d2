package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContent;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * The outcome of writing one row to the todo CSV: the change entry it came from, the row's path and
 * the errors met (empty when the row was written).
 */
@Value
@AllArgsConstructor
public class CsvInsertResult {
    AfsSnapshotsChangedContent content;
    String path;
    List<String> errors;
}
