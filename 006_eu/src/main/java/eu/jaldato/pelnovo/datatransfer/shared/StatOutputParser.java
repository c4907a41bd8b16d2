/*
 * Classifies stat's file-mode output into a FileType by reading it as a number and keeping only
 * the file-type bits.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

public final class StatOutputParser {

    /**
     * Octal constants: the mask isolates the type bits; the others are the directory, block device
     * and regular file values.
     */
    private static final int FILE_TYPE_MASK = 0170000;
    private static final int DIRECTORY = 0040000;
    private static final int BLOCK_DEVICE = 0060000;
    private static final int FILE = 0100000;

    public FileType parse(String output) {
        String mode = output.trim();
        try {
            // Text is read as hexadecimal; for example "81a4" is 33188, octal 0100644, and masking
            // leaves 0100000, so FILE.
            return switch (Integer.parseInt(mode, 16) & FILE_TYPE_MASK) {
                case DIRECTORY -> FileType.DIRECTORY;
                case BLOCK_DEVICE -> FileType.BLOCK_DEVICE;
                case FILE -> FileType.FILE;
                default -> FileType.OTHER;
            };
        } catch (NumberFormatException exception) {
            throw new IllegalArgumentException("Invalid stat file mode: " + output, exception);
        }
    }
}
