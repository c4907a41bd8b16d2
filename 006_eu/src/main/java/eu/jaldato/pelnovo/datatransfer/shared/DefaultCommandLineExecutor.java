/*
 * Implements each operation by starting an external process through a ProcessStarter, passing the
 * command as an argument list rather than a shell string. execute reads the merged output as UTF-8
 * and turns a nonzero exit, an I/O error or an interrupt into an IllegalStateException that names
 * the command. lsblk and stat output is handed to the parsers. mkdir, chown and ldconfig run under
 * sudo, and reflink runs cp directly.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

public final class DefaultCommandLineExecutor implements CommandLineExecutor {

    private final LsblkOutputParser lsblkOutputParser = new LsblkOutputParser();
    private final StatOutputParser statOutputParser = new StatOutputParser();
    private final ProcessStarter processStarter;

    /**
     * stderr is merged into stdout, so one stream carries all output and error text ends up in the
     * exception message.
     */
    public DefaultCommandLineExecutor() {
        this(command -> new ProcessBuilder(command)
                .redirectErrorStream(true)
                .start());
    }

    /**
     * Package-private so another process starter can be supplied in place of ProcessBuilder.
     */
    DefaultCommandLineExecutor(ProcessStarter processStarter) {
        this.processStarter = Objects.requireNonNull(processStarter, "processStarter cannot be null");
    }

    @Override
    public BlockDevice lsblk(Path blockDevicePath) {
        Objects.requireNonNull(blockDevicePath, "path cannot be null");
        // -b prints sizes in bytes, -d skips child partitions, -l and -n give plain list output
        // without a header, and -o SIZE keeps only the size column. The output is the device's
        // byte count for the parser.
        String output = execute(List.of(
                "lsblk",
                "-b",
                "-d",
                "-l",
                "-n",
                "-o",
                "SIZE",
                blockDevicePath.toString()
        ));
        return lsblkOutputParser.parse(output);
    }

    @Override
    public FileType stat(Path path) {
        Objects.requireNonNull(path, "path cannot be null");
        // %f prints the raw file mode in hexadecimal, which StatOutputParser converts to a
        // FileType.
        return statOutputParser.parse(execute(List.of(
                "stat",
                "-c",
                "%f",
                path.toString()
        )));
    }

    @Override
    public void mkdir(Path path) {
        Objects.requireNonNull(path, "path cannot be null");
        // -p creates any missing parents and succeeds if the directory already exists.
        execute(List.of("sudo", "mkdir", "-p", path.toString()));
    }

    @Override
    public void chmod(Path path, String user, String group) {
        Objects.requireNonNull(path, "path cannot be null");
        // user:group sets ownership, which is chown's job
        execute(List.of("sudo", "chown", user + ":" + group, path.toString()));
    }

    @Override
    public void ldconfig() {
        execute(List.of("sudo", "ldconfig"));
    }

    @Override
    public void reflink(Path base, Path destination) {
        Objects.requireNonNull(base, "base cannot be null");
        Objects.requireNonNull(destination, "destination cannot be null");
        // --reflink=always makes cp fail instead of falling back to a full copy when the
        // filesystem cannot share extents. "--" ends option parsing, so a path beginning with "-"
        // is treated as a file.
        execute(List.of(
                "cp",
                "--reflink=always",
                "--",
                base.toString(),
                destination.toString()
        ));
    }

    private String execute(List<String> command) {
        try {
            Process process = processStarter.start(command);
            // The whole output is read before waitFor, so the child cannot stall on a full pipe
            // while this thread waits for it to exit.
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                throw new IllegalStateException(
                        "Command failed with exit code %d: %s%s".formatted(exitCode, String.join(" ", command), output)
                );
            }
            return output;
        } catch (IOException exception) {
            throw new IllegalStateException("Cannot execute command: " + String.join(" ", command), exception);
        } catch (InterruptedException exception) {
            // Restores the interrupt flag so code further up still sees the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Command execution interrupted: " + String.join(" ", command), exception);
        }
    }

    @FunctionalInterface
    interface ProcessStarter {
        Process start(List<String> command) throws IOException;
    }
}
