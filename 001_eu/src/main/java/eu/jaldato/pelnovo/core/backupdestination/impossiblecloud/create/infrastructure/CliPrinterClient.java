/*
 * Prints the details of a created destination. It looks the destination up by internal id through
 * BackupDestinationController and renders it with a new
 * ImpossibleCloudBackupDestinationDetailedView through Common.printDetails. Instances come only
 * from of(), because the constructor is private.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure;

import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.core.views.detailed.ImpossibleCloudBackupDestinationDetailedView;

import lombok.NoArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@NoArgsConstructor(access = PRIVATE)
public class CliPrinterClient implements ViewClient {

    @Override
    public void printDetails(String impossibleCloudInternalId) {
        ImpossibleCloudBackupDestination impossibleCloud  = BackupDestinationController.getImpossibleCloudBackupDestination(impossibleCloudInternalId);
        Common.printDetails(impossibleCloud, new ImpossibleCloudBackupDestinationDetailedView());
    }

    public static CliPrinterClient of() {
        return new CliPrinterClient();
    }

}
