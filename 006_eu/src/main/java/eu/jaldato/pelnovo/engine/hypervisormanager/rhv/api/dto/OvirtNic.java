/*
 * Converts a virtual NIC, from the oVirt SDK type or a JSON VM response, into an immutable value
 * with an id, name, owning VM, MAC and vNIC profile. Each nested part is converted only when
 * present and is null otherwise. Every path ends in the plain-value factory, and no SDK object is
 * kept.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtVmResponse;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Nic;

public class OvirtNic {
    private final String id;
    private final String name;
    private final OvirtVm vm;
    private final OvirtMac mac;
    private final OvirtVnicProfile vnicProfile;

    public static OvirtNic of(Nic nic) {
        Objects.requireNonNull(nic, "NIC cannot be null");

        OvirtVm vm = nic.vmPresent()
                ? OvirtVm.of(nic.vm())
                : null;
        OvirtMac mac = nic.macPresent()
                ? OvirtMac.of(nic.mac())
                : null;
        OvirtVnicProfile vnicProfile = nic.vnicProfilePresent()
                ? OvirtVnicProfile.of(nic.vnicProfile())
                : null;
        return of(nic.id(), nic.name(), vm, mac, vnicProfile);
    }

    public static OvirtNic of(OvirtVmResponse.Nic nic) {
        Objects.requireNonNull(nic, "NIC cannot be null");

        // Here the VM comes from the NIC's own response entry, while the two-argument overload
        // below takes it from the caller instead.
        OvirtVm vm = nic.getVm() == null ? null : OvirtVm.of(nic.getVm());
        return of(nic, vm);
    }

    public static OvirtNic of(OvirtVmResponse.Nic nic, OvirtVm vm) {
        Objects.requireNonNull(nic, "NIC cannot be null");

        // Only the address string is taken from the JSON MAC block.
        OvirtMac mac = nic.getMac() == null ? null : OvirtMac.of(nic.getMac().getAddress());
        OvirtVmResponse.VnicProfile profile = nic.getVnicProfile();
        // A profile without a network gives an OvirtVnicProfile with a null network, and a missing
        // profile leaves both null.
        OvirtVmResponse.OvirtNetwork network = profile == null ? null : profile.getNetwork();
        OvirtVnicProfile vnicProfile = profile == null ? null : OvirtVnicProfile.of(
                profile.getId(),
                network == null
                        ? null
                        : OvirtNetwork.of(network.getId(), network.getName()));
        return of(nic.getId(), nic.getName(), vm, mac, vnicProfile);
    }

    /**
     * The plain-value factory does no null checks, so any of its arguments may be null.
     */
    public static OvirtNic of(String id, String name, OvirtVm vm, OvirtMac mac, OvirtVnicProfile vnicProfile) {
        return new OvirtNic(id, name, vm, mac, vnicProfile);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OvirtVm getVm() {
        return vm;
    }

    public OvirtMac getMac() {
        return mac;
    }

    public OvirtVnicProfile getVnicProfile() {
        return vnicProfile;
    }

    private OvirtNic(String id, String name, OvirtVm vm, OvirtMac mac, OvirtVnicProfile vnicProfile) {
        this.id = id;
        this.name = name;
        this.vm = vm;
        this.mac = mac;
        this.vnicProfile = vnicProfile;
    }
}
