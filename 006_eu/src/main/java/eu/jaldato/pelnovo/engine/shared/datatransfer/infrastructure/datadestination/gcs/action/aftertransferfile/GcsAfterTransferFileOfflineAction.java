/*
 * Lightweight after-transfer action for GCS. It reads the written object's creation time and sets
 * it on the destination file only, and it persists nothing.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api.GcsWriterApi;

import java.time.OffsetDateTime;

public final class GcsAfterTransferFileOfflineAction implements AfterTransferFileAction {

    private final GcsWriterApi api;

    public static AfterTransferFileAction create(GcsWriterApi writerApi) {
        return new GcsAfterTransferFileOfflineAction(writerApi);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        // Unlike the record-updating variant, no backup file record is loaded or saved, so the
        // source file is not used here.
        OffsetDateTime offsetDateTime = api.getObjectCreateDate(destinationFile.path());
        destinationFile.updateBackupTime(offsetDateTime);
    }

    @Override
    public String actionName() {
        // The name differs from the full action's name by the word "offline".
        return "Update backup file backup time gcs offline action";
    }

    private GcsAfterTransferFileOfflineAction(GcsWriterApi api) {
        this.api = api;
    }

}
