/*
 * Holds the key pairs known for an account and resolves a key pair name to its id; EMPTY stands
 * for none.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.KeyPairOpenstack;

import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class KeyPairListOpenstack {
    public static final KeyPairListOpenstack EMPTY = new KeyPairListOpenstack(List.of());

    private List<KeyPairOpenstack> keyPairs;

    KeyPairListOpenstack(List<KeyPairOpenstack> keyPairs) {
        this.keyPairs = keyPairs;
    }

    public static KeyPairListOpenstack of(List<KeyPairOpenstack> keyPairOpenstacks) {
        return new KeyPairListOpenstack(keyPairOpenstacks);
    }

    /**
     * Null or blank names return empty without searching; otherwise the first pair whose name
     * matches exactly wins, so with duplicate names the earlier entry's id is returned, and a pair
     * with a null name throws NullPointerException.
     */
    public Optional<String> getIdByName(String name) {
        if (StringUtils.isBlank(name))
            return Optional.empty();
        return keyPairs.stream()
            .filter(keyPair -> keyPair.getName().equals(name))
            .map(KeyPairOpenstack::getId)
            .findFirst();
    }

    public List<KeyPairOpenstack> listAll() {
        return keyPairs;
    }
}
