package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity;

import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;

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
public class ApplicationWorkflowContext implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {
    @ManyToOne
    AppCmdExecConfig appCmdExecConfig;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    @Generated
    public AppCmdExecConfig getAppCmdExecConfig() {
        return $$_hibernate_read_appCmdExecConfig();
    }

    @Generated
    public void setAppCmdExecConfig(final AppCmdExecConfig appCmdExecConfig) {
        $$_hibernate_write_appCmdExecConfig(appCmdExecConfig);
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

    public AppCmdExecConfig $$_hibernate_read_appCmdExecConfig() {
        if ($$_hibernate_getInterceptor() != null) {
            appCmdExecConfig = (AppCmdExecConfig) $$_hibernate_getInterceptor()
                    .readObject(this, "appCmdExecConfig", appCmdExecConfig);
        }
        return appCmdExecConfig;
    }

    public void $$_hibernate_write_appCmdExecConfig(AppCmdExecConfig config) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            appCmdExecConfig = (AppCmdExecConfig) $$_hibernate_getInterceptor()
                    .writeObject(this, "appCmdExecConfig", appCmdExecConfig, config);
            return;
        }
        appCmdExecConfig = config;
    }
}
