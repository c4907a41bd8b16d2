/*
 * Contract for checking whether an upload destination exists, uploading transfers and deleting a
 * remote file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file;

public interface KvmFileClient {
    boolean alreadyExists(KvmFileAlreadyExistsQuery query);
    void upload(KvmFileUploadCommand command);
    void delete(String filePath);
}
