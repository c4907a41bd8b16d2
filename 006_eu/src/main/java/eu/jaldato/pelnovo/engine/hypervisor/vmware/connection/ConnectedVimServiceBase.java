package eu.jaldato.pelnovo.engine.hypervisor.vmware.connection;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.VimPortType;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.api.GetMOREF;

import java.util.List;
import java.util.Map;

/**
 * Base of the classes that work over one SDK connection: connect logs the connection in when needed
 * and takes its port, service content and log-in headers into the fields that subclasses use.
 */
public abstract class ConnectedVimServiceBase {

    protected Connection connection;
    protected VimPortType vimPort;
    protected ServiceContent serviceContent;
    protected Map<String, List<String>> headers;
    protected GetMOREF getMOREFs;
    protected final TaskMonitor taskMonitor = new TaskMonitor(() -> getMOREFs);

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public void connect() {
        connection.connect();
        this.vimPort = connection.getVimPort();
        this.serviceContent = connection.getServiceContent();
        this.headers = connection.getHeaders();
        this.getMOREFs = new GetMOREF(connection);
    }

    protected ManagedObjectReference getServiceInstanceReference() {
        return connection.getServiceInstanceReference();
    }
}
