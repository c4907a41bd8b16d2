/*
 * Public entry point for recording and reading source-file snapshots. Each call is forwarded to
 * the single DataSourceObservability created with the facade, so two facades keep separate file
 * sets.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;

public final class DataSourceObservabilityFacade {
    private final DataSourceObservability observability = DataSourceObservability.create();

    public void addSourceFile(PendingFile pendingFile){
        observability.addSourceFile(pendingFile);
    }

    public List<DataSourceObservabilityFileModel> files(){
        return observability.files();
    }

    public DataSourceObservabilityFileModel file(String guid){
        return observability.file(guid);
    }

    /**
     * Returns the live model rather than a copy, so files added afterwards also show up in it.
     */
    public DataSourceObservabilityModel model(){
        return observability.model();
    }

    public static DataSourceObservabilityFacade create(){
        return new DataSourceObservabilityFacade();
    }

    private DataSourceObservabilityFacade() {
    }

}
