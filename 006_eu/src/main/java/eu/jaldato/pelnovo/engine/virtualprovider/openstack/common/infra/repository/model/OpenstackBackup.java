/*
 * Describes a backup by its backup type, its VM export/import mode and the network interface cards
 * that go with it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import lombok.Getter;

import java.util.List;

public class OpenstackBackup {

    @Getter private final BackupType type;
    @Getter private final VmExportImportMode vmExportImportMode;
    @Getter private final List<OpenstackNetworkInterfaceCard> networkInterfaceCards;

    /**
     * Stores all three arguments without checks, so nulls pass through and the list reference is
     * kept exactly as given.
     */
    public OpenstackBackup(BackupType type, VmExportImportMode vmExportImportMode, List<OpenstackNetworkInterfaceCard> networkInterfaceCards) {
        this.type = type;
        this.vmExportImportMode = vmExportImportMode;
        this.networkInterfaceCards = networkInterfaceCards;
    }
}
