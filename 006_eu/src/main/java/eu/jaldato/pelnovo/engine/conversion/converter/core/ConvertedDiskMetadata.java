/*
 * Binds an XML document whose root element is domain onto plain Jackson-mapped classes, so callers
 * can read the first disk's target device and bus. The root, Devices and Disk ignore unknown
 * elements and attributes. Each disk element sits directly under devices, without a list wrapper
 * element.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "domain")
@Deprecated
public class ConvertedDiskMetadata {
    @JacksonXmlProperty(isAttribute = true)
    private String type;

    @JacksonXmlProperty(localName = "name")
    private String name;

    @JacksonXmlProperty(localName = "devices")
    private Devices devices;

    /**
     * Prefixes the first disk's target dev attribute with /dev/, so dev="vda" gives "/dev/vda";
     * nothing is null-checked, so a missing devices, an empty disk list or a missing target
     * throws.
     */
    public String getDevicePath() {
        return "/dev/" + devices.getDisks().get(0).getTarget().getDev();
    }

    /**
     * Only the first disk's bus is read; any further disk elements are ignored.
     */
    public String getHwDiskBus() {
        return devices.getDisks().get(0).getTarget().getBus();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Devices {
        /**
         * useWrapping false maps repeated disk elements directly inside devices rather than under
         * an extra wrapper element.
         */
        @JacksonXmlElementWrapper(useWrapping = false)
        @JacksonXmlProperty(localName = "disk")
        private List<Disk> disks;

        public List<Disk> getDisks() {
            return disks;
        }

        /**
         * The setter repeats the field's mapping so that binding through it also sees the
         * unwrapped disk elements.
         */
        @JacksonXmlElementWrapper(useWrapping = false)
        @JacksonXmlProperty(localName = "disk")
        public void setDisks(List<Disk> disks) {
            this.disks = disks;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Disk {
        @JacksonXmlProperty(isAttribute = true)
        private String type;

        @JacksonXmlProperty(isAttribute = true)
        private String device;

        /**
         * Carries no annotation, so it binds from a child element named target by Jackson's
         * default naming.
         */
        private Target target;

        public String getType() {
            return type;
        }

        public String getDevice() {
            return device;
        }

        public Target getTarget() {
            return target;
        }

        @JacksonXmlProperty(isAttribute = true)
        public void setType(String type) {
            this.type = type;
        }

        @JacksonXmlProperty(isAttribute = true)
        public void setDevice(String device) {
            this.device = device;
        }

        public void setTarget(Target target) {
            this.target = target;
        }
    }

    public static class Target {
        @JacksonXmlProperty(isAttribute = true)
        private String dev;
        @JacksonXmlProperty(isAttribute = true)
        private String bus;

        public String getDev() {
            return dev;
        }

        public String getBus() {
            return bus;
        }

        @JacksonXmlProperty(isAttribute = true)
        public void setDev(String dev) {
            this.dev = dev;
        }

        @JacksonXmlProperty(isAttribute = true)
        public void setBus(String bus) {
            this.bus = bus;
        }
    }

}
