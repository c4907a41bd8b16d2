/*
 * Operations the transfer code runs as system commands: reading a block device's size, reading a
 * file's type, creating directories, setting ownership, refreshing the linker cache and making
 * reflink copies.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

import java.nio.file.Path;

public interface CommandLineExecutor {

    BlockDevice lsblk(Path blockDevicePath);

    FileType stat(Path path);

    void mkdir(Path path);

    void chmod(Path path, String user, String group);

    void ldconfig();

    void reflink(Path base, Path destination);
}
