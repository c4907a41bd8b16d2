package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Owner and group ids read from a file, and the error met while reading them (blank when none).
 */
@Getter
@AllArgsConstructor
public class GetFileAttributesResult {
    private final String ownerId;
    private final String groupId;
    private final String error;
}
