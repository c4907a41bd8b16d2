/*
 * Looks up public keys in the registry's access key repository instead of calling out to a remote
 * service.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.keypair;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class AccessKeyRestClient implements AccessKeyClient {

    @Override
    public String getPublicKey(String accessKeyGuid) {
        AccessKey accessKey = Registry.repo().accessKey().get(accessKeyGuid);
        // An unknown GUID yields null rather than an exception, so callers must check the result
        // before using it.
        if (accessKey == null) {
            return null;
        }
        return accessKey.getPublicKey();
    }

}
