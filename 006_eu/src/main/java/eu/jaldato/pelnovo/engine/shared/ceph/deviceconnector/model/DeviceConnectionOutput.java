/*
 * Pairs a connectable device with the text output of its connection command. Both values are set
 * once in the constructor and are only read after that, since no setters exist.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model;

public class DeviceConnectionOutput {

    private ConnectableDevice source;
    private String commandOutput;

    public ConnectableDevice getSource() {
        return source;
    }

    public String getCommandOutput() {
        return commandOutput;
    }

    public DeviceConnectionOutput(ConnectableDevice source, String commandOutput) {
        this.source = source;
        this.commandOutput = commandOutput;
    }

}
