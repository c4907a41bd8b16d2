/*
 * Tracks the requests that belong to one job and reports their outcomes over the channel each
 * request came in on. Requests are appended as they arrive and are removed once a final or
 * progress response has been sent through the socket client. Cancelling walks the requests still
 * held here and turns each open step into its matching close step, queued on the shared
 * ConnectorManager.
 */
package eu.jaldato.pelnovo.vmware.service;

import com.sun.jna.ptr.PointerByReference;

import eu.jaldato.pelnovo.vmware.service.client.VmwareSocketClient;
import eu.jaldato.pelnovo.vmware.service.connector.ConnectorManager;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;
import eu.jaldato.pelnovo.vmware.service.dto.OperationResult;
import eu.jaldato.pelnovo.vmware.service.enums.OperationStatus;
import eu.jaldato.pelnovo.vmware.service.enums.RequestType;
import eu.jaldato.pelnovo.vmware.service.monitor.ProgressMonitor;

import java.util.LinkedList;

import org.apache.logging.log4j.Logger;

public class Task
{

    /**
     * Set by cancel or setCancelled; in this class only the getter and toString read it.
     */
    boolean isCancelled;
    private VmwareSocketClient socketClient;
    /**
     * Pending requests, oldest first. getLastRequest throws NoSuchElementException when the list
     * is empty, as LinkedList.getLast does.
     */
    LinkedList<ConnectorRequest> requests;
    PointerByReference connection;
    private final ProgressMonitor monitor;
    private String connectionUuid;

    private static final Logger LOGGER = AgentLogger.getLogger();

    /**
     * This is the shared singleton, so close requests queued by cancel go to the same manager that
     * every Task uses.
     */
    private final ConnectorManager connectorManager = ConnectorManager.getInstance();


    public Task()
    {
        this.socketClient = new VmwareSocketClient();
        this.requests = new LinkedList<>();
        this.monitor = new ProgressMonitor();
    }

    public void addRequest(ConnectorRequest request)
    {
        requests.addLast(request);
    }

    private void removeRequest(ConnectorRequest request)
    {
        requests.remove(request);
    }

    public ConnectorRequest getLastRequest()
    {
        return requests.getLast();
    }

    /**
     * The flag is set first. Undo steps are then queued in the reverse of connect, prepare, open:
     * disk handles are closed, then access is ended, then the connection is dropped.
     */
    public void cancel()
    {
        this.isCancelled = true;
        closeDiskHandlers();
        endOfAccess();
        disconnect();
    }

    private void closeDiskHandlers()
    {
        // Each matching request is changed in place to its close type and queued again. It stays
        // in this list under the new type, so a second cancel would not match it again.
        requests.stream().
                filter(request -> request.getRequestType() == RequestType.OPEN_DISK_HANDLER).
                forEach(request -> {
                    request.setRequestType(RequestType.CLOSE_DISK_HANDLER);
                    connectorManager.addRequest(request);
                });
    }

    private void endOfAccess()
    {
        requests.stream().
                filter(request -> request.getRequestType() == RequestType.PREPARE_FOR_ACCESS).
                forEach(request -> {
                    request.setRequestType(RequestType.END_OF_ACCESS);
                    connectorManager.addRequest(request);
                });
    }

    private void disconnect()
    {
        requests.stream().
                filter(request -> request.getRequestType() == RequestType.CONNECT).
                forEach(request -> {
                    request.setRequestType(RequestType.DISCONNECT);
                    connectorManager.addRequest(request);
                });
    }

    /**
     * The response is sent before the request is dropped. If sending throws
     * VmwareServiceException, the request stays in the list.
     */
    public void updateStatus(OperationStatus status, OperationResult result)
    {
        this.socketClient.sendResponse(status, result);
        this.removeRequest(result.getRequest());
    }

    /**
     * Reports the monitor's current byte count as a RUNNING response, then removes the request, as
     * updateStatus does.
     */
    public void updateProgressStatus(ConnectorRequest request)
    {
        this.socketClient.sendResponseWithBytesRead(request, monitor.getBytesRead());
        this.removeRequest(request);
    }

    @Override
    public String toString()
    {
        return "Task{" +
                "isCancelled=" + isCancelled +
                ", socketClient=" + socketClient +
                ", requests=" + requests +
                ", connection=" + connection +
                ", monitor=" + monitor +
                ", connectionUuid='" + connectionUuid + '\'' +
                ", connectorManager=" + connectorManager +
                '}';
    }

    public boolean isCancelled()
    {
        return isCancelled;
    }

    public VmwareSocketClient getSocketClient()
    {
        return socketClient;
    }

    public LinkedList<ConnectorRequest> getRequests()
    {
        return requests;
    }

    public PointerByReference getConnection()
    {
        return connection;
    }

    public ProgressMonitor getMonitor()
    {
        return monitor;
    }

    public String getConnectionUuid()
    {
        return connectionUuid;
    }

    public ConnectorManager getConnectorManager()
    {
        return connectorManager;
    }

    public void setCancelled(boolean cancelled)
    {
        this.isCancelled = cancelled;
    }

    public void setSocketClient(VmwareSocketClient socketClient)
    {
        this.socketClient = socketClient;
    }

    /**
     * Replaces the list itself, so later adds, removals and cancels act on the caller's list.
     */
    public void setRequests(LinkedList<ConnectorRequest> requests)
    {
        this.requests = requests;
    }

    public void setConnection(PointerByReference connection)
    {
        this.connection = connection;
    }

    public void setConnectionUuid(String connectionUuid)
    {
        this.connectionUuid = connectionUuid;
    }
}
