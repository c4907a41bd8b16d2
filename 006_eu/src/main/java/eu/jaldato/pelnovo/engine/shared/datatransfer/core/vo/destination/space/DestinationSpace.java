/*
 * Immutable snapshot of a destination's storage: free, used and total sizes, each wrapped in its
 * size value object, plus a flag for unbounded storage. The constructor is private, so instances
 * come only from the two static factories, one for measured space and one for unlimited space.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FreeSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.UsedSpace;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class DestinationSpace {
    private final FreeSpace freeSpace;
    private final TotalSpace totalSpace;
    private final UsedSpace usedSpace;
    private final boolean isUnlimited;

    public static DestinationSpace create(long freeSpace, long usedSpace) {
        // Total is derived rather than passed in: free 300 and used 700 give total 1000. This is
        // plain long addition, so a sum past Long.MAX_VALUE wraps to a negative number.
        long totalSpace = freeSpace + usedSpace;
        return new DestinationSpace(FreeSpace.of(freeSpace), TotalSpace.of(totalSpace), UsedSpace.of(usedSpace), false);
    }

    // Sizes are zero here; the flag marks the space as unbounded
    public static DestinationSpace createUnlimited() {
        return new DestinationSpace(FreeSpace.of(0), TotalSpace.of(0), UsedSpace.of(0), true);
    }
}
