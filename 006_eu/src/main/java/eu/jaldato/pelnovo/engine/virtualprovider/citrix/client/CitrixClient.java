/*
 * Abstraction over a Citrix hypervisor pool. The list methods return the pool's disk images,
 * virtual machines, storage repositories and block devices as model objects, while connect and the
 * host-name methods handle the session and host lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.client;

import com.xensource.xenapi.Types;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.CitrixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.StorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.VirtualBlockDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.VirtualDiskImage;

import java.io.IOException;
import java.util.List;

import org.apache.xmlrpc.XmlRpcException;

public interface CitrixClient {

    List<VirtualDiskImage> listAllVirtualDiskImages() throws Types.XenAPIException, XmlRpcException;

    List<CitrixVirtualMachine> listAllVirtualMachines() throws Types.XenAPIException, XmlRpcException;

    List<StorageRepository> listAllStorages() throws Types.XenAPIException, XmlRpcException;

    List<VirtualBlockDevice> listAllVirtualBlockDevice() throws Types.XenAPIException, XmlRpcException;

    /**
     * Declares IOException and XmlRpcException, unlike the list methods, which report failures
     * through XenAPIException and XmlRpcException.
     */
    void connect() throws IOException, XmlRpcException;

    void resolveAllHypervisorHostNames();

    Hypervisor getHostByAddressOrName(String nameOrIp);
}
