/*
 * Growable list of file uploads that starts empty through empty(). The add method appends in call
 * order and, because the list is an ArrayList, also accepts duplicates and nulls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file;

import java.util.ArrayList;
import java.util.List;

public class KvmFileUploadList {

    private final List<KvmFileUpload> fileUploads;

    // Public business methods

    public void add(KvmFileUpload fileUpload) {
        fileUploads.add(fileUpload);
    }

    // Static constructors

    public static KvmFileUploadList empty() {
        return new KvmFileUploadList(new ArrayList<>());
    }

    // Private constructors

    private KvmFileUploadList(List<KvmFileUpload> fileUploads) {
        this.fileUploads = fileUploads;
    }

}
