/*
 * Implements CitrixClient by delegating session and host work to a ConnectionProvider and reading
 * object records through the XenAPI SDK. Each list method fetches the provider's current
 * connection and loads every record of one XenAPI type as a reference-to-record map. It then
 * converts each entry through the model's of factory and drops entries that convert to null.
 * Results are unmodifiable lists whose order follows the map's iteration order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core;

import com.xensource.xenapi.SR;
import com.xensource.xenapi.Types;
import com.xensource.xenapi.VBD;
import com.xensource.xenapi.VDI;
import com.xensource.xenapi.VM;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.CitrixClient;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.CitrixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.StorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.VirtualBlockDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.VirtualDiskImage;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.xmlrpc.XmlRpcException;

public class CitrixSdkClient implements CitrixClient {

    private final ConnectionProvider connectionProvider;

    /**
     * Creates a CitrixConnectionProvider for the given hypervisor and task, so callers need not
     * build a provider themselves.
     */
    public CitrixSdkClient(Hypervisor hypervisor,
                           Task task) {
        this.connectionProvider = new CitrixConnectionProvider(hypervisor, task);
    }

    /**
     * Accepts any ConnectionProvider, which lets a caller share one provider or supply a
     * substitute. It is stored without a null check.
     */
    public CitrixSdkClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    @Override
    public void resolveAllHypervisorHostNames() {
        connectionProvider.resolveAllHypervisorHostNames();
    }

    @Override
    public Hypervisor getHostByAddressOrName(String nameOrIp) {
        return connectionProvider.getHostByAddressOrName(nameOrIp);
    }

    @Override
    public List<VirtualDiskImage> listAllVirtualDiskImages() throws Types.XenAPIException, XmlRpcException {
        // Each call asks the provider for its connection again, so the listing uses whatever
        // session the provider holds at that moment. Entries for which VirtualDiskImage.of returns
        // null are skipped.
        Map<VDI, VDI.Record> vdis = VDI.getAllRecords(connectionProvider.getConnection());
        return vdis.entrySet()
                   .stream()
                   .map(entry -> VirtualDiskImage.of(entry.getKey(), entry.getValue()))
                   .filter(Objects::nonNull)
                   .toList();
    }

    @Override
    public List<CitrixVirtualMachine> listAllVirtualMachines() throws Types.XenAPIException, XmlRpcException {
        return VM.getAllRecords(connectionProvider.getConnection())
                 .entrySet()
                 .stream()
                 .map(entry -> CitrixVirtualMachine.of(entry.getKey(), entry.getValue()))
                 .filter(Objects::nonNull)
                 .toList();
    }

    @Override
    public List<StorageRepository> listAllStorages() throws Types.XenAPIException, XmlRpcException {
        return SR.getAllRecords(connectionProvider.getConnection())
                 .entrySet()
                 .stream()
                 .map(entry -> StorageRepository.of(entry.getKey(), entry.getValue()))
                 .filter(Objects::nonNull)
                 .toList();
    }

    @Override
    public List<VirtualBlockDevice> listAllVirtualBlockDevice() throws Types.XenAPIException, XmlRpcException {
        return VBD.getAllRecords(connectionProvider.getConnection())
                  .entrySet()
                  .stream()
                  .map(entry -> VirtualBlockDevice.of(entry.getKey(), entry.getValue()))
                  .filter(Objects::nonNull)
                  .toList();
    }

    /**
     * Only forwards to the provider and discards the Connection it returns, because the list
     * methods fetch the connection through getConnection.
     */
    @Override
    public void connect() throws IOException, XmlRpcException {
        connectionProvider.connect();
    }
}
