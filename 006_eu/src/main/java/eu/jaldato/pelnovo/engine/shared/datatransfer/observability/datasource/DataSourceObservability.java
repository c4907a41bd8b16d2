/*
 * Turns each pending source file into a flat snapshot record and stores it in one model keyed by
 * GUID, so later readers can list the files or look one up. addSourceFile maps and stores the
 * record, while files and file read back from that same model instance, which model() also hands
 * out directly.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;

class DataSourceObservability {
    /**
     * One model per instance, and every file added here accumulates in it for the object's
     * lifetime.
     */
    private final DataSourceObservabilityModel model = DataSourceObservabilityModel.create();

    static DataSourceObservability create(){
        return new DataSourceObservability();
    }

    void addSourceFile(PendingFile pendingFile){
        DataSourceObservabilityFileModel fileModel = mapToFileModel(pendingFile);
        model.addFileModel(fileModel);
    }

    List<DataSourceObservabilityFileModel> files(){
        return model.toFileModels();
    }

    DataSourceObservabilityFileModel file(String guid){
        return model.file(guid);
    }


    /**
     * Copies each value out of the pending file when the call is made, and the reader holder is
     * reduced to text inside create. The file name is passed third so that it matches the order of
     * the create parameters.
     */
    private DataSourceObservabilityFileModel mapToFileModel(PendingFile pendingFile){
        String guid = pendingFile.guid();
        String path = pendingFile.path().rawPath();
        long fileSize = pendingFile.fileSize().size();
        boolean sparsified = pendingFile.toSourceFile().capabilities().isSparsified();
        int encryptionType = pendingFile.encryptionType().type();
        ReaderHolder readerHolder = pendingFile.readerHolder();
        boolean excludedDisk = pendingFile.isExcluded();
        String name = pendingFile.fileName().name();
        return DataSourceObservabilityFileModel.create(guid, path, name, fileSize, sparsified, encryptionType,
                excludedDisk, readerHolder);
    }

    DataSourceObservabilityModel model() {
        return model;
    }

    private DataSourceObservability() {
    }
}
