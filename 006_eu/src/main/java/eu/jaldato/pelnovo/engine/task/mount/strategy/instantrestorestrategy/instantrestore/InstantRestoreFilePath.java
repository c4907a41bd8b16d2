package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Where one restored file of an instant restore lies on the node, and where on the platform's
 * share it must be copied.
 */
@Getter
@AllArgsConstructor
public class InstantRestoreFilePath {
    private final String sourcePath;
    private final String destinationPath;
}
