package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi;

import java.util.OptionalInt;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves the disk index encoded by a Nutanix iSCSI target/LUN mapping.
 * <p/>
 * Nutanix exposes each backed disk as one iSCSI LUN on a target whose suffix
 * encodes the disk index modulo the target count. Disk indexes 0..31 therefore
 * map to LUN 0, disk indexes 32..63 map to LUN 1, and so on.
 */
public final class NutanixIscsiDiskIndexResolver
{

    /**
     * Disk index = LUN * 32 + target index. For example, disk 70 is target 6 (70 % 32) on LUN 2
     * (70 / 32), and diskIndexFor of that pair gives back 2 * 32 + 6 = 70.
     */
    public static final int TARGET_COUNT = 32;

    /**
     * Matches a trailing suffix such as "-tgt6". Anything after the digits means no match.
     */
    private static final Pattern TARGET_INDEX = Pattern.compile("-tgt(\\d+)$");

    private NutanixIscsiDiskIndexResolver()
    {
    }

    public static int targetIndexForDiskIndex(int diskIndex)
    {
        validateDiskIndex(diskIndex);
        return diskIndex % TARGET_COUNT;
    }

    public static int lunForDiskIndex(int diskIndex)
    {
        validateDiskIndex(diskIndex);
        return diskIndex / TARGET_COUNT;
    }

    /**
     * Reconstructs the disk index from a concrete iSCSI target/LUN mapping.
     *
     * @return the original disk index, or empty when the mapping is not a
     * valid Nutanix VG target per LUN layout.
     */
    public static OptionalInt diskIndexFor(IscsiTargetLun targetLun)
    {
        if (targetLun == null)
        {
            return OptionalInt.empty();
        }

        Matcher matcher = TARGET_INDEX.matcher(targetLun.target());
        if (!matcher.find())
        {
            return OptionalInt.empty();
        }

        final int targetIndex;
        try
        {
            // A digit run too large for int lands in the catch below instead of propagating.
            targetIndex = Integer.parseInt(matcher.group(1));
        }
        catch (NumberFormatException e)
        {
            return OptionalInt.empty();
        }

        // Suffixes of 32 or more are outside the layout, even though they parse.
        if (targetIndex < 0 || targetIndex >= TARGET_COUNT)
        {
            return OptionalInt.empty();
        }

        // The multiplication is done in long, so a large LUN cannot overflow int before the range
        // check.
        long diskIndex = (long) targetLun.lun() * TARGET_COUNT + targetIndex;
        if (diskIndex > Integer.MAX_VALUE)
        {
            return OptionalInt.empty();
        }

        return OptionalInt.of((int) diskIndex);
    }

    private static void validateDiskIndex(int diskIndex)
    {
        // Negative indexes are rejected because % and / would return negative target indexes and
        // LUNs.
        if (diskIndex < 0)
        {
            throw new IllegalArgumentException("diskIndex must not be negative");
        }
    }
}
