/*
 * Immutable request to remove a file identified by container name and path alone, with no backup
 * record attached; it is built through of().
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase;

import lombok.Getter;

public class S3RemoveUnknownFileCommand {

    @Getter
    private final String containerName;
    @Getter
    private final String filePath;

    public static S3RemoveUnknownFileCommand of(String containerName, String filePath) {
        return new S3RemoveUnknownFileCommand(containerName, filePath);
    }

    private S3RemoveUnknownFileCommand(String containerName, String filePath) {
        this.containerName = containerName;
        this.filePath = filePath;
    }
}
