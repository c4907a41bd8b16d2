package eu.jaldato.pelnovo.api.globalsettings.core.model;

import eu.jaldato.pelnovo.api.entity.enums.UiConsoleMode;

import jakarta.persistence.Embeddable;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Transient;

import java.io.Serializable;

import lombok.Generated;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

@Embeddable
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class UiSettings implements Serializable, ManagedComposite, PersistentAttributeInterceptable, CompositeTracker {

    int uiDefaultPagingSize;

    @Enumerated(EnumType.STRING)
    UiConsoleMode uiConsoleMode;

    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    @Generated
    public int getUiDefaultPagingSize() {
        return $$_hibernate_read_uiDefaultPagingSize();
    }

    @Generated
    public UiConsoleMode getUiConsoleMode() {
        return $$_hibernate_read_uiConsoleMode();
    }

    @Generated
    public void setUiDefaultPagingSize(final int uiDefaultPagingSize) {
        $$_hibernate_write_uiDefaultPagingSize(uiDefaultPagingSize);
    }

    @Generated
    public void setUiConsoleMode(final UiConsoleMode uiConsoleMode) {
        $$_hibernate_write_uiConsoleMode(uiConsoleMode);
    }

    @Generated
    public UiSettings() {
        $$_hibernate_write_uiDefaultPagingSize(10);
        $$_hibernate_write_uiConsoleMode(UiConsoleMode.TASK);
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

    public int $$_hibernate_read_uiDefaultPagingSize() {
        if ($$_hibernate_getInterceptor() != null) {
            uiDefaultPagingSize = $$_hibernate_getInterceptor()
                    .readInt(this, "uiDefaultPagingSize", uiDefaultPagingSize);
        }
        return uiDefaultPagingSize;
    }

    public void $$_hibernate_write_uiDefaultPagingSize(int uiDefaultPagingSize) {
        // notify owning entities that this embeddable changed
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.uiDefaultPagingSize = $$_hibernate_getInterceptor()
                    .writeInt(this, "uiDefaultPagingSize", this.uiDefaultPagingSize, uiDefaultPagingSize);
            return;
        }
        this.uiDefaultPagingSize = uiDefaultPagingSize;
    }

    public UiConsoleMode $$_hibernate_read_uiConsoleMode() {
        if ($$_hibernate_getInterceptor() != null) {
            uiConsoleMode = (UiConsoleMode) $$_hibernate_getInterceptor()
                    .readObject(this, "uiConsoleMode", uiConsoleMode);
        }
        return uiConsoleMode;
    }

    public void $$_hibernate_write_uiConsoleMode(UiConsoleMode mode) {
        // notify owning entities that this embeddable changed
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            uiConsoleMode = (UiConsoleMode) $$_hibernate_getInterceptor()
                    .writeObject(this, "uiConsoleMode", uiConsoleMode, mode);
            return;
        }
        uiConsoleMode = mode;
    }

}
