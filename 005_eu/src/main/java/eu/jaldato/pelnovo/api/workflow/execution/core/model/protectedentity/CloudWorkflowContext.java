package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity;

import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;

import jakarta.persistence.Embeddable;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Transient;

import java.io.Serializable;

import lombok.Generated;
import lombok.experimental.FieldNameConstants;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

@Embeddable
@FieldNameConstants
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class CloudWorkflowContext implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {
    @ManyToOne
    CloudServiceProvider cloudServiceProvider;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    public NodeConfig getNodeConfig() {
        if ($$_hibernate_read_cloudServiceProvider() != null
                && $$_hibernate_read_cloudServiceProvider().getNodeConfig() != null) {
            return $$_hibernate_read_cloudServiceProvider().getNodeConfig();
        }
        return null;
    }

    @Generated
    public CloudServiceProvider getCloudServiceProvider() {
        return $$_hibernate_read_cloudServiceProvider();
    }

    @Generated
    public void setCloudServiceProvider(final CloudServiceProvider cloudServiceProvider) {
        $$_hibernate_write_cloudServiceProvider(cloudServiceProvider);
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
    public void $$_hibernate_setOwner(String role, CompositeOwner owner) {
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(role, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String role) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(role);
        }
    }

    public CloudServiceProvider $$_hibernate_read_cloudServiceProvider() {
        if ($$_hibernate_getInterceptor() != null) {
            cloudServiceProvider = (CloudServiceProvider) $$_hibernate_getInterceptor()
                    .readObject(this, "cloudServiceProvider", cloudServiceProvider);
        }
        return cloudServiceProvider;
    }

    public void $$_hibernate_write_cloudServiceProvider(CloudServiceProvider provider) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            cloudServiceProvider = (CloudServiceProvider) $$_hibernate_getInterceptor()
                    .writeObject(this, "cloudServiceProvider", cloudServiceProvider, provider);
            return;
        }
        cloudServiceProvider = provider;
    }
}
