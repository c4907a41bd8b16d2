package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * A VM with the parts the node reads: status, host, cluster, template, initialization (the OVF
 * configuration), network interfaces and tags. The body may nest it under "vm". The nested types
 * are shared by the NIC, tag, network and profile lists.
 */
@Getter
@Setter
public class OvirtVmResponse {
    @JsonProperty("vm")
    @Setter(onMethod_ = {@JsonProperty("vm")})
    private OvirtVmResponse vm;
    private String id;
    private String name;
    private String status;
    private OvirtHostsResponse.Host host;
    private OvirtClustersResponse.Cluster cluster;
    private Template template;
    private Initialization initialization;
    private Nics nics;
    private Tags tags;

    @Getter
    @Setter
    public static class Template {
        private String id;
    }

    @Getter
    @Setter
    public static class Initialization {
        private Configuration configuration;
    }

    @Getter
    @Setter
    public static class Configuration {
        private String type;
        private String data;
    }

    @Getter
    @Setter
    public static class Nics {
        @JsonProperty("nic")
        @Setter(onMethod_ = {@JsonProperty("nic")})
        private List<Nic> nics;
    }

    @Getter
    @Setter
    public static class Tags {
        @JsonProperty("tag")
        @Setter(onMethod_ = {@JsonProperty("tag")})
        private List<Tag> tags;
    }

    @Getter
    @Setter
    public static class Nic {
        private String id;
        private String name;
        private Mac mac;
        @JsonProperty("vnic_profile")
        @Setter(onMethod_ = {@JsonProperty("vnic_profile")})
        private VnicProfile vnicProfile;
        private OvirtVmResponse vm;
    }

    @Getter
    @Setter
    public static class Mac {
        private String address;
    }

    @Getter
    @Setter
    public static class VnicProfile {
        private String id;
        private String name;
        private OvirtNetwork network;
    }

    @Getter
    @Setter
    public static class OvirtNetwork {
        private String id;
        private String name;
    }

    /**
     * A tag; the body of a single tag may nest it under "tag".
     */
    @Getter
    @Setter
    public static class Tag {
        @JsonProperty("tag")
        @Setter(onMethod_ = {@JsonProperty("tag")})
        private Tag tag;
        private String id;
        private String name;
    }
}
