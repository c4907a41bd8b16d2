/*
 * Reduces an SDK network to its id and name, read without present checks, into an immutable value.
 * The two-string factory builds the same value from JSON fields.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Network;

public class OvirtNetwork {
    private final String id;
    private final String name;

    public static OvirtNetwork of(Network network) {
        Objects.requireNonNull(network, "Network cannot be null");

        return of(network.id(), network.name());
    }

    public static OvirtNetwork of(String id, String name) {
        return new OvirtNetwork(id, name);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    private OvirtNetwork(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
