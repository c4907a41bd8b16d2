package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

import lombok.Generated;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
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
public class CertificateSourceHost extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {
    String host;
    Integer port;
    @ManyToOne(fetch = FetchType.LAZY)
    @OnDelete(action = OnDeleteAction.CASCADE)
    TrustedCertificateChain trustedCertificateChain;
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

    @Override
    public String getAuditEntityName() {
        return "";
    }

    @Generated
    public String getHost() {
        return $$_hibernate_read_host();
    }

    @Generated
    public Integer getPort() {
        return $$_hibernate_read_port();
    }

    @Generated
    public TrustedCertificateChain getTrustedCertificateChain() {
        return $$_hibernate_read_trustedCertificateChain();
    }

    @Generated
    public void setHost(final String host) {
        $$_hibernate_write_host(host);
    }

    @Generated
    public void setPort(final Integer port) {
        $$_hibernate_write_port(port);
    }

    @Generated
    public void setTrustedCertificateChain(final TrustedCertificateChain trustedCertificateChain) {
        $$_hibernate_write_trustedCertificateChain(trustedCertificateChain);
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

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        CertificateSourceHost host = this;
        EntityEntry entryCopy = entry;
        ManagedEntity previousCopy = previous;
        ManagedEntity nextCopy = next;
        int instanceIdCopy = instanceId;
        Object unused = null;
        // Returns the entry that was held before this call
        EntityEntry previousEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entry;
        $$_hibernate_previousManagedEntity = previous;
        $$_hibernate_nextManagedEntity = next;
        $$_hibernate_instanceId = instanceId;
        return previousEntry;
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
        CertificateSourceHost host = this;
        Object unused = null;
        return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        CertificateSourceHost host = this;
        int unused = 0;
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
        CertificateSourceHost host = this;
        Object unused = null;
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

    public String $$_hibernate_read_host() {
        if ($$_hibernate_getInterceptor() != null) {
            host = (String) $$_hibernate_getInterceptor().readObject(this, "host", host);
        }
        return host;
    }

    public void $$_hibernate_write_host(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "host", value, host)) {
            $$_hibernate_trackChange("host");
        }
        if ($$_hibernate_getInterceptor() != null) {
            host = (String) $$_hibernate_getInterceptor().writeObject(this, "host", host, value);
            return;
        }
        host = value;
    }

    public Integer $$_hibernate_read_port() {
        if ($$_hibernate_getInterceptor() != null) {
            port = (Integer) $$_hibernate_getInterceptor().readObject(this, "port", port);
        }
        return port;
    }

    public void $$_hibernate_write_port(Integer value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "port", value, port)) {
            $$_hibernate_trackChange("port");
        }
        if ($$_hibernate_getInterceptor() != null) {
            port = (Integer) $$_hibernate_getInterceptor().writeObject(this, "port", port, value);
            return;
        }
        port = value;
    }

    public TrustedCertificateChain $$_hibernate_read_trustedCertificateChain() {
        if ($$_hibernate_getInterceptor() != null) {
            trustedCertificateChain = (TrustedCertificateChain) $$_hibernate_getInterceptor()
                    .readObject(this, "trustedCertificateChain", trustedCertificateChain);
        }
        return trustedCertificateChain;
    }

    public void $$_hibernate_write_trustedCertificateChain(TrustedCertificateChain chain) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "trustedCertificateChain", chain, trustedCertificateChain)) {
            $$_hibernate_trackChange("trustedCertificateChain");
        }
        if ($$_hibernate_getInterceptor() != null) {
            trustedCertificateChain = (TrustedCertificateChain) $$_hibernate_getInterceptor()
                    .writeObject(this, "trustedCertificateChain", trustedCertificateChain, chain);
            return;
        }
        trustedCertificateChain = chain;
    }
}
