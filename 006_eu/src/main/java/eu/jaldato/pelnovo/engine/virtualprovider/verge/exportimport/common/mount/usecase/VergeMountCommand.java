/*
 * Immutable mount request built through the static of factory, carrying the remote host, the
 * volume name, the local export directory and the access mode.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(staticName = "of")
@Getter
public class VergeMountCommand {
    private final String host;
    private final String volumeName;
    private final String exportDirectory;
    private final VergeMountDataAccess dataAccess;
    public String getRemotePath() {
        return String.format("%s:/%s", host, volumeName);
    }

    /**
     * Always appends "/mount", e.g. /exports/b1 gives /exports/b1/mount.
     */
    public String getLocalPath() {
        return String.format("%s/mount", exportDirectory);
    }
}
