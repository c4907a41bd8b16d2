package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.kernel.encryption.internal.EncryptionProvider;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

import java.util.Objects;

import lombok.Generated;

import org.hibernate.Hibernate;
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
public class AuthenticationDomain extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {

    String name;

    String domainId;

    String user;

    String password;

    String defaultProjectName;

    boolean usedForAuthentication;

    boolean present;

    @ManyToOne
    HypervisorManager hvManager;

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
        return getName();
    }

    public String getPassword(EncryptionProvider provider) {
        return provider.decrypt($$_hibernate_read_password(), $$_hibernate_read_guid());
    }

    public void setPassword(String password, EncryptionProvider provider) {
        $$_hibernate_write_password(provider.encrypt(password, $$_hibernate_read_guid()));
    }

    public String getPassword() {
        throw new UnsupportedOperationException("Do not use getter without an encryption provider");
    }

    public void setPassword() {
        throw new UnsupportedOperationException("Do not use setter without encryption");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        AuthenticationDomain that = (AuthenticationDomain) o;
        return $$_hibernate_read_guid() != null && Objects.equals($$_hibernate_read_guid(), that.$$_hibernate_read_guid());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        return """
                AuthenticationDomain{
                    name='%s',
                    domainId='%s',
                    user='%s',
                    usedForAuthentication=%s,
                    present=%s,
                    defaultProjectName='%s'
                }
                """.formatted($$_hibernate_read_name(), $$_hibernate_read_domainId(), $$_hibernate_read_user(),
                $$_hibernate_read_usedForAuthentication(), $$_hibernate_read_present(),
                $$_hibernate_read_defaultProjectName());
    }

    @Generated
    public String getName() {
        return $$_hibernate_read_name();
    }

    @Generated
    public void setName(final String name) {
        $$_hibernate_write_name(name);
    }

    @Generated
    public String getDomainId() {
        return $$_hibernate_read_domainId();
    }

    @Generated
    public void setDomainId(final String domainId) {
        $$_hibernate_write_domainId(domainId);
    }

    @Generated
    public String getUser() {
        return $$_hibernate_read_user();
    }

    @Generated
    public void setUser(final String user) {
        $$_hibernate_write_user(user);
    }

    @Generated
    public String getDefaultProjectName() {
        return $$_hibernate_read_defaultProjectName();
    }

    @Generated
    public void setDefaultProjectName(final String defaultProjectName) {
        $$_hibernate_write_defaultProjectName(defaultProjectName);
    }

    @Generated
    public boolean isUsedForAuthentication() {
        return $$_hibernate_read_usedForAuthentication();
    }

    @Generated
    public void setUsedForAuthentication(final boolean usedForAuthentication) {
        $$_hibernate_write_usedForAuthentication(usedForAuthentication);
    }

    @Generated
    public boolean isPresent() {
        return $$_hibernate_read_present();
    }

    @Generated
    public void setPresent(final boolean present) {
        $$_hibernate_write_present(present);
    }

    @Generated
    public HypervisorManager getHvManager() {
        return $$_hibernate_read_hvManager();
    }

    @Generated
    public void setHvManager(final HypervisorManager hvManager) {
        $$_hibernate_write_hvManager(hvManager);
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
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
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

    // Stores the new persistence info and hands back the previous entity entry
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry instance, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = instance;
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

    public String $$_hibernate_read_domainId() {
        if ($$_hibernate_getInterceptor() != null) {
            domainId = (String) $$_hibernate_getInterceptor().readObject(this, "domainId", domainId);
        }
        return domainId;
    }

    public void $$_hibernate_write_domainId(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "domainId", value, domainId)) {
            $$_hibernate_trackChange("domainId");
        }
        if ($$_hibernate_getInterceptor() != null) {
            domainId = (String) $$_hibernate_getInterceptor().writeObject(this, "domainId", domainId, value);
            return;
        }
        domainId = value;
    }

    public String $$_hibernate_read_user() {
        if ($$_hibernate_getInterceptor() != null) {
            user = (String) $$_hibernate_getInterceptor().readObject(this, "user", user);
        }
        return user;
    }

    public void $$_hibernate_write_user(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "user", value, user)) {
            $$_hibernate_trackChange("user");
        }
        if ($$_hibernate_getInterceptor() != null) {
            user = (String) $$_hibernate_getInterceptor().writeObject(this, "user", user, value);
            return;
        }
        user = value;
    }

    public String $$_hibernate_read_password() {
        if ($$_hibernate_getInterceptor() != null) {
            password = (String) $$_hibernate_getInterceptor().readObject(this, "password", password);
        }
        return password;
    }

    public void $$_hibernate_write_password(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "password", value, password)) {
            $$_hibernate_trackChange("password");
        }
        if ($$_hibernate_getInterceptor() != null) {
            password = (String) $$_hibernate_getInterceptor().writeObject(this, "password", password, value);
            return;
        }
        password = value;
    }

    public String $$_hibernate_read_defaultProjectName() {
        if ($$_hibernate_getInterceptor() != null) {
            defaultProjectName = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "defaultProjectName", defaultProjectName);
        }
        return defaultProjectName;
    }

    public void $$_hibernate_write_defaultProjectName(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "defaultProjectName", value, defaultProjectName)) {
            $$_hibernate_trackChange("defaultProjectName");
        }
        if ($$_hibernate_getInterceptor() != null) {
            defaultProjectName = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "defaultProjectName", defaultProjectName, value);
            return;
        }
        defaultProjectName = value;
    }

    public boolean $$_hibernate_read_usedForAuthentication() {
        if ($$_hibernate_getInterceptor() != null) {
            usedForAuthentication = $$_hibernate_getInterceptor()
                    .readBoolean(this, "usedForAuthentication", usedForAuthentication);
        }
        return usedForAuthentication;
    }

    public void $$_hibernate_write_usedForAuthentication(boolean usedForAuthentication) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "usedForAuthentication", usedForAuthentication,
                this.usedForAuthentication)) {
            $$_hibernate_trackChange("usedForAuthentication");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.usedForAuthentication = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "usedForAuthentication", this.usedForAuthentication, usedForAuthentication);
            return;
        }
        this.usedForAuthentication = usedForAuthentication;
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

    public HypervisorManager $$_hibernate_read_hvManager() {
        if ($$_hibernate_getInterceptor() != null) {
            hvManager = (HypervisorManager) $$_hibernate_getInterceptor().readObject(this, "hvManager", hvManager);
        }
        return hvManager;
    }

    public void $$_hibernate_write_hvManager(HypervisorManager manager) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "hvManager", manager, hvManager)) {
            $$_hibernate_trackChange("hvManager");
        }
        if ($$_hibernate_getInterceptor() != null) {
            hvManager = (HypervisorManager) $$_hibernate_getInterceptor()
                    .writeObject(this, "hvManager", hvManager, manager);
            return;
        }
        hvManager = manager;
    }
}
