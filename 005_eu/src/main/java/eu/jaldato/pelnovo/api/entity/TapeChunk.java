package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.enums.TapeChunkStatus;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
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
public class TapeChunk extends AbstractEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {
    int fileIndex;
    int filePart;
    long effectiveSize;
    String checksum;
    @Enumerated(EnumType.STRING)
    TapeChunkStatus status;
    @ManyToOne
    Tape tape;
    @ManyToOne
    BackupFileLocation backupFileLocation;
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Hibernate.getClass(this) != Hibernate.getClass(obj)) {
            return false;
        }
        final TapeChunk other = (TapeChunk) obj;
        return $$_hibernate_read_guid() != null
                && Objects.equals($$_hibernate_read_guid(), other.$$_hibernate_read_guid());
    }

    // Constant per class so the hash stays stable before and after the guid is assigned
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String getAuditEntityName() {
        return null;
    }

    @Generated
    public int getFileIndex() {
        return $$_hibernate_read_fileIndex();
    }

    @Generated
    public int getFilePart() {
        return $$_hibernate_read_filePart();
    }

    @Generated
    public long getEffectiveSize() {
        return $$_hibernate_read_effectiveSize();
    }

    @Generated
    public String getChecksum() {
        return $$_hibernate_read_checksum();
    }

    @Generated
    public TapeChunkStatus getStatus() {
        return $$_hibernate_read_status();
    }

    @Generated
    public Tape getTape() {
        return $$_hibernate_read_tape();
    }

    @Generated
    public BackupFileLocation getBackupFileLocation() {
        return $$_hibernate_read_backupFileLocation();
    }

    @Generated
    public void setFileIndex(final int fileIndex) {
        $$_hibernate_write_fileIndex(fileIndex);
    }

    @Generated
    public void setFilePart(final int filePart) {
        $$_hibernate_write_filePart(filePart);
    }

    @Generated
    public void setEffectiveSize(final long effectiveSize) {
        $$_hibernate_write_effectiveSize(effectiveSize);
    }

    @Generated
    public void setChecksum(final String checksum) {
        $$_hibernate_write_checksum(checksum);
    }

    @Generated
    public void setStatus(final TapeChunkStatus status) {
        $$_hibernate_write_status(status);
    }

    @Generated
    public void setTape(final Tape tape) {
        $$_hibernate_write_tape(tape);
    }

    @Generated
    public void setBackupFileLocation(final BackupFileLocation backupFileLocation) {
        $$_hibernate_write_backupFileLocation(backupFileLocation);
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

    // Sets all persistence-context links at once and returns the previous entry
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

    public int $$_hibernate_read_fileIndex() {
        if ($$_hibernate_getInterceptor() != null) {
            fileIndex = $$_hibernate_getInterceptor().readInt(this, "fileIndex", fileIndex);
        }
        return fileIndex;
    }

    public void $$_hibernate_write_fileIndex(int fileIndex) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "fileIndex", fileIndex, this.fileIndex)) {
            $$_hibernate_trackChange("fileIndex");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.fileIndex = $$_hibernate_getInterceptor().writeInt(this, "fileIndex", this.fileIndex, fileIndex);
            return;
        }
        this.fileIndex = fileIndex;
    }

    public int $$_hibernate_read_filePart() {
        if ($$_hibernate_getInterceptor() != null) {
            filePart = $$_hibernate_getInterceptor().readInt(this, "filePart", filePart);
        }
        return filePart;
    }

    public void $$_hibernate_write_filePart(int filePart) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "filePart", filePart, this.filePart)) {
            $$_hibernate_trackChange("filePart");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.filePart = $$_hibernate_getInterceptor().writeInt(this, "filePart", this.filePart, filePart);
            return;
        }
        this.filePart = filePart;
    }

    public long $$_hibernate_read_effectiveSize() {
        if ($$_hibernate_getInterceptor() != null) {
            effectiveSize = $$_hibernate_getInterceptor().readLong(this, "effectiveSize", effectiveSize);
        }
        return effectiveSize;
    }

    public void $$_hibernate_write_effectiveSize(long effectiveSize) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "effectiveSize", effectiveSize, this.effectiveSize)) {
            $$_hibernate_trackChange("effectiveSize");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.effectiveSize = $$_hibernate_getInterceptor()
                    .writeLong(this, "effectiveSize", this.effectiveSize, effectiveSize);
            return;
        }
        this.effectiveSize = effectiveSize;
    }

    public String $$_hibernate_read_checksum() {
        if ($$_hibernate_getInterceptor() != null) {
            checksum = (String) $$_hibernate_getInterceptor().readObject(this, "checksum", checksum);
        }
        return checksum;
    }

    public void $$_hibernate_write_checksum(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "checksum", value, checksum)) {
            $$_hibernate_trackChange("checksum");
        }
        if ($$_hibernate_getInterceptor() != null) {
            checksum = (String) $$_hibernate_getInterceptor().writeObject(this, "checksum", checksum, value);
            return;
        }
        checksum = value;
    }

    public TapeChunkStatus $$_hibernate_read_status() {
        if ($$_hibernate_getInterceptor() != null) {
            status = (TapeChunkStatus) $$_hibernate_getInterceptor().readObject(this, "status", status);
        }
        return status;
    }

    public void $$_hibernate_write_status(TapeChunkStatus status) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "status", status, this.status)) {
            $$_hibernate_trackChange("status");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.status = (TapeChunkStatus) $$_hibernate_getInterceptor()
                    .writeObject(this, "status", this.status, status);
            return;
        }
        this.status = status;
    }

    public Tape $$_hibernate_read_tape() {
        if ($$_hibernate_getInterceptor() != null) {
            tape = (Tape) $$_hibernate_getInterceptor().readObject(this, "tape", tape);
        }
        return tape;
    }

    public void $$_hibernate_write_tape(Tape tape) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "tape", tape, this.tape)) {
            $$_hibernate_trackChange("tape");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.tape = (Tape) $$_hibernate_getInterceptor().writeObject(this, "tape", this.tape, tape);
            return;
        }
        this.tape = tape;
    }

    public BackupFileLocation $$_hibernate_read_backupFileLocation() {
        if ($$_hibernate_getInterceptor() != null) {
            backupFileLocation = (BackupFileLocation) $$_hibernate_getInterceptor()
                    .readObject(this, "backupFileLocation", backupFileLocation);
        }
        return backupFileLocation;
    }

    public void $$_hibernate_write_backupFileLocation(BackupFileLocation location) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "backupFileLocation", location, backupFileLocation)) {
            $$_hibernate_trackChange("backupFileLocation");
        }
        if ($$_hibernate_getInterceptor() != null) {
            backupFileLocation = (BackupFileLocation) $$_hibernate_getInterceptor()
                    .writeObject(this, "backupFileLocation", backupFileLocation, location);
            return;
        }
        backupFileLocation = location;
    }

    @Generated
    public static final class Fields {
        public static final String fileIndex = "fileIndex";
        public static final String filePart = "filePart";
        public static final String effectiveSize = "effectiveSize";
        public static final String checksum = "checksum";
        public static final String status = "status";
        public static final String tape = "tape";
        public static final String backupFileLocation = "backupFileLocation";
    }

}
