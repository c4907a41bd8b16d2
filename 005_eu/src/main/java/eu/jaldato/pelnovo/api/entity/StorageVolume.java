package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.protectedentity.Storage;

import jakarta.persistence.Entity;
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
public class StorageVolume extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {

    String name;
    String uuid;
    long size;
    boolean present;
    boolean excludedFromBackup;

    @ManyToOne
    Storage storage;

    // State kept by Hibernate's bytecode enhancement (persistence context links and dirty tracking)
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

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), getName(), getGuid());
    }

    @Generated
    public String getName() {
        return $$_hibernate_read_name();
    }

    @Generated
    public String getUuid() {
        return $$_hibernate_read_uuid();
    }

    @Generated
    public long getSize() {
        return $$_hibernate_read_size();
    }

    @Generated
    public boolean isPresent() {
        return $$_hibernate_read_present();
    }

    @Generated
    public boolean isExcludedFromBackup() {
        return $$_hibernate_read_excludedFromBackup();
    }

    @Generated
    public Storage getStorage() {
        return $$_hibernate_read_storage();
    }

    @Generated
    public void setName(final String name) {
        $$_hibernate_write_name(name);
    }

    @Generated
    public void setUuid(final String uuid) {
        $$_hibernate_write_uuid(uuid);
    }

    @Generated
    public void setSize(final long size) {
        $$_hibernate_write_size(size);
    }

    @Generated
    public void setPresent(final boolean present) {
        $$_hibernate_write_present(present);
    }

    @Generated
    public void setExcludedFromBackup(final boolean excludedFromBackup) {
        $$_hibernate_write_excludedFromBackup(excludedFromBackup);
    }

    @Generated
    public void setStorage(final Storage storage) {
        $$_hibernate_write_storage(storage);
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
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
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

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous,
            ManagedEntity next, int instanceId) {
        StorageVolume self = this;
        EntityEntry entryArgument = entityEntry;
        ManagedEntity previousArgument = previous;
        ManagedEntity nextArgument = next;
        int instanceIdArgument = instanceId;
        Object unused = null;
        EntityEntry oldEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entityEntry;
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
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor attributeInterceptor) {
        $$_hibernate_attributeInterceptor = attributeInterceptor;
    }

    @Override
    public void $$_hibernate_trackChange(String fieldName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(fieldName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        StorageVolume self = this;
        Object unused = null;
        return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        StorageVolume self = this;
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
        StorageVolume self = this;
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
    public void $$_hibernate_write_guid(String guid) {
        if ($$_hibernate_getInterceptor() != null) {
            this.guid = (String) $$_hibernate_getInterceptor().writeObject(this, "guid", this.guid, guid);
            return;
        }
        this.guid = guid;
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
    public void $$_hibernate_write_ver(Long ver) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "ver", ver, $$_hibernate_read_ver())) {
            $$_hibernate_trackChange("ver");
        }
        if ($$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .writeObject(this, "ver", super.$$_hibernate_read_ver(), ver));
            return;
        }
        super.$$_hibernate_write_ver(ver);
    }

    public String $$_hibernate_read_name() {
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().readObject(this, "name", name);
        }
        return name;
    }

    public void $$_hibernate_write_name(String name) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "name", name, this.name)) {
            $$_hibernate_trackChange("name");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", this.name, name);
            return;
        }
        this.name = name;
    }

    public String $$_hibernate_read_uuid() {
        if ($$_hibernate_getInterceptor() != null) {
            uuid = (String) $$_hibernate_getInterceptor().readObject(this, "uuid", uuid);
        }
        return uuid;
    }

    public void $$_hibernate_write_uuid(String uuid) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "uuid", uuid, this.uuid)) {
            $$_hibernate_trackChange("uuid");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.uuid = (String) $$_hibernate_getInterceptor().writeObject(this, "uuid", this.uuid, uuid);
            return;
        }
        this.uuid = uuid;
    }

    public long $$_hibernate_read_size() {
        if ($$_hibernate_getInterceptor() != null) {
            size = $$_hibernate_getInterceptor().readLong(this, "size", size);
        }
        return size;
    }

    public void $$_hibernate_write_size(long size) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "size", size, this.size)) {
            $$_hibernate_trackChange("size");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.size = $$_hibernate_getInterceptor().writeLong(this, "size", this.size, size);
            return;
        }
        this.size = size;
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

    public boolean $$_hibernate_read_excludedFromBackup() {
        if ($$_hibernate_getInterceptor() != null) {
            excludedFromBackup = $$_hibernate_getInterceptor()
                    .readBoolean(this, "excludedFromBackup", excludedFromBackup);
        }
        return excludedFromBackup;
    }

    public void $$_hibernate_write_excludedFromBackup(boolean excludedFromBackup) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "excludedFromBackup", excludedFromBackup,
                this.excludedFromBackup)) {
            $$_hibernate_trackChange("excludedFromBackup");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.excludedFromBackup = $$_hibernate_getInterceptor()
                    .writeBoolean(this, "excludedFromBackup", this.excludedFromBackup, excludedFromBackup);
            return;
        }
        this.excludedFromBackup = excludedFromBackup;
    }

    public Storage $$_hibernate_read_storage() {
        if ($$_hibernate_getInterceptor() != null) {
            storage = (Storage) $$_hibernate_getInterceptor().readObject(this, "storage", storage);
        }
        return storage;
    }

    public void $$_hibernate_write_storage(Storage storage) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "storage", storage, this.storage)) {
            $$_hibernate_trackChange("storage");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.storage = (Storage) $$_hibernate_getInterceptor().writeObject(this, "storage", this.storage, storage);
            return;
        }
        this.storage = storage;
    }
}
