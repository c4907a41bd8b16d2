/*
 * Converts between VRM URIs and URNs, e.g. '/service/sites/1' becomes 'urn:sites:1' and back
 * again; null maps to null.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.helper;

public class VrmUtil {

    public static String getUrnFromUri(String uri){
        if (uri == null) return null;
        return uri.replace("/service", "urn").replace("/", ":");
    }

    public static String getUriFromUrn(String urn){
        if (urn == null) return null;
        return ("/" + urn.replace(":", "/")).replace("/urn/", "/service/");
    }
}
