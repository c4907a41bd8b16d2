/*
 * Pairs the ConnectableDevice a result came from with a command output string. Both fields are set
 * once in the constructor and are only read afterwards.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.deviceconnector.model;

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
