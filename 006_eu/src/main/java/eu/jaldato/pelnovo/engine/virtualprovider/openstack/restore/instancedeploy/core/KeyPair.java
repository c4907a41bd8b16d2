/*
 * Holds an OpenStack key pair's name and public key, made from a KeyPairOpenstack or copied
 * through the Lombok builder, which is the only way a changed value is produced.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.KeyPairOpenstack;

import lombok.Builder;
import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

class KeyPair {

    /**
     * Shared placeholder for a missing key pair; its name stays empty, so isExist() reports false.
     */
    final static KeyPair NOT_EXIST = new KeyPair(false);

    private boolean isExist = false;
    @Getter
    private String name = "";
    @Getter
    private String publicKey;

    private KeyPair(boolean isExist) {
        this.isExist = isExist;
    }

    public KeyPair(String name, String publicKey) {
        this.name = name;
        this.publicKey = publicKey;
        this.isExist = true;
    }

    public static KeyPair of(KeyPairOpenstack keyPairOpenstack){
        if(keyPairOpenstack == null){
            return KeyPair.NOT_EXIST;
        }

        return new KeyPair(keyPairOpenstack.getName(), keyPairOpenstack.getPublicKey());
    }

    /**
     * Existence is judged by a non-blank name rather than by the isExist field, so a copy given a
     * blank name counts as absent.
     */
    public boolean isExist(){
        return !StringUtils.isBlank(name);
    }

    /**
     * Returns a new copy with the given name and key that keeps this instance's isExist flag; this
     * instance is left unchanged.
     */
    public KeyPair updatePublicKey(String keyPairName, String keyPairPublicKey) {
        return this.toBuilder()
                .name(keyPairName)
                .publicKey(keyPairPublicKey)
                .build();
    }

    @Builder(toBuilder = true)
    private KeyPair(boolean isExist, String name, String publicKey) {
        this.isExist = isExist;
        this.name = name;
        this.publicKey = publicKey;
    }
}
