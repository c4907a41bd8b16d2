/*
 * Platform operations the export uses: creating, downloading and deleting an archive file through
 * command objects, and removing a volume claim.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

public interface ContainerPlatformApiClient {

    long createArchiveFile(CreateArchiveFileCommand command);

    void downloadArchiveFile(DownloadArchiveFileCommand command);

    void deleteArchiveFile(DeleteArchiveFileCommand command);

    void removeVolumeClaim(String namespace, String name);

}
