package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.OperationType;
import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Wrapper class for {@link PreprocessedAfsFileInfo} objects, holding the extracted path, file type and inode
 * together with the operation type.
 */
@Value
@AllArgsConstructor
public class ToInsertAfsFileInfo {
    /**
     * Lombok's constructor takes arguments in this field order, so reordering fields changes every
     * call site.
     */
    PreprocessedAfsFileInfo preprocessedAfsFileInfo;
    String path;
    String fileType;
    String inode;
    OperationType operationType;
}
