/*
 * Resolves the identifier of a VM that an import has already created. It lists every VM through
 * the client, matches on the exact name, and turns the match into an id with
 * VergeUtil.createVmUuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

public class DefaultVergeImportedVmService implements VergeImportedVmService {

    private final VergeClient client;

    @Override
    public String getImportedVmIdByName(String vmName) {
        // Takes the first VM whose name equals vmName exactly, so the comparison is case-sensitive
        // and list order decides between duplicates. No match, including an empty list, throws
        // IMPORT_FAILED instead of returning null.
        return client.listVirtualMachines().getVirtualMachines()
                .stream()
                .filter(vm -> vmName.equals(vm.getName()))
                .findFirst()
                .map(VergeUtil::createVmUuid)
                .orElseThrow(() -> new VergeException(VergeErrorCode.IMPORT_FAILED, "Imported VM not found by name: " + vmName));
    }

    /**
     * This is the only way to build the service, because the constructor is private.
     */
    public static DefaultVergeImportedVmService of(VergeClient client) {
        return new DefaultVergeImportedVmService(client);
    }

    private DefaultVergeImportedVmService(VergeClient client) {
        this.client = client;
    }
}
