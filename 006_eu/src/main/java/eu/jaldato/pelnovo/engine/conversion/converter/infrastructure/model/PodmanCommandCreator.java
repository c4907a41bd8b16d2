/*
 * Assembles podman command lines as argument lists for three steps: pulling the image, running
 * virt-v2v-in-place on a libvirt XML file, and running virt-edit on the grub device map inside the
 * disk images. Builder setters validate and pre-format each value: they prefix env assignments,
 * join the bind mount and map host paths into the container mount. build copies those values into
 * an instance whose getters splice them between fixed flags. Setters must run before build for
 * every value a getter uses, because unset fields stay null and the List.of-based getters reject
 * null elements with NullPointerException.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class PodmanCommandCreator {
    // Flags related to Libguestfs's behavior
    private static final String LIBGUESTFS_BACKEND_SETTINGS = "LIBGUESTFS_BACKEND_SETTINGS=";
    private static final String TEMP_DIR = "TMPDIR=";
    /**
     * Substitution expression passed to virt-edit -e: replaces /dev/sda at the end of a line with
     * /dev/vda.
     */
    private static final String PEARL_SNIPPET = "s|/dev/sda$|/dev/vda|g";

    // mount point in the container (bind mount related)
    private static final String IN_CONTAINER_PATH = "/mnt/v2v";
    private static final String VOLUME = "-v";

    // commands
    private static final String PULL = "pull";
    private static final String RUN = "run";
    private static final String VIRT_EDIT = "virt-edit";
    private static final String VIRT_V2V_IN_PLACE = "virt-v2v-in-place";

    // container image information
    private static final String CONTAINER_IMAGE_NAME = "quay.io/jaldato/sbr-v2v";
    private static final String PULL_POLICY = "--pull=";
    private static final String REMOVE_CONTAINER = "--rm";
    private static final String PRIVILEGED = "--privileged";
    private static final String FIRST = "first";

    private static final String DEVICE_BOOT_PATH = "/boot/grub2/device.map";

    private static final String INPUT = "-i";
    private static final String LIBVIRT_XML = "libvirtxml";
    private static final String ROOT = "--root";

    private static final String ENVIRONMENT = "-e";
    private static final String ENV = "env";
    private static final String PODMAN = "podman";
    private static final String ADD = "-a";
    /**
     * Same "-e" text as ENVIRONMENT, but it is placed after virt-edit as that tool's expression
     * flag, not as podman's environment flag.
     */
    private static final String EXPR = "-e";

    private String temporaryDirectory;
    private String imageVersion;
    private String pullPolicy;
    private String backendSettings;
    private String bindMount;
    private String inputDiskLocation;
    private List<String> virtualMachineDiskImages;

    public static PodmanCommandCreator.Builder builder() {
        return new PodmanCommandCreator.Builder();
    }

    /**
     * Copies the builder's already-formatted values; fields never set on the builder stay null.
     */
    private PodmanCommandCreator(PodmanCommandCreator.Builder builder) {
        temporaryDirectory = builder.temporaryDirectory;
        imageVersion = builder.imageVersion;
        pullPolicy = builder.pullPolicy;
        backendSettings = builder.backendSettings;
        bindMount = builder.bindMount;
        inputDiskLocation = builder.inputDiskLocation;
        virtualMachineDiskImages = builder.virtualMachineDiskImages;
    }

    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @NoArgsConstructor(access = AccessLevel.PRIVATE)
    public static class Builder {
        private String temporaryDirectory;
        private String imageVersion;
        private String pullPolicy;
        private String backendSettings;
        private String bindMount;
        private String inputDiskLocation;
        private List<String> virtualMachineDiskImages;



        public Builder temporaryDirectory(String temporaryDirectory) {
            Objects.requireNonNull(temporaryDirectory, "Temporary directory cannot be null");
            // Stored as an env assignment, e.g. "/var/tmp" becomes "TMPDIR=/var/tmp", which env
            // applies before podman runs.
            this.temporaryDirectory = TEMP_DIR + temporaryDirectory;
            return this;
        }

        public Builder imageVersion(String imageVersion) {
            Objects.requireNonNull(imageVersion, "Podman image version cannot be null");
            // Appends the tag, e.g. "1.2" gives "quay.io/jaldato/sbr-v2v:1.2"; only the pull
            // command uses this tagged name.
            this.imageVersion = CONTAINER_IMAGE_NAME + ":" + imageVersion;
            return this;
        }

        public Builder pullPolicy(PodmanCommandCreator.PullImagePolicy pullImagePolicy) {
            Objects.requireNonNull(pullImagePolicy, "Pull image policy cannot be null");
            this.pullPolicy = PULL_POLICY + pullImagePolicy.getDescription();
            return this;
        }

        public Builder backendSettings(String libguestfsBackendSettings) {
            Objects.requireNonNull(libguestfsBackendSettings, "Libguestfs backend settings cannot be null");
            this.backendSettings = LIBGUESTFS_BACKEND_SETTINGS + libguestfsBackendSettings;
            return this;
        }

        public Builder bindMount(String restorePathDirectory) {
            Objects.requireNonNull(restorePathDirectory, "Restore path directory cannot be null");
            // e.g. "/srv/restore" becomes "/srv/restore:/mnt/v2v", the host:container form that
            // follows podman's -v flag.
            this.bindMount = restorePathDirectory+":"+ IN_CONTAINER_PATH;
            return this;
        }

        public Builder virtualMachineDiskImages(List<Path> diskPaths) {
            if(CollectionUtils.isEmpty(diskPaths)) throw new IllegalArgumentException("Disk paths cannot be empty or null");
            List<String> diskImages = new ArrayList<>();
            // Each path keeps only its file name, re-rooted under the mount and preceded by -a.
            // For example, [/data/a.qcow2, /x/b.img] gives [-a, /mnt/v2v/a.qcow2, -a,
            // /mnt/v2v/b.img]. Two disks with the same file name in different directories map to
            // the same container path.
            diskPaths.forEach(path -> {
                diskImages.add(ADD);
                diskImages.add(Path.of(IN_CONTAINER_PATH).resolve(path.getFileName()).toString());
            });
            this.virtualMachineDiskImages = diskImages;
            return this;
        }

        public Builder inputDiskLocation(String xmlFilePath) {
            Objects.requireNonNull(xmlFilePath, "Xml file path cannot be null");
            // Keeps only the file name, e.g. "/srv/restore/vm.xml" becomes "/mnt/v2v/vm.xml". The
            // path therefore resolves in the container only if the file lies directly in the
            // directory given to bindMount.
            this.inputDiskLocation = IN_CONTAINER_PATH + "/" + Path.of(xmlFilePath).getFileName();
            return this;
        }

        public PodmanCommandCreator build() {
            return new PodmanCommandCreator(this);
        }
    }


    @AllArgsConstructor
    @Getter
    public enum PullImagePolicy {
        ALWAYS("always"),
        MISSING("missing"),
        NEVER("never"),
        NEWER("newer");
        private final String description;
    }


    public List<String> getPodmanContainerImageCommand() {
        // Uses temporaryDirectory and imageVersion; List.of throws NullPointerException if either
        // was not set on the builder.
        return List.of(ENV, temporaryDirectory, PODMAN, PULL, imageVersion);
    }

    /**
     * Needs temporaryDirectory, pullPolicy, backendSettings, bindMount and inputDiskLocation set;
     * the image is named without the tag set by imageVersion.
     */
    public List<String> getPodmanConversionCommand() {
        return List.of(ENV, temporaryDirectory, PODMAN, RUN, pullPolicy,
                REMOVE_CONTAINER,
                PRIVILEGED,
                ENVIRONMENT,
                backendSettings,
                VOLUME,
                bindMount,
                CONTAINER_IMAGE_NAME,
                VIRT_V2V_IN_PLACE,
                INPUT,
                LIBVIRT_XML,
                inputDiskLocation,
                ROOT,
                FIRST);
    }

    public List<String> getPodmanEditGrubCommand() {
        // A mutable list lets a variable number of disk arguments be spliced in. Unset string
        // fields become null elements here instead of throwing, while an unset disk list makes
        // addAll throw NullPointerException.
        List<String> command = new ArrayList<>();
        command.add(ENV);
        command.add(temporaryDirectory);
        command.add(PODMAN);
        command.add(RUN);
        command.add(pullPolicy);
        command.add(REMOVE_CONTAINER);
        command.add(PRIVILEGED);
        command.add(ENVIRONMENT);
        command.add(backendSettings);
        command.add(VOLUME);
        command.add(bindMount);
        command.add(CONTAINER_IMAGE_NAME);
        command.add(VIRT_EDIT);
        // Expands to one -a pair per disk, so virt-edit receives every disk ahead of the file to
        // edit and the expression.
        command.addAll(virtualMachineDiskImages);
        command.add(DEVICE_BOOT_PATH);
        command.add(EXPR);
        command.add(PEARL_SNIPPET);
        return command;
    }

    public String getTemporaryDirectory() {
        return temporaryDirectory;
    }

    public String getImageVersion() {
        return imageVersion;
    }

    public String getPullPolicy() {
        return pullPolicy;
    }

    public String getBackendSettings() {
        return backendSettings;
    }

    public String getBindMount() {
        return bindMount;
    }

    public String getInputDiskLocation() {
        return inputDiskLocation;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who alters it changes what
     * getPodmanEditGrubCommand later emits.
     */
    public List<String> getVirtualMachineDiskImages() {
        return virtualMachineDiskImages;
    }

    /**
     * Sets each field verbatim, without the prefixes and path mapping that the builder setters
     * apply.
     */
    private PodmanCommandCreator(String temporaryDirectory, String imageVersion, String pullPolicy, String backendSettings, String bindMount, String inputDiskLocation, List<String> virtualMachineDiskImages) {
        this.temporaryDirectory = temporaryDirectory;
        this.imageVersion = imageVersion;
        this.pullPolicy = pullPolicy;
        this.backendSettings = backendSettings;
        this.bindMount = bindMount;
        this.inputDiskLocation = inputDiskLocation;
        this.virtualMachineDiskImages = virtualMachineDiskImages;
    }
}
