package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.util.exception.UrlUtilException;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtil {
    private UrlUtil(){}

    public static URL getUrlWithDefaultHttpPort(URL url) throws MalformedURLException {
        if (url.getPort() == -1) {
            if (url.getProtocol().equalsIgnoreCase("http")) {
                url = new URL(url.getProtocol(), url.getHost(), 80, url.getPath());
            } else if (url.getProtocol().equalsIgnoreCase("https")) {
                url = new URL(url.getProtocol(), url.getHost(), 443, url.getPath());
            }
        }
        return url;
    }

    public static String getHost(String urlValue){
        return getUrlObject(urlValue).getHost();
    }

    private static URL getUrlObject(String value) {
        try {
            return new URL(value);
        } catch (MalformedURLException e) {
            throw new UrlUtilException(e);
        }
    }
}
