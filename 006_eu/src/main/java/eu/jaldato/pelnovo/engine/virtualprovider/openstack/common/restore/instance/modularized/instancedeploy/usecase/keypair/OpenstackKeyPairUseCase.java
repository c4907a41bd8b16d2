/*
 * Declares key-pair restore from a command and key-pair creation from key strings, each returning
 * a string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair;

public interface OpenstackKeyPairUseCase {

    String restore(OpenstackKeyPairRestoreCommand command);
    String createKeyPairAndGetName(String key, String public_key);

}
