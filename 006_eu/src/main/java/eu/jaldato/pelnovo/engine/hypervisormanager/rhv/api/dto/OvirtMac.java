/*
 * Wraps an SDK MAC object down to its address string, and the string factory builds one directly
 * from an address.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Mac;

public class OvirtMac {
    private final String address;

    public static OvirtMac of(Mac mac) {
        Objects.requireNonNull(mac, "MAC cannot be null");

        return of(mac.address());
    }

    public static OvirtMac of(String address) {
        return new OvirtMac(address);
    }

    public String getAddress() {
        return address;
    }

    private OvirtMac(String address) {
        this.address = address;
    }
}
