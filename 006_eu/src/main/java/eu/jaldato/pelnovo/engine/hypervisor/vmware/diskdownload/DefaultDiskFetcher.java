/*
 * Reads a VM's "config" property through a GetMOREF helper and returns the virtual disks found
 * among its hardware devices. fetchVmDisks asks fetchVmConfigInfo for the config, which queries
 * entityProps for that single property and falls back to an empty config object. The device list
 * is then filtered down to VirtualDisk instances. Faults from the property query are rethrown as
 * ExternalAPIException, and instances are built only through toProd.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.diskdownload;

import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.GetMOREF;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class DefaultDiskFetcher implements DiskFetcher {

    private static final String CONFIG = "config";

    private final Connection connection;
    private GetMOREF getMOREFs;

    @Override
    public Set<VirtualDisk> fetchVmDisks(ManagedObjectReference vmMoRef) {

        // A config with no hardware falls back to an empty device list, so the result is an empty
        // set rather than an exception; isInstance also drops null entries.
        return Optional.ofNullable(fetchVmConfigInfo(vmMoRef).getHardware())
                .map(VirtualHardware::getDevice)
                .orElse(Collections.emptyList())
                .stream()
                .filter(VirtualDisk.class::isInstance)
                .map(VirtualDisk.class::cast)
                .collect(Collectors.toSet());
    }

    private VirtualMachineConfigInfo fetchVmConfigInfo(ManagedObjectReference vmMoRef) {

        try {

            // A null property map, or one with no config entry, yields a blank config object
            // rather than null, so the caller's getHardware call cannot hit a null config.
            return (VirtualMachineConfigInfo) Optional
                    .ofNullable(getInitializedSdk().entityProps(vmMoRef, new String[]{CONFIG}))
                    .map(propsMap -> propsMap.get(CONFIG))
                    .orElse(new VirtualMachineConfigInfo());

        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }

    }

    private GetMOREF getInitializedSdk() {

        // The helper is built on first use from the stored connection and reused on every later
        // call.
        if (getMOREFs == null) {
            getMOREFs = new GetMOREF(connection);
        }

        return getMOREFs;
    }


    public static DefaultDiskFetcher toProd(Connection connection) {

        return new DefaultDiskFetcher(connection);
    }

    private DefaultDiskFetcher(Connection connection) {

        this.connection = connection;
    }
}
