/*
 * Converts the key pairs of an OpenStack key pair list into core inventory access keys, each
 * tagged with the hypervisor manager's internal id given at construction. Each key pair is mapped
 * field by field, and its type is chosen from the text of its public key. Name-to-id lookups are
 * passed straight to the wrapped list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.AccessKeyCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.AccessKeyListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception.OpenstackDaInvSyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.KeyPairListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.KeyPairOpenstack;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

class AccessKeyInventory {

    private final KeyPairListOpenstack keyPairListOpenstack;
    private final String openstackInternalId;

    AccessKeyInventory(KeyPairListOpenstack keyPairListOpenstack, String openstackInternalId) {
        // The list is rejected when null so later calls can use it directly; the internal id is
        // stored without any check.
        if (keyPairListOpenstack == null) {
            throw OpenstackDaInvSyncException.internal("Key pair list openstack cannot be null - client illegal " +
                    "implementation");
        }
        this.keyPairListOpenstack = keyPairListOpenstack;
        this.openstackInternalId = openstackInternalId;
    }

    AccessKeyListCoreInv toInventory() {
        // Keeps the order of the source list, with one inventory entry per key pair.
        List<AccessKeyCoreInv> accessKeyDTOList = keyPairListOpenstack.listAll().stream().map(this::toInventory)
                .collect(Collectors.toList());
        return AccessKeyListCoreInv.of(accessKeyDTOList);
    }

    public Optional<String> getExternalIdByName(String accessKeyName) {
        return keyPairListOpenstack.getIdByName(accessKeyName);
    }

    private AccessKeyCoreInv toInventory(KeyPairOpenstack keyPairOpenstack) {
        return AccessKeyCoreInv.builder()
                .externalId(keyPairOpenstack.getId())
                .domainExternalId(keyPairOpenstack.getDomainId())
                .publicKey(keyPairOpenstack.getPublicKey())
                .hypervisorManagerInternalId(openstackInternalId)
                .name(keyPairOpenstack.getName())
                .userId(keyPairOpenstack.getUserId())
                .type(createType(keyPairOpenstack.getPublicKey()))
                .build();
    }

    private AccessKeyType createType(String publicKey) {
        // Case-sensitive prefix test with no trimming: a key starting with "ssh-rsa", or with a
        // space before the header, maps to SSH, and a null public key throws NullPointerException
        // here.
        if (publicKey.startsWith("-----BEGIN CERTIFICATE-----")) {
            return AccessKeyType.X509_CERTIFICATE;
        }
        return AccessKeyType.SSH;
    }

    static AccessKeyInventory of(KeyPairListOpenstack keyPairListOpenstack, String openstackInternalId) {
        return new AccessKeyInventory(keyPairListOpenstack, openstackInternalId);
    }
}
