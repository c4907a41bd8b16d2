/*
 * Reads a libvirt VM by UUID through the given SSH reader and wraps each of its disks in a config
 * proxy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshVmReader;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class OpenStackLibvirtDiskConfigsFetcher {

    /**
     * Throws IllegalArgumentException when no VM with that UUID is found; parser and IO failures
     * propagate as checked exceptions. The proxies keep the order of getDisks.
     */
    public List<OpenStackLibvirtDiskConfigProxy> listVmDiskConfigProxys(String vmId, OpenstackSshVmReader vmReader) throws ParserConfigurationException, IOException, SAXException {
        OpenStackLibvirtVmFetcher libvirtVmFetcher = new OpenStackLibvirtVmFetcher(vmReader, false);
        OpenStackLibvirtVM libvirtVM = libvirtVmFetcher.getLibvirtVMByUuid(vmId)
                .orElseThrow(() -> new IllegalArgumentException(String.format("Can not parse vm %s", vmId)));
        return libvirtVM.getDisks().stream()
                .map(OpenStackLibvirtDiskConfigProxy::new)
                .collect(Collectors.toList());
    }
}
