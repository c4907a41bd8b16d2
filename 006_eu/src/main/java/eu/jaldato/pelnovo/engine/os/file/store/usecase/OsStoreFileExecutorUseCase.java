/*
 * Contract for storing a batch of staged object metadata entries for a task and returning metadata
 * about what was stored; OsStoreFileExecutor implements it.
 */
package eu.jaldato.pelnovo.engine.os.file.store.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import java.util.List;

public interface OsStoreFileExecutorUseCase {

    List<StoreFilesResultObjectMetadataDTO> storeFiles(Task task, List<StoreFilesObjectMetadataDTO> objects);

}
