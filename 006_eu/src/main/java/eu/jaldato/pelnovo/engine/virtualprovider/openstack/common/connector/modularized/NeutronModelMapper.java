/*
 * Builds ordered field maps for Neutron request bodies, plus query filters, from openstack4j
 * network models. Each body is a LinkedHashMap, so keys keep insertion order. The put helper
 * leaves out null values, so unset fields are omitted rather than sent as null. The boolean
 * admin_state_up and enable_dhcp are always written. The only deliberate null is gateway_ip for a
 * no-gateway subnet.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.openstack4j.model.network.IPVersionType;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.model.network.SecurityGroupRule;
import org.openstack4j.model.network.Subnet;
import org.openstack4j.model.network.options.PortListOptions;
import org.openstack4j.openstack.networking.domain.NeutronSubnet;

final class NeutronModelMapper {

    private NeutronModelMapper() {
    }

    /**
     * Skips only null; empty strings and empty lists are still written.
     */
    private static void put(Map<String, Object> body, String name, Object value) {
        if (value != null) {
            body.put(name, value);
        }
    }

    /**
     * Copies the options and renames two keys to their Neutron query names; for example,
     * {admin_state=true} becomes {admin_state_up=true}. A renamed key moves to the end of the
     * order and overwrites an existing entry with the new name.
     */
    static Map<String, String> filters(PortListOptions options) {
        LinkedHashMap<String, String> filters = new LinkedHashMap<>(options.getOptions());
        if (filters.containsKey("admin_state")) {
            filters.put("admin_state_up", filters.remove("admin_state"));
        }
        if (filters.containsKey("display_name")) {
            filters.put("name", filters.remove("display_name"));
        }
        return filters;
    }

    /**
     * network_id and tenant_id are added only when create is true; update bodies leave them out.
     */
    static Map<String, Object> port(Port p, boolean create) {
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        put(body, "name", p.getName());
        body.put("admin_state_up", p.isAdminStateUp());
        if (create) {
            put(body, "network_id", p.getNetworkId());
            put(body, "tenant_id", p.getTenantId());
        }
        put(body, "mac_address", p.getMacAddress());
        put(body, "device_id", p.getDeviceId());
        put(body, "device_owner", p.getDeviceOwner());
        put(body, "security_groups", p.getSecurityGroups());
        put(body, "port_security_enabled", p.isPortSecurityEnabled());
        put(body, "binding:host_id", p.getHostId());
        put(body, "binding:vnic_type", p.getvNicType());
        put(body, "binding:profile", p.getProfile());
        put(body, "trunkport:parent_id", p.getTrunkPortParentId());
        put(body, "trunkport:type", p.getTrunkPortType());
        put(body, "trunkport:vid", p.getTrunkPortVlanId());
        // extra DHCP options are taken from the port's JSON form
        JsonNode dhcpOptions = new ObjectMapper().valueToTree(p).get("extra_dhcp_opts");
        // A missing field and a JSON null are both skipped; a new ObjectMapper is built on every
        // call.
        if (dhcpOptions != null && !dhcpOptions.isNull()) {
            body.put("extra_dhcp_opts", dhcpOptions);
        }
        // Each fixed IP becomes a map holding only its non-null subnet_id and ip_address; an empty
        // list is still sent as an empty array.
        if (p.getFixedIps() != null) {
            body.put("fixed_ips", p.getFixedIps().stream().map(ip -> {
                LinkedHashMap<String, Object> value = new LinkedHashMap<>();
                put(value, "subnet_id", ip.getSubnetId());
                put(value, "ip_address", ip.getIpAddress());
                return value;
            }).toList());
        }
        if (p.getAllowedAddressPairs() != null) {
            body.put("allowed_address_pairs", p.getAllowedAddressPairs().stream().map(pair -> {
                LinkedHashMap<String, Object> value = new LinkedHashMap<>();
                put(value, "ip_address", pair.getIpAddress());
                put(value, "mac_address", pair.getMacAddress());
                return value;
            }).toList());
        }
        return body;
    }

    static Map<String, Object> subnet(Subnet s) {
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        put(body, "name", s.getName());
        put(body, "tenant_id", s.getTenantId());
        put(body, "network_id", s.getNetworkId());
        put(body, "cidr", s.getCidr());
        // The IP version is sent as a number: V4 becomes 4 and any other non-null value becomes 6.
        put(body, "ip_version", s.getIpVersion() == null ? null : s.getIpVersion() == IPVersionType.V4 ? 4 : 6);
        body.put("enable_dhcp", s.isDHCPEnabled());
        put(body, "gateway_ip", s.getGateway());
        // For a no-gateway subnet, any gateway_ip written above is replaced with an explicit null.
        if (s instanceof NeutronSubnet.NeutronSubnetNoGateway) {
            body.put("gateway_ip", null);
        }
        put(body, "dns_nameservers", s.getDnsNames());
        if (s.getAllocationPools() != null) {
            // Map.of rejects null values, so every allocation pool needs both start and end, and
            // every host route needs both destination and nexthop.
            body.put("allocation_pools", s.getAllocationPools().stream()
                    .map(p -> Map.of("start", p.getStart(), "end", p.getEnd()))
                    .toList());
        }
        if (s.getHostRoutes() != null) {
            body.put("host_routes", s.getHostRoutes().stream()
                    .map(r -> Map.of("destination", r.getDestination(), "nexthop", r.getNexthop()))
                    .toList());
        }
        put(body, "ipv6_address_mode", s.getIpv6AddressMode() == null
                ? null
                : mode(s.getIpv6AddressMode().name()));
        put(body, "ipv6_ra_mode", s.getIpv6RaMode() == null
                ? null
                : mode(s.getIpv6RaMode().name()));
        return body;
    }

    /**
     * Uses Locale.ROOT so the case mapping does not depend on the default locale; for example,
     * DHCPV6_STATEFUL gives dhcpv6-stateful.
     */
    private static String mode(String name) {
        return name.toLowerCase(Locale.ROOT).replace('_', '-');
    }

    /**
     * Only non-null fields are included, and tenant_id and project_id are each copied whenever
     * they are set.
     */
    static Map<String, Object> floatingIp(NetFloatingIP f) {
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        put(body, "floating_network_id", f.getFloatingNetworkId());
        put(body, "floating_ip_address", f.getFloatingIpAddress());
        put(body, "fixed_ip_address", f.getFixedIpAddress());
        put(body, "port_id", f.getPortId());
        put(body, "tenant_id", f.getTenantId());
        put(body, "project_id", f.getProjectId());
        put(body, "description", f.getDescription());
        put(body, "qos_policy_id", f.getQosPolicyId());
        return body;
    }

    /**
     * Holds only name, description and tenant_id; rules are sent through rule instead.
     */
    static Map<String, Object> securityGroup(SecurityGroup g) {
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        put(body, "name", g.getName());
        put(body, "description", g.getDescription());
        put(body, "tenant_id", g.getTenantId());
        return body;
    }

    /**
     * Every field is optional; for example, a rule with no port range omits both port_range keys.
     */
    static Map<String, Object> rule(SecurityGroupRule r) {
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        put(body, "direction", r.getDirection());
        put(body, "ethertype", r.getEtherType());
        put(body, "port_range_min", r.getPortRangeMin());
        put(body, "port_range_max", r.getPortRangeMax());
        put(body, "protocol", r.getProtocol());
        put(body, "remote_group_id", r.getRemoteGroupId());
        put(body, "remote_ip_prefix", r.getRemoteIpPrefix());
        put(body, "security_group_id", r.getSecurityGroupId());
        put(body, "tenant_id", r.getTenantId());
        put(body, "description", r.getDescription());
        return body;
    }
}
