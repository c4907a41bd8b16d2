package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Helper for adjusting Nutanix API base URLs.
 *
 * <p>
 * The {@link #trimNutanixApiUrl(URL)} method normalizes almost any input URL
 * (with or without trailing slash) to the canonical Prism API root:
 * <pre>
 *   &lt;origin&gt;/api
 * </pre>
 *
 * <p>
 * In other words:
 * <ul>
 *   <li>The port is kept only if it is given explicitly in the input URL.</li>
 *   <li>Any existing path (e.g. user-provided prefix) is ignored/overwritten with {@code /api}.</li>
 *   <li>Query and fragment (if present) are dropped because API base should not include them.</li>
 * </ul>
 *
 */
public class UrlHandler {

    /**
     * Unparseable text surfaces as a RuntimeException wrapping MalformedURLException, not as the
     * NutanixApiException thrown by the URL overload.
     */
    public URL trimNutanixApiUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            return trimNutanixApiUrl(url);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a URL pointing to the API root path: {@code /api}.
     *
     * @param original input URL (must be absolute, e.g. <code>https://host[:port]/any/path</code>)
     * @return URL constructed as <code>protocol://host[:port]/api</code>
     * @throws eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException
     *         with NutanixApiErrorCode.NUTANIX_MALFORMED_URL if the resulting URL cannot be built
     */
    public URL trimNutanixApiUrl(URL original) {
        try {
            return new URL(
                    original.getProtocol(),
                    original.getHost(),
                    original.getPort(),
                    "/api"
            );
        } catch (MalformedURLException e) {
            throw new NutanixApiException(NutanixApiErrorCode.NUTANIX_MALFORMED_URL, e);
        }
    }

}
