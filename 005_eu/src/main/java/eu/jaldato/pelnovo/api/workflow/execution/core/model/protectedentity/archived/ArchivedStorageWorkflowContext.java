package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived;

import jakarta.persistence.Embeddable;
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
public class ArchivedStorageWorkflowContext implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {
    String storageProviderGuid;
    String storageProviderName;
    String storageProviderHost;
    String storagePoolGuid;
    String storagePoolUuid;
    String storagePoolName;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    @Generated
    public String getStorageProviderGuid() {
        return $$_hibernate_read_storageProviderGuid();
    }

    @Generated
    public String getStorageProviderName() {
        return $$_hibernate_read_storageProviderName();
    }

    @Generated
    public String getStorageProviderHost() {
        return $$_hibernate_read_storageProviderHost();
    }

    @Generated
    public String getStoragePoolGuid() {
        return $$_hibernate_read_storagePoolGuid();
    }

    @Generated
    public String getStoragePoolUuid() {
        return $$_hibernate_read_storagePoolUuid();
    }

    @Generated
    public String getStoragePoolName() {
        return $$_hibernate_read_storagePoolName();
    }

    @Generated
    public void setStorageProviderGuid(final String storageProviderGuid) {
        $$_hibernate_write_storageProviderGuid(storageProviderGuid);
    }

    @Generated
    public void setStorageProviderName(final String storageProviderName) {
        $$_hibernate_write_storageProviderName(storageProviderName);
    }

    @Generated
    public void setStorageProviderHost(final String storageProviderHost) {
        $$_hibernate_write_storageProviderHost(storageProviderHost);
    }

    @Generated
    public void setStoragePoolGuid(final String storagePoolGuid) {
        $$_hibernate_write_storagePoolGuid(storagePoolGuid);
    }

    @Generated
    public void setStoragePoolUuid(final String storagePoolUuid) {
        $$_hibernate_write_storagePoolUuid(storagePoolUuid);
    }

    @Generated
    public void setStoragePoolName(final String storagePoolName) {
        $$_hibernate_write_storagePoolName(storagePoolName);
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
    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(name, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String name) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(name);
        }
    }

    public String $$_hibernate_read_storageProviderGuid() {
        if ($$_hibernate_getInterceptor() != null) {
            storageProviderGuid = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "storageProviderGuid", storageProviderGuid);
        }
        return storageProviderGuid;
    }

    public void $$_hibernate_write_storageProviderGuid(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            storageProviderGuid = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "storageProviderGuid", storageProviderGuid, value);
            return;
        }
        storageProviderGuid = value;
    }

    public String $$_hibernate_read_storageProviderName() {
        if ($$_hibernate_getInterceptor() != null) {
            storageProviderName = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "storageProviderName", storageProviderName);
        }
        return storageProviderName;
    }

    public void $$_hibernate_write_storageProviderName(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            storageProviderName = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "storageProviderName", storageProviderName, value);
            return;
        }
        storageProviderName = value;
    }

    public String $$_hibernate_read_storageProviderHost() {
        if ($$_hibernate_getInterceptor() != null) {
            storageProviderHost = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "storageProviderHost", storageProviderHost);
        }
        return storageProviderHost;
    }

    public void $$_hibernate_write_storageProviderHost(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            storageProviderHost = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "storageProviderHost", storageProviderHost, value);
            return;
        }
        storageProviderHost = value;
    }

    public String $$_hibernate_read_storagePoolGuid() {
        if ($$_hibernate_getInterceptor() != null) {
            storagePoolGuid = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "storagePoolGuid", storagePoolGuid);
        }
        return storagePoolGuid;
    }

    public void $$_hibernate_write_storagePoolGuid(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            storagePoolGuid = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "storagePoolGuid", storagePoolGuid, value);
            return;
        }
        storagePoolGuid = value;
    }

    public String $$_hibernate_read_storagePoolUuid() {
        if ($$_hibernate_getInterceptor() != null) {
            storagePoolUuid = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "storagePoolUuid", storagePoolUuid);
        }
        return storagePoolUuid;
    }

    public void $$_hibernate_write_storagePoolUuid(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            storagePoolUuid = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "storagePoolUuid", storagePoolUuid, value);
            return;
        }
        storagePoolUuid = value;
    }

    public String $$_hibernate_read_storagePoolName() {
        if ($$_hibernate_getInterceptor() != null) {
            storagePoolName = (String) $$_hibernate_getInterceptor()
                    .readObject(this, "storagePoolName", storagePoolName);
        }
        return storagePoolName;
    }

    public void $$_hibernate_write_storagePoolName(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            storagePoolName = (String) $$_hibernate_getInterceptor()
                    .writeObject(this, "storagePoolName", storagePoolName, value);
            return;
        }
        storagePoolName = value;
    }
}
