/*
 * Implements ContainerClient by building podman command lines as argument lists and handing each
 * one to an ICommandExecutor, parsing the output where a result is needed. Container startup also
 * reads the host time zone, from timedatectl or else from the /etc/localtime link, and passes it
 * to the container as TZ.
 */
package eu.jaldato.pelnovo.engine.os.provider.container;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public final class PodmanContainerClient implements ContainerClient {
    private final ICommandExecutor commandExecutor;

    public PodmanContainerClient(ICommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

    @Override
    public List<String> getContainerNames() throws IOException {
        var commands = new ArrayList<String>();
        commands.add("podman");
        commands.add("ps");
        commands.add("-a");
        commands.add("--format");
        commands.add("{{.Names}}");

        ExecResult result = commandExecutor.exec(commands, true);
        // The output holds one name per line, and \R splits on any line break. Empty output yields
        // a list holding one empty string.
        return List.of(result.getOutput().split("\\R"));
    }

    @Override
    public String startContainer(
            String imageName,
            String containerName,
            String hostMountPath,
            String containerMountPath,
            OptionalInt debugSshPort
    ) throws IOException {
        var timezone = getTimeZone();
        var commands = new ArrayList<String>();
        commands.add("podman");
        commands.add("run");
        commands.add("--security-opt");
        commands.add("label=disable");
        commands.add("-d");
        // -d detaches the container, so the call returns once it has started. --rm removes the
        // container when it stops, which frees its name for reuse.
        commands.add("--rm");
        commands.add("--name");
        commands.add(containerName);
        commands.add("-e");
        commands.add("TZ=" + timezone);
        commands.add("-v");
        commands.add(String.format("%s:%s",hostMountPath, containerMountPath));

        debugSshPort.ifPresent( port -> {
            commands.add("-p");
            commands.add(String.format("127.0.0.1:%d:22", port));
        });
        // The image must follow all options, because podman treats anything after it as the
        // container's command.
        commands.add(imageName);

        var result = commandExecutor.exec(commands, true);
        // With -d, podman prints the new container's id, and trim drops the trailing newline.
        return result.getOutput().trim();
    }

    @Override
    public void stopContainer(String containerId) throws IOException {
        var commands = new ArrayList<String>();
        commands.add("podman");
        commands.add("stop");
        commands.add(containerId);

        commandExecutor.exec(commands, true);
    }

    @Override
    public void exec(String containerId, String command) throws IOException {
        var commands = new ArrayList<String>();
        commands.add("podman");
        commands.add("exec");
        commands.add(containerId);
        // Splits on each single space with no quoting, so no argument can contain a space, and two
        // spaces in a row produce an empty argument.
        commands.addAll(List.of(command.split(" ")));

        commandExecutor.exec(commands, true);
    }

    @Override
    public void monitorLogs(String containerId) throws IOException {
        var commands = new ArrayList<String>();
        commands.add("podman");
        commands.add("logs");
        commands.add("-f");
        commands.add(containerId);

        // With -f, this call returns only when the log stream ends.
        commandExecutor.exec(commands, true);
    }

    @Override
    public void copyFile(String containerId, String sourcePath, String destinationPath) throws IOException {
        var commands = new ArrayList<String>();
        commands.add("podman");
        commands.add("cp");
        commands.add(sourcePath);
        // podman cp names the container side as id:path.
        commands.add(String.format("%s:%s", containerId, destinationPath));

        commandExecutor.exec(commands, true);
    }

    private String getTimeZone() throws IOException {
        var commands = new ArrayList<String>();
        commands.add("timedatectl");
        commands.add("show");
        commands.add("-p");
        commands.add("Timezone");
        commands.add("--value");

        // Unlike the other calls, this passes false and checks the return code itself before
        // trusting the output.
        var result = commandExecutor.exec(commands, false);
        if (result.getReturnCode() != 0 || result.getOutput() == null || result.getOutput().isEmpty()) {
            // Fall back to the zone name taken from the /etc/localtime symlink target
            var localtimePath = Path.of("/etc/localtime");
            var targetPath = Files.readSymbolicLink(localtimePath);

            // The greedy match strips everything through the last /zoneinfo/, so
            // /usr/share/zoneinfo/Europe/Berlin becomes Europe/Berlin. readSymbolicLink throws if
            // /etc/localtime is not a symlink.
            return targetPath.toString().replaceFirst(".*/zoneinfo/", "");
        } else {
            return result.getOutput().trim();
        }
    }
 }
