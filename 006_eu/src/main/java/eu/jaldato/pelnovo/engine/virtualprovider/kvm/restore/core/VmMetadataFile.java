/*
 * Pairs a local and a remote path for one VM metadata file and turns them into a FileUpload backed
 * by an SSH transfer from the local path to the remote path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;

class VmMetadataFile {

    private final String localPath;
    private final String remotePath;

    public FileUpload getFileUpload() {
        // Builds a new transfer on each call. Nothing is cached.
        return FileUpload.of(new SshFileTransfer(localPath, remotePath));
    }

    public static VmMetadataFile of(String localPath, String remotePath) {
        return new VmMetadataFile(localPath, remotePath);
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    private VmMetadataFile(String localPath, String remotePath) {
        this.localPath = localPath;
        this.remotePath = remotePath;
    }

}
