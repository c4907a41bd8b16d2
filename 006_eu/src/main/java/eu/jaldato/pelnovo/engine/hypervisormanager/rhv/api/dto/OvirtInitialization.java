/*
 * Reduces an SDK initialization object to its configuration, which is converted through
 * OvirtConfiguration when present and is null otherwise; the SDK object itself is not kept.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Initialization;

public class OvirtInitialization {
    private final OvirtConfiguration configuration;

    public static OvirtInitialization of(Initialization initialization) {
        Objects.requireNonNull(initialization, "Initialization cannot be null");

        OvirtConfiguration configuration = initialization.configurationPresent()
                ? OvirtConfiguration.of(initialization.configuration())
                : null;
        // This goes through the plain-value factory, which callers can also use directly with a
        // configuration that is already converted, or with null.
        return of(configuration);
    }

    public static OvirtInitialization of(OvirtConfiguration configuration) {
        return new OvirtInitialization(configuration);
    }

    public OvirtConfiguration getConfiguration() {
        return configuration;
    }

    private OvirtInitialization(OvirtConfiguration configuration) {
        this.configuration = configuration;
    }
}
