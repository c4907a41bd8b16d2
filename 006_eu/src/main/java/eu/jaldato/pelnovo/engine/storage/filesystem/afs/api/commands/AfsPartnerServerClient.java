/*
 * Immutable description of one partner-server client entry: its uuid, a kind string, IPv4 and IPv6
 * addresses, a fully qualified domain name, the access granted and a host-address operation type.
 * All seven values come in through of() in a fixed positional order and are returned unchanged by
 * the getters; none is checked, so any may be null.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.AccessType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.HostAddressOpType;

public class AfsPartnerServerClient {
    private final String uuid;
    /**
     * A free-form string, not an enum, so no kind value is rejected here.
     */
    private final String kind;
    /**
     * The three address fields are independent; nothing here requires one of ip, ipv6 or fqdn to
     * be set or forbids setting all of them.
     */
    private final String ip;
    private final String ipv6;
    private final String fqdn;
    /**
     * Both enum fields are stored as given and not interpreted by this class.
     */
    private final AccessType accessType;
    private final HostAddressOpType hostAddressOpType;

    public static AfsPartnerServerClient of(String uuid,
                                            String kind,
                                            String ip,
                                            String ipv6,
                                            String fqdn,
                                            AccessType accessType,
                                            HostAddressOpType hostAddressOpType) {
        return new AfsPartnerServerClient(uuid, kind, ip, ipv6, fqdn, accessType, hostAddressOpType);
    }

    public String getUuid() {
        return uuid;
    }

    public String getKind() {
        return kind;
    }

    public String getIp() {
        return ip;
    }

    public String getIpv6() {
        return ipv6;
    }

    public String getFqdn() {
        return fqdn;
    }

    public AccessType getAccessType() {
        return accessType;
    }

    public HostAddressOpType getHostAddressOpType() {
        return hostAddressOpType;
    }

    private AfsPartnerServerClient(String uuid,
                                   String kind,
                                   String ip,
                                   String ipv6,
                                   String fqdn,
                                   AccessType accessType,
                                   HostAddressOpType hostAddressOpType) {
        this.uuid = uuid;
        this.kind = kind;
        this.ip = ip;
        this.ipv6 = ipv6;
        this.fqdn = fqdn;
        this.accessType = accessType;
        this.hostAddressOpType = hostAddressOpType;
    }
}
