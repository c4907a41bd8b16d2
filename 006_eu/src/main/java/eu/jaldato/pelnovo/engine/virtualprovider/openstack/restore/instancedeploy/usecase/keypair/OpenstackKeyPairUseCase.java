/*
 * Declares restoring a key pair from a command and creating one from a public key container path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.keypair;

public interface OpenstackKeyPairUseCase {

    String restore(OpenstackKeyPairRestoreCommand command);

    String createKeyPairAndGetName(String keyPairName, String publicKeyContainerPath);
}
