package eu.jaldato.pelnovo.api.entity.network;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

import lombok.Generated;

import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.internal.util.collections.ArrayHelper;

@Entity
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class Subnet extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {

    @Override
    public String getAuditEntityName() {
        return this.getName();
    }

    String uuid;
    String name;
    boolean present;
    Boolean dhcpEnabled;
    String cidr;
    String gatewayIp;
    Integer ipVersion;
    @ManyToOne(fetch = FetchType.LAZY)
    Network network;

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    @Transient
    private transient boolean $$_hibernate_useTracker;
    @Transient
    private transient int $$_hibernate_instanceId;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @Generated
    public String getUuid() {
        return $$_hibernate_read_uuid();
    }

    @Generated
    public String getName() {
        return $$_hibernate_read_name();
    }

    @Generated
    public boolean isPresent() {
        return $$_hibernate_read_present();
    }

    @Generated
    public Boolean getDhcpEnabled() {
        return $$_hibernate_read_dhcpEnabled();
    }

    @Generated
    public String getCidr() {
        return $$_hibernate_read_cidr();
    }

    @Generated
    public String getGatewayIp() {
        return $$_hibernate_read_gatewayIp();
    }

    @Generated
    public Integer getIpVersion() {
        return $$_hibernate_read_ipVersion();
    }

    @Generated
    public Network getNetwork() {
        return $$_hibernate_read_network();
    }

    @Generated
    public void setUuid(final String uuid) {
        $$_hibernate_write_uuid(uuid);
    }

    @Generated
    public void setName(final String name) {
        $$_hibernate_write_name(name);
    }

    @Generated
    public void setPresent(final boolean present) {
        $$_hibernate_write_present(present);
    }

    @Generated
    public void setDhcpEnabled(final Boolean dhcpEnabled) {
        $$_hibernate_write_dhcpEnabled(dhcpEnabled);
    }

    @Generated
    public void setCidr(final String cidr) {
        $$_hibernate_write_cidr(cidr);
    }

    @Generated
    public void setGatewayIp(final String gatewayIp) {
        $$_hibernate_write_gatewayIp(gatewayIp);
    }

    @Generated
    public void setIpVersion(final Integer ipVersion) {
        $$_hibernate_write_ipVersion(ipVersion);
    }

    @Generated
    public void setNetwork(final Network network) {
        $$_hibernate_write_network(network);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        $$_hibernate_entityEntryHolder = entry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        $$_hibernate_previousManagedEntity = entity;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        $$_hibernate_nextManagedEntity = entity;
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return $$_hibernate_useTracker;
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        $$_hibernate_useTracker = useTracker;
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        return $$_hibernate_instanceId;
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        $$_hibernate_instanceId = instanceId;
    }

    /**
     * Sets the persistence context links and returns the previously held entity entry.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entry;
        $$_hibernate_previousManagedEntity = previous;
        $$_hibernate_nextManagedEntity = next;
        $$_hibernate_instanceId = instanceId;
        return oldEntry;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    @Override
    public String $$_hibernate_read_guid() {
        if ($$_hibernate_getInterceptor() != null) {
            guid = (String) $$_hibernate_getInterceptor().readObject(this, "guid", guid);
        }
        return guid;
    }

    @Override
    public void $$_hibernate_write_guid(String value) {
        if ($$_hibernate_getInterceptor() != null) {
            guid = (String) $$_hibernate_getInterceptor().writeObject(this, "guid", guid, value);
            return;
        }
        guid = value;
    }

    @Override
    public Long $$_hibernate_read_ver() {
        if ($$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .readObject(this, "ver", super.$$_hibernate_read_ver()));
        }
        return super.$$_hibernate_read_ver();
    }

    @Override
    public void $$_hibernate_write_ver(Long value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "ver", value, $$_hibernate_read_ver())) {
            $$_hibernate_trackChange("ver");
        }
        if ($$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .writeObject(this, "ver", super.$$_hibernate_read_ver(), value));
            return;
        }
        super.$$_hibernate_write_ver(value);
    }

    public String $$_hibernate_read_uuid() {
        if ($$_hibernate_getInterceptor() != null) {
            uuid = (String) $$_hibernate_getInterceptor().readObject(this, "uuid", uuid);
        }
        return uuid;
    }

    public void $$_hibernate_write_uuid(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "uuid", value, uuid)) {
            $$_hibernate_trackChange("uuid");
        }
        if ($$_hibernate_getInterceptor() != null) {
            uuid = (String) $$_hibernate_getInterceptor().writeObject(this, "uuid", uuid, value);
            return;
        }
        uuid = value;
    }

    public String $$_hibernate_read_name() {
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().readObject(this, "name", name);
        }
        return name;
    }

    public void $$_hibernate_write_name(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "name", value, name)) {
            $$_hibernate_trackChange("name");
        }
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", name, value);
            return;
        }
        name = value;
    }

    public boolean $$_hibernate_read_present() {
        if ($$_hibernate_getInterceptor() != null) {
            present = $$_hibernate_getInterceptor().readBoolean(this, "present", present);
        }
        return present;
    }

    public void $$_hibernate_write_present(boolean present) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "present", present, this.present)) {
            $$_hibernate_trackChange("present");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.present = $$_hibernate_getInterceptor().writeBoolean(this, "present", this.present, present);
            return;
        }
        this.present = present;
    }

    public Boolean $$_hibernate_read_dhcpEnabled() {
        if ($$_hibernate_getInterceptor() != null) {
            dhcpEnabled = (Boolean) $$_hibernate_getInterceptor().readObject(this, "dhcpEnabled", dhcpEnabled);
        }
        return dhcpEnabled;
    }

    public void $$_hibernate_write_dhcpEnabled(Boolean value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "dhcpEnabled", value, dhcpEnabled)) {
            $$_hibernate_trackChange("dhcpEnabled");
        }
        if ($$_hibernate_getInterceptor() != null) {
            dhcpEnabled = (Boolean) $$_hibernate_getInterceptor().writeObject(this, "dhcpEnabled", dhcpEnabled, value);
            return;
        }
        dhcpEnabled = value;
    }

    public String $$_hibernate_read_cidr() {
        if ($$_hibernate_getInterceptor() != null) {
            cidr = (String) $$_hibernate_getInterceptor().readObject(this, "cidr", cidr);
        }
        return cidr;
    }

    public void $$_hibernate_write_cidr(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "cidr", value, cidr)) {
            $$_hibernate_trackChange("cidr");
        }
        if ($$_hibernate_getInterceptor() != null) {
            cidr = (String) $$_hibernate_getInterceptor().writeObject(this, "cidr", cidr, value);
            return;
        }
        cidr = value;
    }

    public String $$_hibernate_read_gatewayIp() {
        if ($$_hibernate_getInterceptor() != null) {
            gatewayIp = (String) $$_hibernate_getInterceptor().readObject(this, "gatewayIp", gatewayIp);
        }
        return gatewayIp;
    }

    public void $$_hibernate_write_gatewayIp(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "gatewayIp", value, gatewayIp)) {
            $$_hibernate_trackChange("gatewayIp");
        }
        if ($$_hibernate_getInterceptor() != null) {
            gatewayIp = (String) $$_hibernate_getInterceptor().writeObject(this, "gatewayIp", gatewayIp, value);
            return;
        }
        gatewayIp = value;
    }

    public Integer $$_hibernate_read_ipVersion() {
        if ($$_hibernate_getInterceptor() != null) {
            ipVersion = (Integer) $$_hibernate_getInterceptor().readObject(this, "ipVersion", ipVersion);
        }
        return ipVersion;
    }

    public void $$_hibernate_write_ipVersion(Integer value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "ipVersion", value, ipVersion)) {
            $$_hibernate_trackChange("ipVersion");
        }
        if ($$_hibernate_getInterceptor() != null) {
            ipVersion = (Integer) $$_hibernate_getInterceptor().writeObject(this, "ipVersion", ipVersion, value);
            return;
        }
        ipVersion = value;
    }

    public Network $$_hibernate_read_network() {
        if ($$_hibernate_getInterceptor() != null) {
            network = (Network) $$_hibernate_getInterceptor().readObject(this, "network", network);
        }
        return network;
    }

    public void $$_hibernate_write_network(Network network) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "network", network, this.network)) {
            $$_hibernate_trackChange("network");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.network = (Network) $$_hibernate_getInterceptor().writeObject(this, "network", this.network, network);
            return;
        }
        this.network = network;
    }

}
