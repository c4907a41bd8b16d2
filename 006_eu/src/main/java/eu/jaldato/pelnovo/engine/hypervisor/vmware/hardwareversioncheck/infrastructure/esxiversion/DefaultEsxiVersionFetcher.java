/*
 * Reads the ESXi product version of one host through the vSphere property collector. Each fetch
 * first initializes the VimPortClient. It then lists all HostSystem objects under the root folder
 * by name, following continuation tokens, picks the entry matching the query's IP or host name,
 * and reads summary.config.product.version from that host. Checked vSphere faults are wrapped in
 * ExternalAPIException. A host that isn't in the listing yields an EsxiVersionString holding null
 * rather than an error.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion;

import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade.ManagedObjectCollection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.vimportfacade.VimPortClient;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.EsxiVersionString;

import java.util.Collections;
import java.util.Map;

public class DefaultEsxiVersionFetcher implements EsxiVersionFetcher {
    public static final String HOST_VERSION = "summary.config.product.version";
    public static final String HOST_SYSTEM = "HostSystem";
    private VimPortClient vimPortClient;


    @Override
    public EsxiVersionString fetchEsxiVersion(EsxiVersionQuery query) {
        try {
            // Runs on every fetch, so the connection is opened if it has dropped and the client's
            // cached port and service content are refreshed before any query.
            init();
            Map<String, ManagedObjectReference> hosts = inRootFolderByHostSystemType();
            // An unknown host gives a null reference from the map, entityProps then returns an
            // empty map, and the value becomes null. The cast assumes the property's value is a
            // String.
            String value = (String) entityProps(
                    hosts.get(query.getIpOrHostname()), new String[]{HOST_VERSION})
                    .get(HOST_VERSION);
            return new EsxiVersionString(value);
        } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg ex) {
            throw new ExternalAPIException(ex);
        }
    }

    // host name -> HostSystem reference, following continuation tokens until all pages are read
    private Map<String, ManagedObjectReference> inRootFolderByHostSystemType() throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        ManagedObjectReference propertyCollector = vimPortClient.getPropertyCollector();

        ManagedObjectCollection results =
                vimPortClient.retrievePropertiesExFromRootFolder(propertyCollector, HOST_SYSTEM, "name");

        // A null first result means nothing was listed, so the lookup sees an empty map and the
        // version ends up null.
        if (results == null) {
            return Collections.emptyMap();
        }

        // Each continued page is merged into the running collection using the latest token. The
        // break ends the loop as soon as a non-null page reports no further token, whatever the
        // merged collection reports.
        while (results.shouldContinueQuerying()) {
            ManagedObjectCollection nextResults = vimPortClient.continueRetrievePropertiesEx(propertyCollector, results.getToken());
            results = results.merge(nextResults);
            if (nextResults != null && !nextResults.shouldContinueQuerying()) {
                break;
            }
        }

        return results.getLastDynamicPropertyValueToManagedObjectReferenceMap();
    }

    private Map<String, Object> entityProps(ManagedObjectReference entityMor, String[] props) throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        // Guards the vSphere call: a missing reference, or one without a type, returns no
        // properties instead of building a spec with a null type.
        if (entityMor == null || entityMor.getType() == null) {
            return Collections.emptyMap();
        }
        return vimPortClient.entityProps(entityMor, props);
    }

    /**
     * Any exception from connecting is wrapped in ExternalAPIException, the same type used for
     * property faults, so callers of fetchEsxiVersion handle one exception type.
     */
    private void init() {
        try {
            vimPortClient.init();
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    // factory

    public static DefaultEsxiVersionFetcher toTest(VimPortClient vimPortClient) {
        return new DefaultEsxiVersionFetcher(vimPortClient);
    }

    /**
     * Production wiring: a DefaultVimPortClient bound to the given connection, which is connected
     * lazily on the first fetch.
     */
    public static DefaultEsxiVersionFetcher toProd(Connection connection) {
        return new DefaultEsxiVersionFetcher(DefaultVimPortClient.toProd(connection));
    }

    private DefaultEsxiVersionFetcher(VimPortClient vimPortClient) {
        this.vimPortClient = vimPortClient;
    }
}
