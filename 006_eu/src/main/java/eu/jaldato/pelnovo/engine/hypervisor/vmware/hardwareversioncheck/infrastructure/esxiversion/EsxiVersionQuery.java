/*
 * Immutable value holding the IP or host name an ESXi version lookup targets, built from a
 * validation command.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.ValidateHardwareVersionCommand;

import lombok.Value;

@Value
public class EsxiVersionQuery {
    String ipOrHostname;

    // factory

    public static EsxiVersionQuery from(ValidateHardwareVersionCommand command) {
        return new EsxiVersionQuery(command.getIpOrHostName());
    }
}
