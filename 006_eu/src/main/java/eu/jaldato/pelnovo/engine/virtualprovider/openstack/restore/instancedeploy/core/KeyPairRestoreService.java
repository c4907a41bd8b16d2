/*
 * Makes sure an OpenStack key pair with the requested name exists and returns its name. An
 * existing key pair found by name is reused as it is. Otherwise the public key is fetched from the
 * access key client by its GUID and a new key pair is created with it. Instances come only from
 * the of factory, which supplies both collaborators.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception.NoAccessKeyException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.keypair.AccessKeyClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.keypair.OpenstackKeyPairUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;

@Log4j2
@NoArgsConstructor(access = AccessLevel.PRIVATE)
class KeyPairRestoreService implements OpenstackKeyPairUseCase {

    /**
     * Both are set only through the private constructor used by of.
     */
    private OpenstackConnectorProvider openstackConnector;
    private AccessKeyClient sbrClient;

    /**
     * A null command fails with an internal import exception before any remote call. The lookup by
     * name comes first, so the access key client is contacted only when OpenStack has no key pair
     * of that name, and the name returned is the one OpenStack reports.
     */
    @Override
    public String restore(OpenstackKeyPairRestoreCommand openstackKeyPairRestoreCommand) {
        validateIfCommandIsNull(openstackKeyPairRestoreCommand);

        OsKeyPair keyPairFromOpenstack = openstackConnector.keyPair().detailsByName(openstackKeyPairRestoreCommand.getKeyPairName());

        if(keyPairFromOpenstack != null){
            return keyPairFromOpenstack.getName();
        }

        String accessKeyGuid = openstackKeyPairRestoreCommand.getAccessKeyGuid();
        String publicKey = getAccessKeyFromSbr(accessKeyGuid);

        return createKeyPairAndGetName(openstackKeyPairRestoreCommand.getKeyPairName(), publicKey);
    }

    private String getAccessKeyFromSbr(String accessKeyGuid) {
        String publicKey = sbrClient.getPublicKey(accessKeyGuid);

        // A null, empty or whitespace-only key stops the restore with NoAccessKeyException naming
        // the GUID, so no key pair is created without key material.
        if (StringUtils.isBlank(publicKey)) {
            throw new NoAccessKeyException("No key pair found for key {" + accessKeyGuid + "} in the database");
        }

        return publicKey;
    }

    private static void validateIfCommandIsNull(OpenstackKeyPairRestoreCommand openstackKeyPairRestoreCommand) {
        if (openstackKeyPairRestoreCommand == null) {
            throw OpenstackImportException.internal("Command cannot be null");
        }
    }

    /**
     * Creates the key pair in OpenStack without any existence check of its own and returns the
     * name from the created record.
     */
    @Override
    public String createKeyPairAndGetName(String keyPairName, String publicKey) {
        return openstackConnector.keyPair().create(keyPairName, publicKey).name();
    }

    public static KeyPairRestoreService of(OpenstackConnectorProvider openstackConnector, AccessKeyClient accessKeyClient) {
        return new KeyPairRestoreService(openstackConnector, accessKeyClient);
    }

    private KeyPairRestoreService(OpenstackConnectorProvider openstackConnector, AccessKeyClient sbrClient) {
        this.openstackConnector = openstackConnector;
        this.sbrClient = sbrClient;
    }
}
