package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.enums.InheritableBoolean;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Transient;

import java.io.Serializable;
import java.util.Objects;

import lombok.NoArgsConstructor;
import lombok.experimental.FieldNameConstants;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

/**
 * Equality and hash code depend only on the two enum values. The $$_hibernate_ tracking fields
 * take no part, so two configs with the same settings are interchangeable.
 */
@Embeddable
@NoArgsConstructor
@FieldNameConstants
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class BaseImageCreationConfig implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {

    /**
     * The column stores the constant's name, so renaming an InheritableBoolean constant leaves
     * existing rows matching no constant.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "WINDOWSBASEIMAGEREQUIRED")
    InheritableBoolean windowsImageRequired;

    @Enumerated(EnumType.STRING)
    @Column(name = "LINUXBASEIMAGEREQUIRED")
    InheritableBoolean linuxImageRequired;

    /**
     * Both tracking fields are transient: they are neither persisted nor serialized, and stay null
     * until Hibernate attaches an interceptor or an owner.
     */
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    /**
     * This goes through the write methods rather than the fields, so a subclass that overrides
     * them also receives the constructor values.
     */
    public BaseImageCreationConfig(InheritableBoolean windowsImageRequired, InheritableBoolean linuxImageRequired) {
        $$_hibernate_write_windowsImageRequired(windowsImageRequired);
        $$_hibernate_write_linuxImageRequired(linuxImageRequired);
    }

    public InheritableBoolean getWindowsImageRequired() {
        return $$_hibernate_read_windowsImageRequired();
    }

    public void setWindowsImageRequired(InheritableBoolean windowsImageRequired) {
        $$_hibernate_write_windowsImageRequired(windowsImageRequired);
    }

    public InheritableBoolean getLinuxImageRequired() {
        return $$_hibernate_read_linuxImageRequired();
    }

    public void setLinuxImageRequired(InheritableBoolean linuxImageRequired) {
        $$_hibernate_write_linuxImageRequired(linuxImageRequired);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseImageCreationConfig)) {
            return false;
        }
        BaseImageCreationConfig that = (BaseImageCreationConfig) o;
        // Enums compare by identity, and two nulls count as equal. Reads go through the accessors,
        // so an attached interceptor, or a proxy's, supplies the values.
        return $$_hibernate_read_windowsImageRequired() == that.$$_hibernate_read_windowsImageRequired()
                && $$_hibernate_read_linuxImageRequired() == that.$$_hibernate_read_linuxImageRequired();
    }

    @Override
    public int hashCode() {
        return Objects.hash($$_hibernate_read_windowsImageRequired(), $$_hibernate_read_linuxImageRequired());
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
    public void $$_hibernate_setOwner(String attributeName, CompositeOwner owner) {
        // The tracker is created only when the first owner arrives, so an unowned instance never
        // holds one.
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(attributeName, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String attributeName) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(attributeName);
        }
    }

    public InheritableBoolean $$_hibernate_read_windowsImageRequired() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor may return a value different from the field, so the result is stored
            // back and later plain reads agree.
            windowsImageRequired = (InheritableBoolean) $$_hibernate_getInterceptor()
                    .readObject(this, "windowsImageRequired", windowsImageRequired);
        }
        return windowsImageRequired;
    }

    public void $$_hibernate_write_windowsImageRequired(InheritableBoolean value) {
        // notify owning entities so the change is picked up by dirty checking
        if ($$_hibernate_compositeOwners != null) {
            // This runs before the value is written, and even when the new value equals the
            // current one.
            $$_hibernate_compositeOwners.callOwner("");
        }
        // With an interceptor attached, its return value becomes the field value and the direct
        // assignment below is skipped.
        if ($$_hibernate_getInterceptor() != null) {
            windowsImageRequired = (InheritableBoolean) $$_hibernate_getInterceptor()
                    .writeObject(this, "windowsImageRequired", windowsImageRequired, value);
            return;
        }
        windowsImageRequired = value;
    }

    public InheritableBoolean $$_hibernate_read_linuxImageRequired() {
        if ($$_hibernate_getInterceptor() != null) {
            linuxImageRequired = (InheritableBoolean) $$_hibernate_getInterceptor()
                    .readObject(this, "linuxImageRequired", linuxImageRequired);
        }
        return linuxImageRequired;
    }

    public void $$_hibernate_write_linuxImageRequired(InheritableBoolean value) {
        // notify owning entities so the change is picked up by dirty checking
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            linuxImageRequired = (InheritableBoolean) $$_hibernate_getInterceptor()
                    .writeObject(this, "linuxImageRequired", linuxImageRequired, value);
            return;
        }
        linuxImageRequired = value;
    }
}
