/*
 * A Diff plus a last flag; SshDiffProvider parses each output line of the remote tool into one of
 * these, and toDiff drops the flag.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

public record DiffWithStatus(
        long offset,
        int length,
        byte[] data,
        boolean last
) {

    public Diff toDiff() {
        return new Diff(offset, length, data);
    }

    public String toShortString() {
        return "DiffWithStatus{offset=" + offset + ", length=" + length + ", last=" + last + '}';
    }
}
