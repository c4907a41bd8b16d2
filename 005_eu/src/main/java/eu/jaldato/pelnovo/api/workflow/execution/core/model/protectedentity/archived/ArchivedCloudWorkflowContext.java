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
public class ArchivedCloudWorkflowContext implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
		CompositeTracker {
	String cloudServiceProviderName;
	String cloudServiceProviderGuid;
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	@Transient
	private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

	@Generated
	public String getCloudServiceProviderName() {
		return $$_hibernate_read_cloudServiceProviderName();
	}

	@Generated
	public String getCloudServiceProviderGuid() {
		return $$_hibernate_read_cloudServiceProviderGuid();
	}

	@Generated
	public void setCloudServiceProviderName(final String cloudServiceProviderName) {
		$$_hibernate_write_cloudServiceProviderName(cloudServiceProviderName);
	}

	@Generated
	public void setCloudServiceProviderGuid(final String cloudServiceProviderGuid) {
		$$_hibernate_write_cloudServiceProviderGuid(cloudServiceProviderGuid);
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

	public String $$_hibernate_read_cloudServiceProviderName() {
		if ($$_hibernate_getInterceptor() != null) {
			cloudServiceProviderName = (String) $$_hibernate_getInterceptor()
					.readObject(this, "cloudServiceProviderName", cloudServiceProviderName);
		}
		return cloudServiceProviderName;
	}

	public void $$_hibernate_write_cloudServiceProviderName(String value) {
		// notify owning entities that this composite changed
		if ($$_hibernate_compositeOwners != null) {
			$$_hibernate_compositeOwners.callOwner("");
		}
		if ($$_hibernate_getInterceptor() != null) {
			cloudServiceProviderName = (String) $$_hibernate_getInterceptor()
					.writeObject(this, "cloudServiceProviderName", cloudServiceProviderName, value);
			return;
		}
		cloudServiceProviderName = value;
	}

	public String $$_hibernate_read_cloudServiceProviderGuid() {
		if ($$_hibernate_getInterceptor() != null) {
			cloudServiceProviderGuid = (String) $$_hibernate_getInterceptor()
					.readObject(this, "cloudServiceProviderGuid", cloudServiceProviderGuid);
		}
		return cloudServiceProviderGuid;
	}

	public void $$_hibernate_write_cloudServiceProviderGuid(String value) {
		// notify owning entities that this composite changed
		if ($$_hibernate_compositeOwners != null) {
			$$_hibernate_compositeOwners.callOwner("");
		}
		if ($$_hibernate_getInterceptor() != null) {
			cloudServiceProviderGuid = (String) $$_hibernate_getInterceptor()
					.writeObject(this, "cloudServiceProviderGuid", cloudServiceProviderGuid, value);
			return;
		}
		cloudServiceProviderGuid = value;
	}
}
