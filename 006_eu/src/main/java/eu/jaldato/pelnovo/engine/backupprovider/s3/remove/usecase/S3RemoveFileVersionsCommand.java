/*
 * Immutable request naming a container, a file path and the dates of the versions to remove at
 * that path. Instances come only from of(), and the date list is stored as passed, so later
 * changes by the caller remain visible.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase;

import java.util.Date;
import java.util.List;

import lombok.Getter;

public class S3RemoveFileVersionsCommand {

    @Getter
    private final String containerName;
    @Getter
    private final String path;
    @Getter
    private final List<Date> versionsToRemove;

    public static S3RemoveFileVersionsCommand of(String containerName, String path, List<Date> versionsToRemove) {
        return new S3RemoveFileVersionsCommand(containerName, path, versionsToRemove);
    }

    private S3RemoveFileVersionsCommand(String containerName, String path, List<Date> versionsToRemove) {
        this.containerName = containerName;
        this.path = path;
        this.versionsToRemove = versionsToRemove;
    }
}
