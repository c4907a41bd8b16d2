/*
 * Prints a saved credential on the command line. It turns the view record into a core Credential
 * and passes that, with an OsCredentialDetailedView, to the shared Common.printDetails routine.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.implementation;

import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.client.ViewClient;
import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model.CredentialViewRecord;
import eu.jaldato.pelnovo.core.views.detailed.OsCredentialDetailedView;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CliPrinterClient implements ViewClient {

    @Override
    public void printDetails(CredentialViewRecord viewRecord) {
        Common.printDetails(createPrintableEntity(viewRecord), new OsCredentialDetailedView());
    }

    /**
     * The transport type travels as a string in the record and is turned back into the core enums
     * type here. Only the id, name, user, key path and transport type reach the printed entity.
     */
    private Credential createPrintableEntity(CredentialViewRecord viewRecord) {
        return new Credential(
                viewRecord.internalId(),
                viewRecord.name(),
                viewRecord.user(),
                viewRecord.sshKeyPath(),
                PowerShellTransportType.fromString(viewRecord.powerShellTransportType())
        );
    }

    public static CliPrinterClient of() {
        return new CliPrinterClient();
    }
}
