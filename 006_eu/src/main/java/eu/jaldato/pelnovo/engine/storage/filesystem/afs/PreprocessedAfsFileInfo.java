package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContent;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * One changed entry between two snapshots with its paths trimmed to the share, the attributes read
 * from the mounted snapshot and the errors met while reading them.
 */
@Value
@AllArgsConstructor
public class PreprocessedAfsFileInfo {
    AfsSnapshotsChangedContent content;
    String filePath;
    String oldFilePath;
    String ownerId;
    String groupId;
    String modificationTimestamp;
    List<String> errors;
}
