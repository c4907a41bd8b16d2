/*
 * Two constants with static factories; supported() returns true only for XFS, false otherwise.
 */
package eu.jaldato.pelnovo.datatransfer.destination.nio;

public enum SyntheticSupport {
    XFS,
    UNSUPPORTED;

    public static SyntheticSupport xfs() {
        return XFS;
    }

    public static SyntheticSupport unsupported() {
        return UNSUPPORTED;
    }

    boolean supported() {
        return this == XFS;
    }
}
