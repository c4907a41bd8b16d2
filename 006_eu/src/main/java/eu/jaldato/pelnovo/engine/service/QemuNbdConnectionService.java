/*
 * Finds a free Linux network block device on a remote host over SSH and attaches a disk image to
 * it with qemu-nbd. connectQcow2ToAvailableNbd drives two nested waits. The inner one polls until
 * some /dev/nbdN reports size 0, loading the nbd module first if nbd0 is missing, and gives up
 * after 30 minutes. The outer one retries the qemu-nbd attach when it fails with "failed to set
 * nbd". Between sleeps the task is checked through TaskUtil, so a cancelled or failed task stops
 * either wait.
 */
package eu.jaldato.pelnovo.engine.service;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.service.exception.ConnectNbdException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

@Log4j2
public  class QemuNbdConnectionService {

    private static final String NAME_OF_FIRST_NBD = "nbd0";
    private static final long TIMEOUT_WAITING_FOR_AVAILABLE_NBD = TimeUnit.MINUTES.toMillis(30);
    private static final long MAX_TRIES_TO_CONNECT_NBD = 5L;

    private Task task;
    private SshConnector sshConnector;
    private final long availableNbdWaitPeriod;
    private final long connectQcow2ToNbdWaitPeriod;

    public QemuNbdConnectionService(Task task,
                                    SshConnector sshConnector,
                                    long availableNbdWaitPeriod,
                                    long connectQcow2ToNbdWaitPeriod) {
        this.task = task;
        this.sshConnector = sshConnector;
        this.availableNbdWaitPeriod = availableNbdWaitPeriod;
        this.connectQcow2ToNbdWaitPeriod = connectQcow2ToNbdWaitPeriod;
    }

    /**
     * Makes one attempt and then up to MAX_TRIES_TO_CONNECT_NBD (5) retries, so at most 6
     * attempts, each separated by connectQcow2ToNbdWaitPeriod ms. Every attempt looks up a free
     * device again, since another attach may have taken it. The result is either a present
     * Optional or an exception.
     */
    public Optional<String> connectQcow2ToAvailableNbd(String pathToImageDisk, List<String> options) throws TaskStateChangeException {
        Optional<String> pathToNbd = tryUntilConnectsQcow2ToAvailableNbd(pathToImageDisk, options);
        int numberTries = 0;
        while (pathToNbd.isEmpty() && numberTries < MAX_TRIES_TO_CONNECT_NBD) {
            numberTries++;
            try {
                Thread.sleep(connectQcow2ToNbdWaitPeriod);
            } catch (InterruptedException e) {
                log.error("Thread waiting for connecting qcow2 to nbd was interrupted...");
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(e);
            }
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            pathToNbd = tryUntilConnectsQcow2ToAvailableNbd(pathToImageDisk, options);
        }
        // The loop ends with no device only once the retry count has reached
        // MAX_TRIES_TO_CONNECT_NBD, so that case throws ConnectNbdException.
        if (pathToNbd.isEmpty()) {
            throw new ConnectNbdException("Max tries is reached. Cannot connect to nbd");
        }
        return pathToNbd;
    }

    /**
     * Measures from the start of the current device wait. For example, if startTime was 10:00:00,
     * a check at 10:29:59 passes and one at 10:30:00 throws.
     */
    private void throwUntilAvailableNbdTimeoutIsReached(long startTime) {
        long durationOfWaitingForAvailableNbd = System.currentTimeMillis() - startTime;
        if (durationOfWaitingForAvailableNbd >= TIMEOUT_WAITING_FOR_AVAILABLE_NBD) {
            throw new ConnectNbdException("Timeout is reached. Cannot find available nbd");
        }
    }

    /**
     * An SSH error whose lower-cased error text contains "failed to set nbd" becomes an empty
     * result, which the caller retries. Any other exec failure is wrapped in ExternalAPIException
     * and ends the whole connect.
     */
    private Optional<String> tryUntilConnectsQcow2ToAvailableNbd(String pathToImageDisk, List<String> options) throws TaskStateChangeException {
        String pathToAvailableNbd = getOrWaitForPathToAvailableNetworkBlockDevice(task);
        String connectQcow2ToNbdCmd = createConnectQcow2ToNbdCmd(pathToImageDisk, options, pathToAvailableNbd);
        try {
            sshConnector.exec(connectQcow2ToNbdCmd);
        } catch (SshExecException e) {
            boolean isFailedConnectNbd = e.getSshResult().getError().toLowerCase().contains("failed to set nbd");
            if (isFailedConnectNbd) {
                return Optional.empty();
            } else {
                throw new ExternalAPIException(e);
            }
        }
        log.info("Connected disk image {} to {}", pathToImageDisk, pathToAvailableNbd);
        return Optional.ofNullable(pathToAvailableNbd);
    }

    /**
     * The image path and each option are single-quoted for the remote shell; the device path is
     * inserted as is. For example, "/img/a b.qcow2" with options ["-l","snap"] on /dev/nbd3 gives
     * qemu-nbd -c /dev/nbd3 '/img/a b.qcow2' '-l' 'snap'.
     */
    private String createConnectQcow2ToNbdCmd(String pathToImageDisk, List<String> options, String pathToAvailableNbd) {
        String connectQcow2ToNbdCmd;
        if (options.isEmpty()) {
            connectQcow2ToNbdCmd = String.format("qemu-nbd -c %s %s", pathToAvailableNbd, quoteShellArgument(pathToImageDisk));
        } else {
            String cmdOptions = options.stream()
                    .map(QemuNbdConnectionService::quoteShellArgument)
                    .collect(Collectors.joining(" "));
            connectQcow2ToNbdCmd = String.format("qemu-nbd -c %s %s %s", pathToAvailableNbd, quoteShellArgument(pathToImageDisk), cmdOptions);
        }
        return connectQcow2ToNbdCmd;
    }

    /**
     * Each embedded quote closes the quoted string, adds an escaped quote and reopens it. For
     * example, it's becomes 'it'\''s'.
     */
    private static String quoteShellArgument(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }


    /**
     * startTime is taken after the first lookup, so the 30-minute limit counts only time spent
     * waiting. After each sleep, the task state and then the timeout are checked before the
     * devices are queried again.
     */
    private String getOrWaitForPathToAvailableNetworkBlockDevice(Task task) throws TaskStateChangeException {
        Optional<String> pathToAvailableNetworkBlockDevice = getPathToAvailableNetworkBlockDevice();
        long startTime = System.currentTimeMillis();
        while (pathToAvailableNetworkBlockDevice.isEmpty()) {
            log.info("Waiting for available network block device (nbd)...");
            try {
                Thread.sleep(availableNbdWaitPeriod);
            } catch (InterruptedException e) {
                log.error("Thread waiting for available nbd was interrupted...");
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(e);
            }
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            throwUntilAvailableNbdTimeoutIsReached(startTime);
            pathToAvailableNetworkBlockDevice = getPathToAvailableNetworkBlockDevice();
        }
        return pathToAvailableNetworkBlockDevice.get();
    }

    private Optional<String> getPathToAvailableNetworkBlockDevice() {
        createNetworkBlockDevicesIfNotExists();
        Optional<String> availableNbd = getAvailableNetworkBlockDevice();
        return availableNbd.map(nbdName -> "/dev/"+nbdName);
    }


    /**
     * nbd0 counts as present when its sysfs size can be read and parsed. Otherwise the module is
     * loaded with 16 partitions per device.
     */
    private void createNetworkBlockDevicesIfNotExists() {
        if (!isNbdExists(NAME_OF_FIRST_NBD)) {
            sshConnector.exec("modprobe nbd max_part=16");
        }
    }

    /**
     * The array index is used as the device number. The sizes must therefore come in nbd0, nbd1, …
     * order with no gaps for the returned name to be the device that reported size 0.
     */
    private Optional<String> getAvailableNetworkBlockDevice() {
        String[] sizesOfAllNbd = getSizesOfAllNbd();
        for (int nbdNumber = 0; nbdNumber < sizesOfAllNbd.length; nbdNumber++) {
            String nbdSize = sizesOfAllNbd[nbdNumber];
            if (isSizeMeanAvailabilityNbd(nbdSize)) {
                return Optional.of("nbd" + nbdNumber);
            }
        }
        return Optional.empty();
    }

    // A device with size 0 has nothing connected to it
    private boolean isSizeMeanAvailabilityNbd(String size) {
        // Lines that are not integers, such as blank or error output, count as busy rather than
        // failing the lookup.
        try {
            int nbdSize = Integer.parseInt(size);
            if (nbdSize != 0) {
                return false;
            }
            return true;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    /**
     * Sorts numerically so that the shell brace list and cat print sizes in device-number order.
     * For example, [nbd10, nbd2, nbd0] becomes {nbd0,nbd2,nbd10}, whereas a plain string sort
     * would put nbd10 before nbd2.
     */
    private String[] getSizesOfAllNbd() {
        List<String> nbdList = getNbdList();
        nbdList.sort(this::sortNbdAscending);
        String nbds = String.join(",", nbdList);
        String cmdToGetSizeOfAllNbd = String.format("cat /sys/class/block/{%s}/size", nbds);
        ExecResult sizeAllNbdResult = sshConnector.exec(cmdToGetSizeOfAllNbd);
        return sizeAllNbdResult.getOutput().split("\\R");
    }

    /**
     * Names come from getNbdList's regex, so after "nbd" is stripped they are one or two digits.
     * Any other name would throw NumberFormatException from the sort.
     */
    private int sortNbdAscending(String name1, String name2) {
        name1 = name1.replace("nbd", "");
        name2 = name2.replace("nbd", "");
        int n1 = Integer.parseInt(name1);
        int n2 = Integer.parseInt(name2);
        return Integer.compare(n1, n2);
    }

    private List<String> getNbdList() {
        // find matches the regex against the whole path, so only /dev/nbd0 to /dev/nbd99 block
        // devices match, and partitions such as nbd0p1 are excluded. basename reduces each path to
        // its bare name.
        String cmdToListNbdDevices = "find /dev -regextype posix-awk -regex \".*nbd[0-9]{1,2}\" -type b -exec basename {} \\;";
        String nbdDeviceListOutput = sshConnector.exec(cmdToListNbdDevices).getOutput();
        return parseNbdListOutput(nbdDeviceListOutput);
    }

    private List<String> parseNbdListOutput(String nbdDeviceListOutput) {
        return Arrays.stream(nbdDeviceListOutput.split("\\R")).collect(Collectors.toList());
    }

    private boolean isNbdExists(String nbdName) {
        Optional<Long> nbd0Size = getNbdSectorSize(nbdName);
        return nbd0Size.isPresent();
    }

    /**
     * sysfs reports size in 512-byte sectors. Any SSH failure or unparsable output yields empty,
     * which isNbdExists reads as "device absent".
     */
    public Optional<Long> getNbdSectorSize(String nbdName) {
        String cmdToGetSizeOfNbd = String.format("cat /sys/class/block/%s/size", nbdName);

        try {
            ExecResult sizeNbdResult = sshConnector.exec(cmdToGetSizeOfNbd);
            String outputWithRemovedLine = sizeNbdResult.getOutput().replaceAll("\n", "");
            return Optional.of(Long.parseLong(outputWithRemovedLine));
        } catch (NumberFormatException | SshExecException e) {
            return Optional.empty();
        }
    }
}
