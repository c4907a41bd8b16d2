package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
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
public class MountedFileSystem extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {

    @ManyToOne(fetch = FetchType.LAZY)
    MountedBackup mountedBackup;

    @OneToOne(fetch = FetchType.LAZY)
    MountedFile mountedFile;

    @OneToOne(fetch = FetchType.LAZY)
    FileSystem fileSystem;

    String mountPath;

    String rootPath;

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
        return getMountPath();
    }

    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        return $$_hibernate_read_mountedBackup().filterByPrivileges(rbacPrivilegeCacheInstance);
    }

    @Generated
    public MountedBackup getMountedBackup() {
        return $$_hibernate_read_mountedBackup();
    }

    @Generated
    public MountedFile getMountedFile() {
        return $$_hibernate_read_mountedFile();
    }

    @Generated
    public FileSystem getFileSystem() {
        return $$_hibernate_read_fileSystem();
    }

    @Generated
    public String getMountPath() {
        return $$_hibernate_read_mountPath();
    }

    @Generated
    public String getRootPath() {
        return $$_hibernate_read_rootPath();
    }

    @Generated
    public void setMountedBackup(final MountedBackup mountedBackup) {
        $$_hibernate_write_mountedBackup(mountedBackup);
    }

    @Generated
    public void setMountedFile(final MountedFile mountedFile) {
        $$_hibernate_write_mountedFile(mountedFile);
    }

    @Generated
    public void setFileSystem(final FileSystem fileSystem) {
        $$_hibernate_write_fileSystem(fileSystem);
    }

    @Generated
    public void setMountPath(final String mountPath) {
        $$_hibernate_write_mountPath(mountPath);
    }

    @Generated
    public void setRootPath(final String rootPath) {
        $$_hibernate_write_rootPath(rootPath);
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

    // Sets all persistence-context links at once and returns the previous entity entry
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous,
            ManagedEntity next, int instanceId) {
        EntityEntry previousEntry = $$_hibernate_entityEntryHolder;
        $$_hibernate_entityEntryHolder = entityEntry;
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

    public MountedBackup $$_hibernate_read_mountedBackup() {
        if ($$_hibernate_getInterceptor() != null) {
            mountedBackup = (MountedBackup) $$_hibernate_getInterceptor()
                    .readObject(this, "mountedBackup", mountedBackup);
        }
        return mountedBackup;
    }

    public void $$_hibernate_write_mountedBackup(MountedBackup backup) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "mountedBackup", backup, mountedBackup)) {
            $$_hibernate_trackChange("mountedBackup");
        }
        if ($$_hibernate_getInterceptor() != null) {
            mountedBackup = (MountedBackup) $$_hibernate_getInterceptor()
                    .writeObject(this, "mountedBackup", mountedBackup, backup);
            return;
        }
        mountedBackup = backup;
    }

    public MountedFile $$_hibernate_read_mountedFile() {
        if ($$_hibernate_getInterceptor() != null) {
            mountedFile = (MountedFile) $$_hibernate_getInterceptor().readObject(this, "mountedFile", mountedFile);
        }
        return mountedFile;
    }

    public void $$_hibernate_write_mountedFile(MountedFile file) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "mountedFile", file, mountedFile)) {
            $$_hibernate_trackChange("mountedFile");
        }
        if ($$_hibernate_getInterceptor() != null) {
            mountedFile = (MountedFile) $$_hibernate_getInterceptor()
                    .writeObject(this, "mountedFile", mountedFile, file);
            return;
        }
        mountedFile = file;
    }

    public FileSystem $$_hibernate_read_fileSystem() {
        if ($$_hibernate_getInterceptor() != null) {
            fileSystem = (FileSystem) $$_hibernate_getInterceptor().readObject(this, "fileSystem", fileSystem);
        }
        return fileSystem;
    }

    public void $$_hibernate_write_fileSystem(FileSystem system) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "fileSystem", system, fileSystem)) {
            $$_hibernate_trackChange("fileSystem");
        }
        if ($$_hibernate_getInterceptor() != null) {
            fileSystem = (FileSystem) $$_hibernate_getInterceptor().writeObject(this, "fileSystem", fileSystem, system);
            return;
        }
        fileSystem = system;
    }

    public String $$_hibernate_read_mountPath() {
        if ($$_hibernate_getInterceptor() != null) {
            mountPath = (String) $$_hibernate_getInterceptor().readObject(this, "mountPath", mountPath);
        }
        return mountPath;
    }

    public void $$_hibernate_write_mountPath(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "mountPath", value, mountPath)) {
            $$_hibernate_trackChange("mountPath");
        }
        if ($$_hibernate_getInterceptor() != null) {
            mountPath = (String) $$_hibernate_getInterceptor().writeObject(this, "mountPath", mountPath, value);
            return;
        }
        mountPath = value;
    }

    public String $$_hibernate_read_rootPath() {
        if ($$_hibernate_getInterceptor() != null) {
            rootPath = (String) $$_hibernate_getInterceptor().readObject(this, "rootPath", rootPath);
        }
        return rootPath;
    }

    public void $$_hibernate_write_rootPath(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "rootPath", value, rootPath)) {
            $$_hibernate_trackChange("rootPath");
        }
        if ($$_hibernate_getInterceptor() != null) {
            rootPath = (String) $$_hibernate_getInterceptor().writeObject(this, "rootPath", rootPath, value);
            return;
        }
        rootPath = value;
    }
}
