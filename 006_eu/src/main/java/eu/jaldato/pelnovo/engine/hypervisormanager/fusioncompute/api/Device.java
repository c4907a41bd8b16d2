/*
 * Bean pairing a USB device URN with the host name it belongs to.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class Device {
    private String usbUrn;
    private String usbHostName;

    public String getUsbUrn() {
        return usbUrn;
    }

    public String getUsbHostName() {
        return usbHostName;
    }

    public void setUsbUrn(String usbUrn) {
        this.usbUrn = usbUrn;
    }

    public void setUsbHostName(String usbHostName) {
        this.usbHostName = usbHostName;
    }
}
