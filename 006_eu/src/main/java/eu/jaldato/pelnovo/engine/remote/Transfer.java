package eu.jaldato.pelnovo.engine.remote;

/**
 * One file to move between the node and a remote host (SSH or PowerShell), through the connector
 * of type C that runs it.
 */
public abstract class Transfer<C> {

    protected String source;
    protected String destination;
    protected C connector;

    public String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }

    public C getConnector() {
        return connector;
    }

    public void setConnector(C connector) {
        this.connector = connector;
    }
}
