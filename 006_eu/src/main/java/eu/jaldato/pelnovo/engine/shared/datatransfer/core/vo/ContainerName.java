package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo;

import org.apache.commons.lang3.StringUtils;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Name of the container (directory, bucket) a protected entity's backups go into.
 */
@EqualsAndHashCode
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class ContainerName {
    private final String value;

    public static ContainerName of(String value) {
        return new ContainerName(value);
    }

    /**
     * The same name without leading slashes, so it can be put under another path: "/c1" gives "c1".
     */
    public ContainerName toRelative() {
        return new ContainerName(StringUtils.stripStart(value, "/"));
    }

    public int length() {
        return value.length();
    }

    @Override
    public String toString() {
        return value;
    }
}
