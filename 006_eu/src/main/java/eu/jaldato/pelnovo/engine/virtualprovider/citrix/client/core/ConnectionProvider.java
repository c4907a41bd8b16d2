/*
 * Holds the XenAPI connection and session for a hypervisor, resolves pool hosts by address or
 * name, and runs caller-supplied actions through executeAndGet and execute.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core;

import com.xensource.xenapi.Connection;
import com.xensource.xenapi.Session;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;

import java.io.IOException;

import org.apache.xmlrpc.XmlRpcException;

public interface ConnectionProvider {

    Connection connect() throws XmlRpcException, IOException;

    Session getSession();

    void logout();

    Connection getConnection();

    void resolveAllHypervisorHostNames();

    Hypervisor getHypervisor();

    Hypervisor getMasterHypervisor();

    Hypervisor getHostByAddressOrName(String nameOrIp);

    <T> T executeAndGet(OncePerSessionSupplier<T> action) throws XmlRpcException, IOException, InterruptedException;

    /**
     * Counterpart of executeAndGet for actions with no result. Both accept lambdas that may throw
     * XmlRpcException, IOException or InterruptedException.
     */
    void execute(OncePerSessionExecutor action) throws XmlRpcException, IOException, InterruptedException;

    @FunctionalInterface
    interface OncePerSessionSupplier<T> {

        T executeAndGet() throws XmlRpcException, IOException, InterruptedException;
    }

    /**
     * Functional shape used by execute, letting the lambda throw checked exceptions that a plain
     * Runnable could not.
     */
    @FunctionalInterface
    interface OncePerSessionExecutor {

        void execute() throws XmlRpcException, IOException, InterruptedException;
    }
}
