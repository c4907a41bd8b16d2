package eu.jaldato.pelnovo.engine.shared.ddboost.core.vo;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

/**
 * The user and group id ("uid:gid") the DD Boost session is connected as; it becomes the owner of files written on the mounted Data Domain.
 */
@EqualsAndHashCode
@Accessors(fluent = true)
@Getter
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class UserGroupId {
    private final String id;

    public static UserGroupId create(String id) {
        return new UserGroupId(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
