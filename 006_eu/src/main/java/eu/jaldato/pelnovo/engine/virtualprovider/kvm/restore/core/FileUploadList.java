/*
 * Collects FileUpload entries in insertion order, starting from empty(), and hands out their SSH
 * transfers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

class FileUploadList {

    private final List<FileUpload> fileUploads;

    /**
     * Each call builds a new list, so changing the result does not touch the uploads held here.
     */
    public List<AbstractSshTransfer> listTransfers() {
        return fileUploads.stream()
                .map(FileUpload::getTransfer)
                .collect(Collectors.toList());
    }

    public void add(FileUpload fileUpload) {
        fileUploads.add(fileUpload);
    }

    public static FileUploadList empty() {
        return new FileUploadList(new LinkedList<>());
    }

    private FileUploadList(List<FileUpload> fileUploads) {
        this.fileUploads = fileUploads;
    }
}
