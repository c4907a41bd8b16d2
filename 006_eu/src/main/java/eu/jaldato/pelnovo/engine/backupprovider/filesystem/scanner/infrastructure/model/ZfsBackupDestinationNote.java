/*
 * Pairs a pool name with its deduplicated available space, exposed through getters and built via
 * the Lombok builder or the of factory.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

@Builder(toBuilder = true)
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ZfsBackupDestinationNote {

    private String zpoolName;
    private Long totalDeduplicatedAvailableSpace;

    /**
     * Rejects a null pool name with NullPointerException but accepts a null space value.
     */
    public static ZfsBackupDestinationNote of(String zpoolName, Long totalDeduplicatedAvailableSpace) {
        return ZfsBackupDestinationNote.builder()
                .zpoolName(Objects.requireNonNull(zpoolName, "Zpool name cannot be null"))
                .totalDeduplicatedAvailableSpace(totalDeduplicatedAvailableSpace)
                .build();
    }
}
