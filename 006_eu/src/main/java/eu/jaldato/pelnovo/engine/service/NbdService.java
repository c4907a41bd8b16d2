/*
 * Manages a pool of /dev/nbdN block devices and attaches either remote NBD exports over TLS or
 * local disk images to them by running nbd-client and related commands. At construction the pool
 * is built once from the devices found in /dev. It drops any that another program already holds
 * and marks those the MountedFile repository still references as in use. Callers take a device
 * through getFreeDevice or connectRemoteAndGetDevice, and disconnect returns it once the kernel no
 * longer reports it busy. Pool membership is guarded by locking the map itself, while connectLocal
 * and disconnect also synchronize on the service instance.
 */
package eu.jaldato.pelnovo.engine.service;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.repository.MountedFileRepository;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.commands.NbdCommands;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NbdService {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final NbdService INSTANCE = new NbdService();
    /**
     * Passed to the command executor as the timeout for the remote nbd-client run: 15 minutes in
     * milliseconds.
     */
    private static final long NBD_CLIENT_EXECUTION_TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    private static final String CERT_FILE_DIR = NewNodePathRouter.createProd().createTmpFolderPath();
    /**
     * Sleep between polls in getOrWaitForFreeDevice, 60 000 ms.
     */
    public static final int FREE_DEV_WAIT_PERIOD = 60 * 1000;

    /**
     * Map key = /dev/nbd<NUMBER>
     * Map value = if locked
     */
    private final Map<String, Boolean> deviceToIsUsed = new TreeMap<>();
    private final MountedFileRepository mountedFileRepository;
    private final LocalCommandExecutor ce = Registry.cmd().local();

    public static NbdService getInstance() {
        return INSTANCE;
    }

    /**
     * INSTANCE is created eagerly, so the /dev scan and the listing commands run when NbdService
     * is first loaded.
     */
    private NbdService() {
        this.mountedFileRepository = Registry.repo().mountedFile();
        init();
    }

    /**
     * True once init found at least one usable device; it then stays true, since no entry is ever
     * removed from the map.
     */
    public boolean isReady() {
        return !deviceToIsUsed.isEmpty();
    }

    /**
     * This method uses nbd ability to connect to NBD server over secure TLS protocol, by giving option to pass list of SSL certificates.
     * @param host host of the TLS server
     * @param port port of the TLS server
     * @param exportName export name given by TLS server
     * @param tlsHost expected TLS certificate hostname
     * @param cert certificate content from TLS server side
     * @return the first available free remote device
     */
    public String connectRemoteAndGetDevice(String host, Long port, String exportName, String tlsHost,
                                            String cert) throws IOException, InterruptedException {
        if (!isNbdClientPresent()) {
            throw new ExternalAPIException("NBD module is missing or not activated");
        }
        // May block with no limit, polling once a minute, until some device is free.
        String dev = getOrWaitForFreeDevice();
        LOGGER.info("Connecting NBD device {} ({}:{})", dev, host, port);
        try {
            // The device path is appended to the temp folder path, giving one certificate file per
            // device, e.g. the tmp path followed by /dev/nbd0.
            String certFile = CERT_FILE_DIR + dev;
            FileUtils.writeStringToFile(new File(certFile), cert, StandardCharsets.UTF_8);
            final List<String> cmd = Arrays.asList("sudo", findNbdClientPath(), host, Long.toString(port), "-N", exportName, "-cacertfile", certFile, "-tlshost", tlsHost, dev);
            ce.exec(cmd, true, NBD_CLIENT_EXECUTION_TIMEOUT);
        } catch (Exception e) {
            returnDeviceToThePool(dev);
            throw e;
        }
        return dev;
    }

    public static String findNbdClientPath(){
        String cent7 = "/usr/sbin/nbd-client";
        String cent8 = "/usr/local/sbin/nbd-client";
        File clientC7 = new File(cent7);
        // Prefers the first location when it exists; otherwise it returns the second without
        // checking it.
        return clientC7.exists()? cent7:cent8;
    }


    /**
     * Does not take the device from the pool; it only checks that the kernel sees the device as
     * free before connecting.
     */
    public synchronized void connectLocal(String device, MountedFile mf, boolean readPartitionTablesNeeded) {
        if (!isNbdModulePresent()) {
            throw new ExternalAPIException("NBD module is missing or not activated");
        }
        try {
            assertDeviceIsAvailable(device);
            NbdCommands.connect(device, mf.getPath());
            if (readPartitionTablesNeeded) {
                createDeviceMappings(device);
            }
        } catch (Exception e) {
            // Every failure is wrapped here, so the MountedFile is updated only after a successful
            // attach.
            throw new ExternalAPIException(e,"NBD service - failed to attach disk image to device. ");
        }
        mf.setNbdDevice(device);
        mountedFileRepository.update(mf.getGuid(), mf);
        LOGGER.info("Disk image {} attached to device {}", mf.getPath(), device);
    }

    private String getOrWaitForFreeDevice() throws InterruptedException {
        String dev;
        do {
            dev = getFreeDevice();
            if (dev == null) {
                LOGGER.info("Waiting for available NBD device...");
                Thread.sleep(FREE_DEV_WAIT_PERIOD);
            }
        } while (dev == null);
        return dev;
    }

    /**
     * Disconnect errors are logged and swallowed. The device rejoins the pool only if the check
     * after disconnect finds it free; otherwise it stays marked used.
     */
    public synchronized void disconnect(String devicePath, boolean remote, boolean removeMappings){
        if (StringUtils.isBlank(devicePath)) return;

        LOGGER.info("Disconnecting NBD device: {}, remote: {}", devicePath, remote);
        try {
            if (remote) {
                NbdCommands.disconnectRemote(devicePath, true);
            } else {
                NbdCommands.disconnect(devicePath, true);
            }
            if (isDeviceAvailable(devicePath)) {
                LOGGER.debug("Returning device {} to the pool", devicePath);
                returnDeviceToThePool(devicePath);
            }
        } catch (Exception e) {
            LOGGER.error("Device {} could not be disconnected", devicePath, e);
        }finally {
            // For /dev/nbd3 the split gives "", dev, nbd3, so index 2 is nbd3. This runs even when
            // the disconnect failed.
            String deviceName = devicePath.split("/")[2];
            if (removeMappings && findBusyDeviceMappings().contains(deviceName)) {
                int deviceNum = NumberUtil.getNbdDeviceNumber(devicePath);
                removeDeviceMapping(deviceNum);
            }
        }
    }

    private boolean isDeviceAvailable(String devicePath) throws IOException {
        ExecResult checkResult = NbdCommands.checkIfDeviceIsInUse(devicePath, false);
        // Return code 1 is taken as not in use, 2 as a failed check, and any other code as in use.
        if(checkResult.getReturnCode() == 2){
            throw new ExternalAPIException(String.format("Error while checking if device %s is still in use", devicePath));
        }
        return checkResult.getReturnCode() == 1 && !isDeviceStillUsedByTheKernel(devicePath);
    }

    private boolean isDeviceStillUsedByTheKernel(String devicePath) throws IOException {
        // The kernel check counts a device as busy when its output mentions EBUSY.
        return NbdCommands.checkIfDeviceIsStillUsedByTheKernel(devicePath, false).getOutput()
                .contains("EBUSY");
    }

    private void assertDeviceIsAvailable(String devicePath) throws IOException {
        if (!isDeviceAvailable(devicePath)) {
            throw new IllegalStateException(String.format("Device %s is not available", devicePath));
        }
    }

    /**
     * Scans in TreeMap key order, which is string order, so /dev/nbd10 is offered before
     * /dev/nbd2. The chosen entry is flipped to true under the map lock, so two callers never get
     * the same device.
     */
    public String getFreeDevice() {
        synchronized (deviceToIsUsed) {
            LOGGER.debug("Getting free NBD device");
            for (Map.Entry<String, Boolean> e : deviceToIsUsed.entrySet()) {
                if (Boolean.FALSE.equals(e.getValue())) {
                    LOGGER.debug("Device {} is free. Marking it as used and returning it", e.getKey());
                    // Replacing the value of a key already present does not change the map's
                    // structure, and the method returns right away.
                    deviceToIsUsed.put(e.getKey(), true);
                    return e.getKey();
                }
            }
            return null;
        }
    }

    private void returnDeviceToThePool(String device) {
        synchronized (deviceToIsUsed) {
            LOGGER.debug("Attempting to return device {} to the pool", device);
            // Only flips true to false, so unknown devices, such as ones skipped at init, are
            // never added to the pool.
            if (Boolean.TRUE.equals(deviceToIsUsed.get(device))) {
                LOGGER.debug("Returning device {} to the pool", device);
                deviceToIsUsed.put(device, false);
            }
        }
    }

    private void init() {
        // Counts /dev entries whose names start with nbd; with three such entries, indices 0 to 2
        // are checked. requireNonNull makes construction fail if /dev cannot be listed.
        int detectedDevicesNum = Objects.requireNonNull
                (new File("/dev").listFiles((dir, name) -> name.startsWith("nbd"))).length;
        LOGGER.info("Number of NBD devices detected in the system: {}", detectedDevicesNum);
        if(detectedDevicesNum==0) {
            LOGGER.warn("No NBD devices in the system.");
        }

        String busyDevices = findBusyDevices();
        String busyDevMappings = findBusyDeviceMappings();
        // Devices recorded on mounted files are treated as belonging to this service, even if they
        // show up as busy.
        List<String> devicesInUseByPelnoVo = mountedFileRepository.list()
                .stream().filter(mf -> StringUtils.isNotEmpty(mf.getNbdDevice()))
                .map(MountedFile::getNbdDevice).collect(Collectors.toList());

        for(int i=0; i < detectedDevicesNum; i++) {
            String nbdEntry = "/dev/nbd" + i;
            boolean inUseByPelnoVo = devicesInUseByPelnoVo.contains(nbdEntry);
            initDevice(busyDevices, busyDevMappings, inUseByPelnoVo, i, nbdEntry);
        }
        LOGGER.info("NBD service - Nbd devices (name=inUse?): {}", deviceToIsUsed);
    }

    private void initDevice(String busyDevices, String busyMappings, boolean inUseByPelnoVo, int i, String nbdEntry) {
        String partedEntry = "Disk /dev/nbd" + i;

        // A device listed with a disk entry but not recorded by this service is left out of the
        // pool entirely.
        if(busyDevices.contains(partedEntry) && ! inUseByPelnoVo) {
            LOGGER.info("Ignoring NBD device {}, device is managed by external resource", partedEntry);
            return;
        }
        deviceToIsUsed.put(nbdEntry, inUseByPelnoVo);
        initDeviceMapping(busyMappings, inUseByPelnoVo, i);
    }

    private void initDeviceMapping(String busyMappings, boolean inUseByPelnoVo, int i) {
        String mappingEntry = String.format("nbd%sp", i);
        final boolean isMappingBusy = busyMappings.contains(mappingEntry);
        // Leftover partition mappings on a device this service does not hold are cleared, so the
        // device starts clean.
        if (isMappingBusy && !inUseByPelnoVo) {
            removeDeviceMapping(i);
        }
    }

    private String findBusyDevices() {
        try {
            return NbdCommands.listPartitionTable().getOutput();
        } catch (Exception e) {
            LOGGER.warn("NBD service - unable to recognize free NBD devices. \n{}", e.getMessage());
            // An empty string makes every device look not busy during init.
            return "";
        }
    }

    private String findBusyDeviceMappings() {
        try {
            return NbdCommands.findDeviceMappings().getOutput();
        } catch (Exception e) {
            LOGGER.warn("NBD service - unable to list device mapping. \n{}", e.getMessage());
            return "";
        }
    }

    private void createDeviceMappings(String device) {
        try {
            NbdCommands.createDeviceMappings(device);
        } catch (Exception e) {
            throw new ExternalAPIException("NBD service - unable to create device mapping."+e.getMessage());
        }
    }

    public void removeDeviceMapping(int deviceNum) {
        try {
            NbdCommands.removeDeviceMapping(deviceNum);
        }catch(Exception e) {
            LOGGER.info("NBD service - unable to remove device mapping. Trying force remove. \n{}", e.getMessage());
            // Falls back to removing each partition mapping one by one.
            forceRemoveDeviceMapping(deviceNum);
        }
    }

    private void forceRemoveDeviceMapping(int deviceNum) {

        try {
            String output = NbdCommands.findDeviceMappings().getOutput();
            // Removes nbdNp1, nbdNp2 and so on, using one snapshot of the listing, and stops at
            // the first missing index; if nbd2p1 and nbd2p2 exist, i=3 ends the loop.
            for (int i = 1; i < 100; i++) {
                final String deviceAndPart = String.format("nbd%sp%s", deviceNum, i);
                if (!output.contains(deviceAndPart)) {
                    break;
                }
                NbdCommands.forceRemoveDeviceMapping(deviceAndPart);
            }
        } catch (Exception e) {
            throw new ExternalAPIException("NBD service - unable to force remove device mapping."+e.getMessage());
        }
    }

    private boolean isNbdModulePresent(){
        try{
            // Exit code 0 from modinfo means the system knows the nbd kernel module.
            return ce.exec(Arrays.asList("modinfo", "nbd")).getReturnCode() == 0;
        } catch (IOException e) {
            LOGGER.error("Error while checking if NBD client is present");
            return false;
        }
    }

    private boolean isNbdClientPresent(){
        try{
            // Checks only that /dev/nbd0 exists, using the exit code of ls.
            return ce.exec(Arrays.asList("ls", "/dev/nbd0")).getReturnCode() == 0;
        } catch (IOException e) {
            LOGGER.error("Error while checking if NBD client is present");
            return false;
        }
    }
}
