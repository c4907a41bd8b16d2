/*
 * Reports whether the block device mapping fix is on by reading the
 * FIX_OPENSTACK_BLOCK_DEVICE_MAPPING feature toggle through the injected toggle client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.blockdevicemapping.configuration;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

public class FixOpenstackBlockDeviceMappingRouter {
    private final ToggleClient toggleClient;

    public FixOpenstackBlockDeviceMappingRouter(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }

    /**
     * Production factory that takes the toggle client from the shared Registry; the public
     * constructor lets any other client be passed in.
     */
    public static FixOpenstackBlockDeviceMappingRouter create() {
        return new FixOpenstackBlockDeviceMappingRouter(Registry.featureToggleClient());
    }

    /**
     * Asks the client on every call and keeps nothing, so each mapping sees the toggle's current
     * state.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.FIX_OPENSTACK_BLOCK_DEVICE_MAPPING);
        return featureToggle.isEnabled();
    }
}
