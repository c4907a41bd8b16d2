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
public class ArchivedOSWorkflowContext implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {
    String osAgentName;
    String osAgentGuid;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    @Generated
    public String getOsAgentName() {
        return $$_hibernate_read_osAgentName();
    }

    @Generated
    public String getOsAgentGuid() {
        return $$_hibernate_read_osAgentGuid();
    }

    @Generated
    public void setOsAgentName(final String osAgentName) {
        $$_hibernate_write_osAgentName(osAgentName);
    }

    @Generated
    public void setOsAgentGuid(final String osAgentGuid) {
        $$_hibernate_write_osAgentGuid(osAgentGuid);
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

    public String $$_hibernate_read_osAgentName() {
        if ($$_hibernate_getInterceptor() != null) {
            osAgentName = (String) $$_hibernate_getInterceptor().readObject(this, "osAgentName", osAgentName);
        }
        return osAgentName;
    }

    public void $$_hibernate_write_osAgentName(String value) {
        // notify owning entities so they are marked dirty
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            osAgentName = (String) $$_hibernate_getInterceptor().writeObject(this, "osAgentName", osAgentName, value);
            return;
        }
        osAgentName = value;
    }

    public String $$_hibernate_read_osAgentGuid() {
        if ($$_hibernate_getInterceptor() != null) {
            osAgentGuid = (String) $$_hibernate_getInterceptor().readObject(this, "osAgentGuid", osAgentGuid);
        }
        return osAgentGuid;
    }

    public void $$_hibernate_write_osAgentGuid(String value) {
        // notify owning entities so they are marked dirty
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            osAgentGuid = (String) $$_hibernate_getInterceptor().writeObject(this, "osAgentGuid", osAgentGuid, value);
            return;
        }
        osAgentGuid = value;
    }
}
