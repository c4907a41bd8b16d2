/*
 * Stand-in for the OpenNebula Cloud API Java client (OCA, org.opennebula.client), which no registry
 * serves here. Only the members the node calls, written from its callers; each call is sent as the
 * OpenNebula XML-RPC method it names, through Apache XML-RPC.
 */
package org.opennebula.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * A session with an OpenNebula front-end: every call is sent with the "user:password" secret as
 * its first argument. The answer is an array whose first element says whether the call succeeded
 * and whose second holds the result or the error text.
 */
public class Client {

    private final String secret;
    private final XmlRpcClient rpcClient;

    public Client(String secret, String endpoint) throws ClientConfigurationException {
        if (secret == null || !secret.contains(":")) {
            throw new ClientConfigurationException("The session secret must have the form user:password");
        }
        this.secret = secret;
        try {
            XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
            config.setServerURL(new URL(endpoint));
            config.setEnabledForExtensions(true);
            this.rpcClient = new XmlRpcClient();
            this.rpcClient.setConfig(config);
        } catch (MalformedURLException e) {
            throw new ClientConfigurationException("Invalid endpoint: " + endpoint, e);
        }
    }

    public OneResponse call(String method, Object... args) {
        List<Object> params = new ArrayList<>();
        params.add(secret);
        params.addAll(Arrays.asList(args));
        try {
            Object result = rpcClient.execute(method, params);
            Object[] values = (Object[]) result;
            boolean success = Boolean.TRUE.equals(values[0]);
            return new OneResponse(success, values.length > 1 && values[1] != null ? values[1].toString() : "");
        } catch (XmlRpcException | ClassCastException e) {
            return new OneResponse(false, e.getMessage());
        }
    }

    public OneResponse get_version() {
        return call("one.system.version");
    }
}
