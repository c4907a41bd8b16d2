/*
 * Decides whether a restore should attach a key pair, working from an access key guid and a key
 * pair name. The factory of checks both values; when either is null or blank it logs an error and
 * builds a command with empty strings and the flag false, otherwise it keeps both values and sets
 * the flag true.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.keypair;

import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenstackKeyPairRestoreCommand {
    private static final Logger log = LogManager.getLogger(OpenstackKeyPairRestoreCommand.class);
    @Getter
    private final String keyPairName;
    @Getter
    private final String accessKeyGuid;
    /**
     * Boxed Boolean, but of always sets it to true or false, never null.
     */
    private final Boolean shouldRestoreWithKeyPair;

    public static OpenstackKeyPairRestoreCommand of(String guid, String name) {
        final var validKey = validateKeyPairForRestore(guid, name);
        if (validKey.isEmpty()) {
            return builder()
                    .keyPairName("")
                    .accessKeyGuid("")
                    .shouldRestoreWithKeyPair(false)
                    .build();
        }

        return builder()
                .keyPairName(name)
                .accessKeyGuid(guid)
                .shouldRestoreWithKeyPair(true)
                .build();
    }

    /**
     * The Optional's content is never read; callers only test whether it is empty.
     */
    private static Optional<String> validateKeyPairForRestore(String guid, String name) {
        // isBlank is true for null, empty and whitespace-only text, so a guid of three spaces
        // counts as missing.
        if (guid == null || StringUtils.isBlank(guid) ||
                name == null || StringUtils.isBlank(name)) {
            log.error("Key pair not found for restore");
            return Optional.empty();
        }

        return Optional.of("valid");
    }

    public Boolean shouldRestoreWithKeyPair() {
        return this.shouldRestoreWithKeyPair;
    }

}
