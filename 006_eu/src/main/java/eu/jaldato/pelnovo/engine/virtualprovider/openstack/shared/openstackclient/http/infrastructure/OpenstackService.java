package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure;

/**
 * Names the cloud services whose endpoints an OSNativeClient resolves.
 */
public enum OpenstackService {
    BLOCK_STORAGE, IDENTITY, COMPUTE, NETWORK, IMAGE
}
