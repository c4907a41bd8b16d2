/*
 * Immutable input of a container name and a file path, created only through of, with no checks on
 * either value.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

public class S3FetchRemoteFileVersionsCommand {

    private final String containerName;
    private final String filePath;

    public static S3FetchRemoteFileVersionsCommand of(String containerName, String filePath) {
        return new S3FetchRemoteFileVersionsCommand(containerName, filePath);
    }

    public String getContainerName() {
        return containerName;
    }

    public String getFilePath() {
        return filePath;
    }

    private S3FetchRemoteFileVersionsCommand(String containerName, String filePath) {
        this.containerName = containerName;
        this.filePath = filePath;
    }
}
