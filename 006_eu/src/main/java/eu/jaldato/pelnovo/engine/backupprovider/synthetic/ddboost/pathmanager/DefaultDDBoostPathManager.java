/*
 * Strips a DD Boost destination's mounted prefix from a path, first resolving the path to its real
 * location where it can. The stripping itself is done by the destination given at construction.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.pathmanager;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

public class DefaultDDBoostPathManager implements DDBoostPathManager {

    private final DDBoostBackupDestination backupDestination;

    @Override
    public String getPathWithoutMountedPrefix(String path) {
        return Optional.of(Paths.get(path))
                .map(p -> {
                    try {
                        // toRealPath needs the file to exist and follows links; on IOException the
                        // unresolved path is used, so a missing file still gets stripped.
                        return p.toRealPath();
                    } catch (IOException ex) {
                        return p;
                    }
                })
                .map(Path::toString)
                .map(backupDestination::getPathWithoutMountedPrefix)
                .orElse(path);
    }

    public static DefaultDDBoostPathManager of(DDBoostBackupDestination backupDestination) {
        return new DefaultDDBoostPathManager(backupDestination);
    }

    public DefaultDDBoostPathManager(DDBoostBackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }
}
