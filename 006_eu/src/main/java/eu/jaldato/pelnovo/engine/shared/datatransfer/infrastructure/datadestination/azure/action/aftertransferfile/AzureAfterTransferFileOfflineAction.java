/*
 * After-transfer-file action used for agents export tasks. It only sets the writer's creation date
 * as the destination file's backup time and touches no stored backup file record.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.action.aftertransferfile;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api.AzureWriterApi;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.time.OffsetDateTime;

public final class AzureAfterTransferFileOfflineAction implements AfterTransferFileAction {

    private final AzureWriterApi api;

    public static AfterTransferFileAction create(AzureWriterApi api) {
        return new AzureAfterTransferFileOfflineAction(api);
    }

    @Override
    public void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception {
        // Uses the same conversion with the default zone as the full action, so both variants
        // stamp the destination file from the writer's creation date in the same way.
        OffsetDateTime fileCreationDate = DateTimeUtil.toOffsetDateTimeWithZoneDefault(api.getCreationDate());
        destinationFile.updateBackupTime(fileCreationDate);
    }

    @Override
    public String actionName() {
        return "Update backup file backup time azure offline action";
    }

    private AzureAfterTransferFileOfflineAction(AzureWriterApi api) {
        this.api = api;
    }

}
