package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.diskpathfetcher.devicepathresolver;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This class contains a single method, getCommand(), which returns a List<String> object that represents the command and its arguments.</p>
 * <p>This class is responsible for providing the necessary command and arguments to the SystemDevicePathResolver resolve() method to find all connected disks and subdisks on an EC2 instance.</p>
 */
class FindDiskNameToDiskPathList {

    /**
     * The same mutable list is returned on every getCommand() call, so changing it changes this
     * instance's command.
     */
    private final List<String> commandParts = new ArrayList<>(List.of("ls", "-l", "/dev/disk/by-id/"));

    public List<String> getCommand() {
        return commandParts;
    }

    public static FindDiskNameToDiskPathList of() {
        return new FindDiskNameToDiskPathList();
    }

}
