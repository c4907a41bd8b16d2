/*
 * Turns any throwable raised while browsing Hyper-V directories into one user-facing sentence,
 * made of a fixed prefix plus a hint. The hint comes from the first recognized exception in the
 * cause chain. The chain is walked from the outer exception inward and the first match wins, so an
 * outer timeout hides an inner certificate error. Chains with no recognized exception, and null
 * input, get a generic hint to check the node logs.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories;

import com.google.gson.JsonParseException;

import eu.pelnovo.hypervclient.ApiException;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.net.ssl.SSLException;

final class RemoteDirectoryErrorMessageFactory {

    private static final String MESSAGE_PREFIX = "Cannot browse Hyper-V directories.";

    private RemoteDirectoryErrorMessageFactory() {
    }

    /**
     * For example, a RuntimeException wrapping a ConnectException yields "Cannot browse Hyper-V
     * directories. The hypervisor could not be reached. Check its address, connectivity, and
     * Hyper-V Agent availability."
     */
    static String from(Throwable exception) {
        return getMessage(getMessageSuffix(exception));
    }

    private static String getMessageSuffix(Throwable exception) {
        // The set compares by identity, so a cause chain that loops back to an exception it has
        // already seen ends the walk instead of cycling forever.
        Set<Throwable> visitedExceptions = Collections.newSetFromMap(new IdentityHashMap<>());

        Throwable currentException = exception;
        while (currentException != null && visitedExceptions.add(currentException)) {
            // Only API codes 401 and 403 get their own hint. Any other code falls through to the
            // type checks below and then moves on to the cause.
            if (currentException instanceof ApiException apiException) {
                if (apiException.getCode() == 401) {
                    return "Authentication failed. Check the hypervisor credentials.";
                }
                if (apiException.getCode() == 403) {
                    return "Access was denied. Check the account permissions.";
                }
            }
            if (currentException instanceof SocketTimeoutException) {
                return "The request timed out. Check connectivity and try again.";
            }
            if (currentException instanceof SSLException || currentException instanceof CertificateException) {
                return "A secure connection could not be established. Check the hypervisor certificate and TLS configuration.";
            }
            if (currentException instanceof UnknownHostException) {
                return "The hypervisor hostname could not be resolved. Check its address and DNS configuration.";
            }
            if (currentException instanceof ConnectException || currentException instanceof NoRouteToHostException) {
                return "The hypervisor could not be reached. Check its address, connectivity, and Hyper-V Agent availability.";
            }
            if (currentException instanceof MalformedURLException) {
                return "The hypervisor address is invalid. Check its configuration.";
            }
            if (currentException instanceof JsonParseException) {
                return "The Hyper-V Agent returned an invalid response. Check the node and Hyper-V Agent logs.";
            }

            currentException = currentException.getCause();
        }

        // Reached when no link in the chain matches, the chain ends, or a cause repeats.
        return "Check the node logs for details.";
    }

    private static String getMessage(String messageSuffix) {
        return MESSAGE_PREFIX + " " + messageSuffix;
    }
}
