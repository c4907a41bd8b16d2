package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived;

import jakarta.persistence.Embeddable;

import java.io.Serializable;

import lombok.Generated;

@Embeddable
public class ArchivedStorageWorkflowContext implements Serializable {
    String storageProviderGuid;
    String storageProviderName;
    String storageProviderHost;
    String storagePoolGuid;
    String storagePoolUuid;
    String storagePoolName;

    @Generated
    public String getStorageProviderGuid() {
        return this.storageProviderGuid;
    }

    @Generated
    public String getStorageProviderName() {
        return this.storageProviderName;
    }

    @Generated
    public String getStorageProviderHost() {
        return this.storageProviderHost;
    }

    @Generated
    public String getStoragePoolGuid() {
        return this.storagePoolGuid;
    }

    @Generated
    public String getStoragePoolUuid() {
        return this.storagePoolUuid;
    }

    @Generated
    public String getStoragePoolName() {
        return this.storagePoolName;
    }

    @Generated
    public void setStorageProviderGuid(final String storageProviderGuid) {
        this.storageProviderGuid = storageProviderGuid;
    }

    @Generated
    public void setStorageProviderName(final String storageProviderName) {
        this.storageProviderName = storageProviderName;
    }

    @Generated
    public void setStorageProviderHost(final String storageProviderHost) {
        this.storageProviderHost = storageProviderHost;
    }

    @Generated
    public void setStoragePoolGuid(final String storagePoolGuid) {
        this.storagePoolGuid = storagePoolGuid;
    }

    @Generated
    public void setStoragePoolUuid(final String storagePoolUuid) {
        this.storagePoolUuid = storagePoolUuid;
    }

    @Generated
    public void setStoragePoolName(final String storagePoolName) {
        this.storagePoolName = storagePoolName;
    }
}
