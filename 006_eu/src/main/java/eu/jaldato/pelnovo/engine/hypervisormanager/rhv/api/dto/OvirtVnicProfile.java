/*
 * Keeps a vNIC profile's id and its network, converted from an SDK VnicProfile or supplied
 * directly. Unlike the SDK-backed types, no SDK object is retained here.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.VnicProfile;

public class OvirtVnicProfile {

    private final String id;
    private final OvirtNetwork network;

    public static OvirtVnicProfile of(VnicProfile vnicProfile) {
        Objects.requireNonNull(vnicProfile, "VNIC profile cannot be null");
        // The network is converted only when the profile carries one; otherwise it stays null, as
        // it also may through the plain factory.
        OvirtNetwork network = vnicProfile.networkPresent() ? OvirtNetwork.of(vnicProfile.network()) : null;
        return of(vnicProfile.id(), network);
    }

    public static OvirtVnicProfile of(String id, OvirtNetwork network) {
        return new OvirtVnicProfile(id, network);
    }

    public String getId() {
        return id;
    }

    public OvirtNetwork getNetwork() {
        return network;
    }

    private OvirtVnicProfile(String id, OvirtNetwork network) {
        this.id = id;
        this.network = network;
    }
}
