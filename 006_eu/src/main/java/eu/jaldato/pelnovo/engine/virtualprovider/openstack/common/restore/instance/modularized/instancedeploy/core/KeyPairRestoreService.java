/*
 * Returns the name of an OpenStack key pair for a restore, reusing one that already exists under
 * the requested name and otherwise creating it. restore rejects a null command, looks the name up
 * through the connector and reads the access key repository only when that lookup returns null.
 * The stored public key becomes the new key pair's public key; a missing repository record or a
 * blank key stops the restore with NoAccessKeyException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAccessKey;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception.NoAccessKeyException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception.OpenstackImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair.OpenstackKeyPairUseCase;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class KeyPairRestoreService implements OpenstackKeyPairUseCase {
  private static final Logger log = LogManager.getLogger(KeyPairRestoreService.class);

  private final OpenstackConnectorProvider openstackConnector;
  private final OpenstackAccessKeyRepository accessKeyRepository;

  @Override
  public String restore(OpenstackKeyPairRestoreCommand openstackKeyPairRestoreCommand) {
    validateIfCommandIsNull(openstackKeyPairRestoreCommand);
    OsKeyPair keyPairFromOpenstack =
        openstackConnector
            .keyPair()
            .detailsByName(openstackKeyPairRestoreCommand.getKeyPairName());
    // Any existing key pair with that name is reused as is; its public key is not compared with
    // the stored one.
    if (keyPairFromOpenstack != null) {
      return keyPairFromOpenstack.getName();
    }

    String accessKeyGuid = openstackKeyPairRestoreCommand.getAccessKeyGuid();
    String publicKey = getAccessKeyFromSbr(accessKeyGuid);
    return createKeyPairAndGetName(openstackKeyPairRestoreCommand.getKeyPairName(), publicKey);
  }

  /**
   * Both a missing repository record, reported by getPublicKey as null, and a blank stored key end
   * here in the same exception, whose message names the access key guid.
   */
  private String getAccessKeyFromSbr(String accessKeyGuid) {
    String publicKey = getPublicKey(accessKeyGuid);

    if (StringUtils.isBlank(publicKey)) {
      throw new NoAccessKeyException("No key pair found for key {" + accessKeyGuid + "} in the database");
    }
    return publicKey;
  }

  private String getPublicKey(String accessKeyGuid) {
    OpenstackAccessKey accessKey = accessKeyRepository.get(accessKeyGuid);
    if (accessKey == null) {
      return null;
    }
    return accessKey.getPublicKey();
  }

  private static void validateIfCommandIsNull(
      OpenstackKeyPairRestoreCommand openstackKeyPairRestoreCommand) {
    if (openstackKeyPairRestoreCommand == null) {
      throw OpenstackImportException.internal("Command cannot be null");
    }
  }

  @Override
  public String createKeyPairAndGetName(String keyPairName, String publicKey) {
    // Returns the name reported by the connector for the created key pair. It is also public
    // through the use case interface, so callers can create a key pair without the existence check
    // done in restore.
    return openstackConnector.keyPair().create(keyPairName, publicKey).name();
  }

  public static KeyPairRestoreService of(
      OpenstackConnectorProvider openstackConnector,
      OpenstackAccessKeyRepository accessKeyRepository) {
    return new KeyPairRestoreService(openstackConnector, accessKeyRepository);
  }

  private KeyPairRestoreService(
      OpenstackConnectorProvider openstackConnector,
      OpenstackAccessKeyRepository accessKeyRepository) {
    this.openstackConnector = openstackConnector;
    this.accessKeyRepository = accessKeyRepository;
  }
}
