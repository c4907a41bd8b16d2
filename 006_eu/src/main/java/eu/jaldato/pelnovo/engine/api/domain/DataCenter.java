/*
 * Represents a data center under a hypervisor manager. Equality uses its uuid and name, while a
 * separate guid is also carried. The constructors set the name and manager, optionally the uuid,
 * or copy the name and id from an oVirt SDK data center.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Objects;

public class DataCenter {

    public DataCenter(String name, NameAndGuid hvManager) {
        this.name = name;
        this.hvManager = hvManager;
    }

    public DataCenter(String name, String uuid, NameAndGuid hvManager) {
        this.name = name;
        this.uuid = uuid;
        this.hvManager = hvManager;
    }

    /**
     * Takes name() and id() from the SDK object and stores the id as uuid; guid stays null.
     */
    public DataCenter(NameAndGuid hvManager, org.ovirt.engine.sdk4.types.DataCenter dataCenter) {
        this.name = dataCenter.name();
        this.uuid = dataCenter.id();
        this.hvManager = hvManager;
    }

    public NameAndGuid getNameAndGuid() {
        // Pairs guid, not uuid, with the name. An object built by any constructor therefore gives
        // a null guid here until setGuid is called.
        return new NameAndGuid(guid, name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataCenter that = (DataCenter) o;
        // Two data centers with the same uuid and name are equal even if their guid or manager
        // differ. hashCode uses the same two fields to stay consistent.
        return Objects.equals(uuid, that.uuid) &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, name);
    }

    @Override
    public String toString() {
        return "DataCenter{" +
                "name='" + name + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }


    private String guid;
    private String uuid;
    private String name;
    private NameAndGuid hvManager;

    public String getGuid() {
        return guid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public NameAndGuid getHvManager() {
        return hvManager;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHvManager(NameAndGuid hvManager) {
        this.hvManager = hvManager;
    }

    public DataCenter() {
    }
}
