package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Configuration;

/**
 * A VM configuration document (the OVF data).
 */
public class OvirtConfiguration {

    private final String data;

    public static OvirtConfiguration of(Configuration configuration) {
        Objects.requireNonNull(configuration, "Configuration cannot be null");
        return of(configuration.dataPresent() ? configuration.data() : null);
    }

    public static OvirtConfiguration of(String data) {
        return new OvirtConfiguration(data);
    }

    public String getData() {
        return data;
    }

    private OvirtConfiguration(String data) {
        this.data = data;
    }
}
