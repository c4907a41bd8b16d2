/*
 * Describes one compute flavor: its id and name, vCPU count, RAM and disk sizes, public flag, the
 * projects granted access, and a configuration string. The constructor is package-private, so code
 * elsewhere goes through builder(). Lombok's @Getter supplies read access to every field, and
 * there are no setters, so this class offers no way to change a flavor after it is built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import lombok.Getter;

@Getter
public class FlavorOpenstack {
    private String id;
    private String name;
    private int vcpus;
    private int ramSizeMB;
    private int diskSizeGB;
    private boolean isPublic;
    private FlavorAccessListOpenstack flavorAccessList;
    private String novaFlavorConfigurationJson;
    
    /**
     * Stores each argument as given, with no checks or copying; the access list is null only if
     * the builder was explicitly given null.
     */
    FlavorOpenstack(String id,
                    String name,
                    int vcpus,
                    int ramSizeMB,
                    int diskSizeGB,
                    boolean isPublic,
                    FlavorAccessListOpenstack flavorAccessList,
                    String novaFlavorConfigurationJson) {
        this.id = id;
        this.name = name;
        this.vcpus = vcpus;
        this.ramSizeMB = ramSizeMB;
        this.diskSizeGB = diskSizeGB;
        this.isPublic = isPublic;
        this.flavorAccessList = flavorAccessList;
        this.novaFlavorConfigurationJson = novaFlavorConfigurationJson;
    }
    
    public static class FlavorOpenstackBuilder {
        private String id;
        private String name;
        private int vcpus;
        private int ramSizeMB;
        private int diskSizeGB;
        private boolean isPublic;
        private String novaFlavorConfigurationJson;
        /**
         * Starts as EMPTY rather than null, so a flavor built without calling flavorAccessList
         * still has an access list, with no project ids. Passing null explicitly stores null.
         */
        private FlavorAccessListOpenstack flavorAccessList = FlavorAccessListOpenstack.EMPTY;
        
        FlavorOpenstackBuilder() {
        }
        
        public FlavorOpenstackBuilder id(String id) {
            this.id = id;
            return this;
        }
        
        public FlavorOpenstackBuilder name(String name) {
            this.name = name;
            return this;
        }
        
        public FlavorOpenstackBuilder vcpus(int vcpus) {
            this.vcpus = vcpus;
            return this;
        }
        
        public FlavorOpenstackBuilder ramSizeMB(int ramSizeMB) {
            this.ramSizeMB = ramSizeMB;
            return this;
        }
        
        public FlavorOpenstackBuilder diskSizeGB(int diskSizeGB) {
            this.diskSizeGB = diskSizeGB;
            return this;
        }
        
        public FlavorOpenstackBuilder isPublic(boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }
        
        public FlavorOpenstackBuilder flavorAccessList(FlavorAccessListOpenstack flavorAccessList) {
            this.flavorAccessList = flavorAccessList;
            return this;
        }
        
        public FlavorOpenstackBuilder novaFlavorConfigurationJson(String novaFlavorConfigurationJson) {
            this.novaFlavorConfigurationJson = novaFlavorConfigurationJson;
            return this;
        }
        
        /**
         * Fields that were never set stay at their defaults: numbers 0, the public flag false and
         * strings null. For example, builder().id("f").build() has vcpus 0 and an EMPTY access
         * list.
         */
        public FlavorOpenstack build() {
            return new FlavorOpenstack(id, name, vcpus, ramSizeMB, diskSizeGB, isPublic, flavorAccessList, novaFlavorConfigurationJson);
        }
        
        /**
         * Prints the access list through its inherited Object toString, since
         * FlavorAccessListOpenstack does not override it, so that part shows only a
         * class-name-and-hash form.
         */
        public String toString() {
            return "FlavorOpenstack.FlavorOpenstackBuilder(id=" + this.id + ", name=" + this.name + ", vcpus=" + this.vcpus + ", ramSizeMB=" + this.ramSizeMB + ", diskSizeGB=" + this.diskSizeGB + ", isPublic=" + this.isPublic + ", flavorAccessList=" + this.flavorAccessList + ", novaFlavorConfigurationJson=" + this.novaFlavorConfigurationJson + ")";
        }
    }
    
    public static FlavorOpenstackBuilder builder() {
        return new FlavorOpenstackBuilder();
    }
}
