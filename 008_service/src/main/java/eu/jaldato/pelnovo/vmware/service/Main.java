/*
 * Keeps a local socket server running. main starts the server on its own thread, waits for that
 * thread to end, then stops the old server and starts a new one, and repeats this forever. The two
 * static fields are shared between main and the server thread. vmwareSocketServer is assigned
 * inside the thread, so stopVmwareSocketServer acts on whichever instance that thread last
 * created.
 */
package eu.jaldato.pelnovo.vmware.service;

import eu.jaldato.pelnovo.vmware.service.server.VmwareSocketServer;
import eu.jaldato.pelnovo.vmware.service.utils.ServiceUtils;

import org.apache.logging.log4j.Logger;

public class Main
{
    private static final Logger LOGGER = AgentLogger.getLogger();
    private static Thread serverSocketThread;
    private static VmwareSocketServer vmwareSocketServer;

    public static void main(String[] args)
    {
        startSocketThread();
        // The loop has no exit; each pass waits out one server thread and replaces it.
        while (true)
        {
            try
            {
                // join returns once the server thread's run ends, which happens when startServer
                // returns or when it or the constructor throws.
                serverSocketThread.join();
            }
            catch (InterruptedException e)
            {
                LOGGER.error(e);
                Thread.currentThread().interrupt();
            }
            LOGGER.info("Socket thread is interrupted. Trying to recreate new socket server.");
            try
            {
                // Stop comes before start, so the previous instance is shut down before a new
                // thread creates the next one. A failure in either step is only logged, and the
                // loop goes back to joining the current thread.
                stopVmwareSocketServer();
                startSocketThread();
            }
            catch (Exception e)
            {
                LOGGER.error("Cannot recreate socket server", e);
                serverSocketThread.interrupt();
            }
        }

    }

    private static void stopVmwareSocketServer()
    {
        // Stays null until a server thread has run the constructor. Stop failures are only logged,
        // so a restart still follows.
        if (vmwareSocketServer != null)
        {
            LOGGER.info("Trying to stop vMware socket server.");
            try
            {
                vmwareSocketServer.stopServer();
            }
            catch (Exception e)
            {
                LOGGER.error("Cannot stop server", e);
            }
        }
    }

    private static void startSocketThread()
    {
        LOGGER.info("Trying to start VMware socket server.");

        // Stored request-data files are cleared before every start, including each restart.
        ServiceUtils.deleteAllFilesWithRequestData();
        Runnable server = () -> {
            try
            {
                // The constructor and startServer both run on the new thread, so an exception from
                // either ends that thread and wakes main's join.
                vmwareSocketServer = new VmwareSocketServer("localhost", 15701);
                vmwareSocketServer.startServer();
            }
            catch (Exception e)
            {
                LOGGER.error("vMware socket server stopped.", e);
                Thread.currentThread().interrupt();
            }
        };
        serverSocketThread = new Thread(server);
        try
        {
            serverSocketThread.start();
        }
        catch (Exception e)
        {
            LOGGER.error("Cannot start server socket server thread", e);
        }
    }
}
