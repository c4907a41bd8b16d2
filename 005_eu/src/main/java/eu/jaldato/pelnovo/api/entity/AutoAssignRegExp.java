/*
 * Persists one auto-assignment rule: a regular-expression string, an assignment type and a
 * many-to-one link to AutoAssignSettings, exposed as an AutoAssignmentCriterion. Public getters
 * and setters go through per-field read and write methods. When a PersistentAttributeInterceptor
 * is installed, those methods pass every access through it; otherwise they use the field directly.
 * Writes compare the new value with the old one and record changed attribute names in a
 * SimpleFieldTracker that is created on first use and exposed through the SelfDirtinessTracker
 * methods. The ManagedEntity methods hold the entity entry, the neighbour links and the instance
 * id that Hibernate's persistence context keeps for each instance.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.dto.ValueAndAssignType;
import eu.jaldato.pelnovo.api.entity.enums.AutoAssignType;
import eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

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

/**
 * Declares inline dirty checking but no association management, so setting autoAssignSettings
 * changes only this side of the link.
 */
@Entity
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class AutoAssignRegExp extends AbstractEntity implements AutoAssignmentCriterion, ManagedEntity,
        PersistentAttributeInterceptable, SelfDirtinessTracker {

    /**
     * Owning side of the link; the write method assigns only this field and never touches the
     * AutoAssignSettings object.
     */
    @ManyToOne
    AutoAssignSettings autoAssignSettings;

    String regExpString;

    /**
     * Stored by constant name, so renaming a constant breaks reading existing rows, while
     * reordering constants is harmless.
     */
    @Enumerated(EnumType.STRING)
    AutoAssignType assignmentType;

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

    /**
     * Null until the first tracked change or suspend call; the dirty-attribute queries treat null
     * as "nothing changed".
     */
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    /**
     * Reads through the interceptor-aware method, so an installed interceptor can supply or
     * replace the value.
     */
    public AutoAssignSettings getAutoAssignSettings() {
        return $$_hibernate_read_autoAssignSettings();
    }

    /**
     * Goes through the write method so that a changed value is recorded as dirty before it is
     * stored.
     */
    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        $$_hibernate_write_autoAssignSettings(autoAssignSettings);
    }

    public String getRegExpString() {
        return $$_hibernate_read_regExpString();
    }

    public void setRegExpString(String regExpString) {
        $$_hibernate_write_regExpString(regExpString);
    }

    public AutoAssignType getAssignmentType() {
        return $$_hibernate_read_assignmentType();
    }

    public void setAssignmentType(AutoAssignType assignmentType) {
        $$_hibernate_write_assignmentType(assignmentType);
    }

    @Override
    public String getAuditEntityName() {
        // For assignment type T and pattern ab.*, this yields "T: [ab.*]"; a null field prints as
        // "null".
        return $$_hibernate_read_assignmentType() + ": [" + $$_hibernate_read_regExpString() + "]";
    }

    @Override
    public ValueAndAssignType getValueAndAssignType() {
        // Both values are taken through the read methods, so the pair reflects any
        // interceptor-supplied values.
        return new ValueAndAssignType($$_hibernate_read_regExpString(), $$_hibernate_read_assignmentType());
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

    // Sets all persistence info at once and returns the previous entity entry.
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        // The old entry is saved before it is overwritten so that it can be returned to the
        // caller.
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
        // The tracker is created only when a change is first recorded, which keeps untouched
        // instances free of it.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // Never returns null; with no tracker it returns the shared empty array.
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
        // Suspending also creates the tracker so that the suspended state is kept even before any
        // change.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // No collection-valued attributes are declared here, so a shared no-op tracker serves
        // every instance.
        return NoopCollectionTracker.INSTANCE;
    }

    @Override
    public String $$_hibernate_read_guid() {
        if ($$_hibernate_getInterceptor() != null) {
            // The inherited guid field is assigned the interceptor's result, so later plain reads
            // see the same value.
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
            // ver is reached only through the superclass accessors; the intercepted value is
            // written back through super before it is returned.
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .readObject(this, "ver", super.$$_hibernate_read_ver()));
        }
        return super.$$_hibernate_read_ver();
    }

    @Override
    public void $$_hibernate_write_ver(Long value) {
        // Compares against the value from this class's read method, which may itself consult the
        // interceptor. Writing 4 when ver is 3 records "ver"; writing 3 records nothing.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "ver", value, $$_hibernate_read_ver())) {
            $$_hibernate_trackChange("ver");
        }
        // With an interceptor, the field takes whatever writeObject returns, and the early return
        // skips the plain assignment.
        if ($$_hibernate_getInterceptor() != null) {
            super.$$_hibernate_write_ver((Long) $$_hibernate_getInterceptor()
                    .writeObject(this, "ver", super.$$_hibernate_read_ver(), value));
            return;
        }
        super.$$_hibernate_write_ver(value);
    }

    public AutoAssignSettings $$_hibernate_read_autoAssignSettings() {
        if ($$_hibernate_getInterceptor() != null) {
            autoAssignSettings = (AutoAssignSettings) $$_hibernate_getInterceptor()
                    .readObject(this, "autoAssignSettings", autoAssignSettings);
        }
        return autoAssignSettings;
    }

    public void $$_hibernate_write_autoAssignSettings(AutoAssignSettings settings) {
        // Compares against the raw field rather than the read method, so the dirty check does not
        // trigger an interceptor read.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "autoAssignSettings", settings, autoAssignSettings)) {
            $$_hibernate_trackChange("autoAssignSettings");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // The stored reference is the interceptor's return value, which need not be the
            // argument passed in.
            autoAssignSettings = (AutoAssignSettings) $$_hibernate_getInterceptor()
                    .writeObject(this, "autoAssignSettings", autoAssignSettings, settings);
            return;
        }
        autoAssignSettings = settings;
    }

    public String $$_hibernate_read_regExpString() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's answer replaces the field value, so a value it loads stays cached
            // in the field.
            regExpString = (String) $$_hibernate_getInterceptor().readObject(this, "regExpString", regExpString);
        }
        return regExpString;
    }

    public void $$_hibernate_write_regExpString(String value) {
        // Setting "a+" over "a+" leaves the tracker untouched; setting "a+" over null records
        // "regExpString".
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "regExpString", value, regExpString)) {
            $$_hibernate_trackChange("regExpString");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // Like the other writes, the interceptor decides the stored value, and the return
            // skips the direct assignment below.
            regExpString = (String) $$_hibernate_getInterceptor().writeObject(this, "regExpString", regExpString, value);
            return;
        }
        regExpString = value;
    }

    public AutoAssignType $$_hibernate_read_assignmentType() {
        if ($$_hibernate_getInterceptor() != null) {
            // Same read pattern as the other fields: the field is refreshed from the interceptor
            // before it is returned.
            assignmentType = (AutoAssignType) $$_hibernate_getInterceptor()
                    .readObject(this, "assignmentType", assignmentType);
        }
        return assignmentType;
    }

    public void $$_hibernate_write_assignmentType(AutoAssignType type) {
        // Enum values are compared, so re-setting the current constant adds nothing to the dirty
        // list.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "assignmentType", type, assignmentType)) {
            $$_hibernate_trackChange("assignmentType");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // The cast assumes the interceptor returns an AutoAssignType or null; any other type
            // would throw a ClassCastException here.
            assignmentType = (AutoAssignType) $$_hibernate_getInterceptor()
                    .writeObject(this, "assignmentType", assignmentType, type);
            return;
        }
        assignmentType = type;
    }
}
