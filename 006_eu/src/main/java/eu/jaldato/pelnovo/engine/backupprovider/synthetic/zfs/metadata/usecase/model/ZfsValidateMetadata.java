/*
 * Immutable set of three validation flags: whether zfs is configured, whether the zpool exists and
 * whether deduplication is enabled.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

/**
 * For boolean fields whose names already start with "is", Lombok keeps the name as the getter,
 * giving isZfsConfigured() and not isIsZfsConfigured().
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(access = AccessLevel.PRIVATE)
public class ZfsValidateMetadata {

    private final boolean isZfsConfigured;
    private final boolean isZpoolExist;
    private final boolean isDeduplicationEnable;

    /**
     * Boxed flags are checked for null first, because the builder unboxes them into primitive
     * fields.
     */
    public static ZfsValidateMetadata of(Boolean isZfsConfigured, Boolean isZpoolExist, Boolean isDeduplicationEnable) {
        Objects.requireNonNull(isZfsConfigured, "Zfs configured info cannot be null");
        Objects.requireNonNull(isZpoolExist, "Zfs exist info cannot be null");
        Objects.requireNonNull(isDeduplicationEnable, "Zfs deduplication info cannot be null");
        return builder()
                .isZfsConfigured(isZfsConfigured)
                .isZpoolExist(isZpoolExist)
                .isDeduplicationEnable(isDeduplicationEnable)
                .build();
    }
}
