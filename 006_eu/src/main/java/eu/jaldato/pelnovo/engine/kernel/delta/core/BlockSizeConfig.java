package eu.jaldato.pelnovo.engine.kernel.delta.core;

public record BlockSizeConfig(

    int maximumBlockSize,

    int minimumBlockSize) {

    /**
     * Example with toProd: a length of 3072 returns 1024, and a length of 700 stops halving at 256
     * and throws. A length of 0 returns the maximum.
     */
    public int calculateBlockSizeForDiff(int length) {
        int blockSize = maximumBlockSize;

        // halve the block size until it divides the length or drops below the minimum
        while (blockSize >= minimumBlockSize && length % blockSize != 0) {
            blockSize = blockSize / 2;
        }

        if (length % blockSize != 0) {
            throw new IllegalArgumentException(String.format("Diff size is not valid (size = %d)", length));
        }

        return blockSize;
    }

    public static BlockSizeConfig toProd() {
        return new BlockSizeConfig(
            1048576,
            512);
    }
}
