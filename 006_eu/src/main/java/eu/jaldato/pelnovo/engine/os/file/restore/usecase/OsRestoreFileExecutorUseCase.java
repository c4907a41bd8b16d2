/*
 * Declares the entry point for restoring files from metadata, given the version chosen for each
 * object guid.
 */
package eu.jaldato.pelnovo.engine.os.file.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;

import java.util.List;
import java.util.Map;

public interface OsRestoreFileExecutorUseCase {

    void restoreFile(Task restoreTask, List<MetadataDTO> metadataDTOList, Map<String, Integer> objectGuidWithVersion);
}
