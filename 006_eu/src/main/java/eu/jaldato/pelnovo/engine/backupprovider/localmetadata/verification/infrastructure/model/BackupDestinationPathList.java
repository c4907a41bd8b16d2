/*
 * Wraps a list of backup destination path strings; of maps a null list to the shared DEFAULT,
 * whose List.of() contents are empty and immutable.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.List;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class BackupDestinationPathList {
    public final static BackupDestinationPathList DEFAULT = new BackupDestinationPathList(List.of());
    private List<String> paths;

    public static BackupDestinationPathList of(List<String> paths){
        return paths == null ? DEFAULT : new BackupDestinationPathList(paths);
    }

    public List<String> getAll(){
        // Returns the held list itself, not a copy.
        return paths;
    }
}
