/*
 * Chooses a path parser for a task from the storage it protects, and declares the two conversions
 * every parser offers.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.pathparser;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;

public interface AfsPathParser {

    static AfsPathParser create(Task task){
        // A task without a protected entity gets the pass-through parser and skips the registry
        // lookup.
        if(task.getProtectedEntity() == null){
            return new AfsNfsPathParser();
        }
        Storage storage = Registry.repo().storage().get(task.getProtectedEntity().getGuid());
        // Only a storage path containing the exact uppercase text NFS keeps paths as they are;
        // every other storage gets the SMB parser.
        if(storage.getPath().contains("NFS")){
            return new AfsNfsPathParser();
        } else {
            return new AfsSmbPathParser();
        }
    }

    String parsePath(String path);
    AfsSnapshotsChangedContentList parsePathsInApiResponse(AfsSnapshotsChangedContentList changedContentList);
}
