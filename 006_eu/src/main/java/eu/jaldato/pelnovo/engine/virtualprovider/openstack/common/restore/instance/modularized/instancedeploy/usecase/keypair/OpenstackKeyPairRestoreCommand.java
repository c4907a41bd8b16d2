/*
 * Builds an immutable key-pair restore request from a GUID and a name. When either is null or
 * blank, the request holds empty strings and the flag false; otherwise it holds both values and
 * the flag true. The builder and constructor are private, so `of` is the only way to create one.
 * Callers read the flag through `shouldRestoreWithKeyPair`.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair;

import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder(access = AccessLevel.PRIVATE)
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenstackKeyPairRestoreCommand {

    private static final Logger log = LogManager.getLogger(OpenstackKeyPairRestoreCommand.class);

    private final String keyPairName;
    private final String accessKeyGuid;
    /**
     * The Lombok getter is turned off, so the method at the bottom is the only reader of this
     * flag.
     */
    @Getter(AccessLevel.NONE)
    private final Boolean shouldRestoreWithKeyPair;

    public static OpenstackKeyPairRestoreCommand of(String guid, String name) {
        Optional<String> validKey = validateKeyPairForRestore(guid, name);
        // For example, `of("  ", "k1")` has a blank GUID, so it returns empty strings with FALSE
        // rather than keeping "k1".
        if (validKey.isEmpty()) {
          return  OpenstackKeyPairRestoreCommand.builder()
                    .keyPairName("")
                    .accessKeyGuid("")
                    .shouldRestoreWithKeyPair(Boolean.FALSE)
                    .build();
        }

        return OpenstackKeyPairRestoreCommand.builder()
                .keyPairName(name)
                .accessKeyGuid(guid)
                .shouldRestoreWithKeyPair(Boolean.TRUE)
                .build();
    }

    private static Optional<String> validateKeyPairForRestore(String guid, String name) {
        if(guid == null || StringUtils.isBlank(guid) || name == null || StringUtils.isBlank(name)) {
            log.warn("Key pair not found for restore");
            return Optional.empty();
        }
        // Callers only test this value for presence, never its content.
        return Optional.of("valid");
    }

    public Boolean shouldRestoreWithKeyPair() {
        return shouldRestoreWithKeyPair;
    }
}
