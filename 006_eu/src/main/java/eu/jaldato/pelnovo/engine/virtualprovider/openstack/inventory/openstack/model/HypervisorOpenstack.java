/*
 * Description of one hypervisor with final fields: id, host name, type, the id of its compute
 * service, and version. It can be made with the public constructor, with of(), or with the
 * builder, and toBuilder copies all five fields so that a changed copy can be derived. Equality
 * and hash code leave version out, so two records that differ only in version count as the same
 * hypervisor in sets and maps.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.Objects;

import lombok.Getter;

@Getter
public class HypervisorOpenstack {
    private final String id;
    private final String hostName;
    private final String type;
    private final String serviceId;
    private final String version;
    
    public HypervisorOpenstack(String id,
                               String hostName,
                               String type,
                               String serviceId,
                               String version) {
        this.id = id;
        this.hostName = hostName;
        this.type = type;
        this.serviceId = serviceId;
        this.version = version;
    }
    
    /**
     * Takes the same arguments in the same order as the constructor.
     */
    public static HypervisorOpenstack of(String id,
                                         String hostName,
                                         String type,
                                         String serviceId,
                                         String version) {
        return new HypervisorOpenstack(id, hostName, type, serviceId, version);
    }
    
    /**
     * Compares id, host name, type and service id with null-safe equality, ignoring version. For
     * example, ("1","h","t","s","a") equals ("1","h","t","s","b").
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HypervisorOpenstack that = (HypervisorOpenstack) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(hostName, that.hostName) &&
                Objects.equals(type, that.type) &&
                Objects.equals(serviceId, that.serviceId);
    }
    
    /**
     * Hashes the same four fields that equals compares, so equal records hash alike; version must
     * stay out of both or go into both.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, hostName, type, serviceId);
    }
    
    /**
     * Every field starts null, so any field not set is null in the built record.
     */
    public static class HypervisorOpenstackBuilder {
        private String id;
        private String hostName;
        private String type;
        private String serviceId;
        private String version;
        
        HypervisorOpenstackBuilder() {
        }
        
        public HypervisorOpenstackBuilder id(String id) {
            this.id = id;
            return this;
        }
        
        public HypervisorOpenstackBuilder hostName(String hostName) {
            this.hostName = hostName;
            return this;
        }
        
        public HypervisorOpenstackBuilder type(String type) {
            this.type = type;
            return this;
        }
        
        public HypervisorOpenstackBuilder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }
        
        public HypervisorOpenstackBuilder version(String version) {
            this.version = version;
            return this;
        }
        
        public HypervisorOpenstack build() {
            return new HypervisorOpenstack(id, hostName, type, serviceId, version);
        }
        
        public String toString() {
            return "HypervisorOpenstack.HypervisorOpenstackBuilder(id=" + this.id + ", hostName=" + this.hostName + ", type=" + this.type + ", serviceId=" + this.serviceId + ", version=" + this.version + ")";
        }
    }
    
    public static HypervisorOpenstackBuilder builder() {
        return new HypervisorOpenstackBuilder();
    }
    
    /**
     * Copies version as well, so a record's version survives a toBuilder round trip even though
     * equals ignores it.
     */
    public HypervisorOpenstackBuilder toBuilder() {
        return new HypervisorOpenstackBuilder().id(this.id)
                                               .hostName(this.hostName)
                                               .type(this.type)
                                               .serviceId(this.serviceId)
                                               .version(this.version);
    }
}
