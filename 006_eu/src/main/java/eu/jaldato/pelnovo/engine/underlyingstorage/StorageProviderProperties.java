/*
 * Holds what a storage provider needs for a task: GUID, user, Ceph configuration text and Ceph
 * auth key. The Ceph values come either from the registry's storage provider repository, looked up
 * by GUID, or from details the caller passes. Whenever CephUtil reports the configuration or key
 * as empty, the field is set to an empty string.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;

import io.swagger.client.model.CephSettingsDetails;
import lombok.Data;

@Data
public class StorageProviderProperties {
    private final Task task;
    private final String storageConfiguration;
    private final String storageAuthKey;
    private final String storageProviderGuid;
    private final String user;

    public StorageProviderProperties(Task task, StorageProvider storageProvider) {
        this.task = task;
        this.storageProviderGuid = storageProvider.getGuid();
        this.user = storageProvider.getUser();

        // Must run after storageProviderGuid is assigned, because the no-argument lookup reads
        // that field to query the registry.
        CephSettings cephSettings = getCephSettings();
        // An empty configuration is stored as an empty string instead of whatever the settings
        // object held.
        if (CephUtil.isCephConfigEmpty(cephSettings))
            this.storageConfiguration = "";
        else
            this.storageConfiguration = cephSettings.getCephConfiguration();

        if (CephUtil.isCephAuthKeyEmpty(cephSettings))
            this.storageAuthKey = "";
        else
            this.storageAuthKey = cephSettings.getCephAuthKey();
    }

    /**
     * Same field setup as the first constructor, but takes the Ceph details from the caller
     * instead of looking them up in the registry.
     */
    public StorageProviderProperties(Task task, StorageProvider storageProvider, CephSettingsDetails cephSettingsDetails) {
        this.task = task;
        this.storageProviderGuid = storageProvider.getGuid();
        this.user = storageProvider.getUser();

        CephSettings cephSettings = getCephSettings(cephSettingsDetails);

        if (CephUtil.isCephConfigEmpty(cephSettings))
            this.storageConfiguration = "";
        else
            this.storageConfiguration = cephSettings.getCephConfiguration();

        if (CephUtil.isCephAuthKeyEmpty(cephSettings))
            this.storageAuthKey = "";
        else
            this.storageAuthKey = cephSettings.getCephAuthKey();
    }

    /**
     * Copies the configuration and auth key from the given details into a new CephSettings.
     */
    private CephSettings getCephSettings(CephSettingsDetails cephSettingsDetails) {
        CephSettings cephSettings = new CephSettings();

        cephSettings.setCephConfiguration(cephSettingsDetails.getCephConfiguration());
        cephSettings.setCephAuthKey(cephSettingsDetails.getCephAuthKey());

        return cephSettings;
    }

    private CephSettings getCephSettings() {
        // Looks up the details by the GUID already set in the constructor, then copies them into a
        // new CephSettings.
        io.swagger.client.model.CephSettingsDetails cephSettingsDetails = Registry.repo().storageProvider().getCephSettingDetails(storageProviderGuid);
        CephSettings cephSettings = new CephSettings();

        cephSettings.setCephConfiguration(cephSettingsDetails.getCephConfiguration());
        cephSettings.setCephAuthKey(cephSettingsDetails.getCephAuthKey());

        return cephSettings;
    }
}
