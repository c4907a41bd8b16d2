/*
 * Immutable description of a subnet to restore, built through the Lombok builder or the
 * constructor that takes all eight final fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model;

import lombok.Builder;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Builder
@Getter
@RequiredArgsConstructor
public class OpenstackRestoreSubnet {
    private final String guid;
    private final String uuid;
    private final String name;
    /**
     * A primitive boolean defaults to false when the builder never sets it, whereas the boxed
     * dhcpEnabled and ipVersion can stay null.
     */
    private final boolean present;
    private final Boolean dhcpEnabled;
    private final String cidr;
    private final String gatewayIp;
    private final Integer ipVersion;
}
