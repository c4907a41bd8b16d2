/*
 * Contract for resolving an access key GUID to its public key text.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.keypair;

public interface AccessKeyClient {

    String getPublicKey(String accessKeyGuid);
}
