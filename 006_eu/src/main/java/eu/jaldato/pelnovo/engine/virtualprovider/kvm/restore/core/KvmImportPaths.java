/*
 * Resolves where metadata XML files live in the local and remote temporary directories during a
 * KVM import. production() uses the node's tmp folder path for both sides. of() takes the two
 * separately, and the constructor rejects null for either.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core;

import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

class KvmImportPaths {

    private final Path localTmpDirectory;
    private final String remoteTmpDirectory;

    /**
     * Names the local copy after the backup file ID; for example, ID "abc" gives localTmp/abc.xml.
     */
    Path localMetadataPath(String internalBackupFileId) {
        return localTmpDirectory.resolve(internalBackupFileId + ".xml");
    }

    /**
     * Keeps only the file name of the given path, so "/a/b/meta.xml" becomes remoteTmp/meta.xml.
     */
    String remoteMetadataPath(String metadataPath) {
        return Paths.get(remoteTmpDirectory, new File(metadataPath).getName()).toString();
    }

    static KvmImportPaths production() {
        final String nodeTmpPath = NewNodePathRouter.createProd().createTmpFolderPath();
        return of(Paths.get(nodeTmpPath), nodeTmpPath);
    }

    static KvmImportPaths of(Path localTmpDirectory, String remoteTmpDirectory) {
        return new KvmImportPaths(localTmpDirectory, remoteTmpDirectory);
    }

    private KvmImportPaths(Path localTmpDirectory, String remoteTmpDirectory) {
        this.localTmpDirectory = Objects.requireNonNull(localTmpDirectory);
        this.remoteTmpDirectory = Objects.requireNonNull(remoteTmpDirectory);
    }
}
