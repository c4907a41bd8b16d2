package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.util.exception.UrlUtilException;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtil {
    private UrlUtil(){}

    public static URL getUrlWithDefaultHttpPort(URL url) throws MalformedURLException {
        if (url.getPort() == -1) {
            String userInfo = url.getUserInfo() != null ? url.getUserInfo() + "@" : "";
            if (url.getProtocol().equalsIgnoreCase("http")) {
                url = new URL(url, "//" + userInfo + url.getHost() + ":80" + url.getFile());
            } else if (url.getProtocol().equalsIgnoreCase("https")) {
                url = new URL(url, "//" + userInfo + url.getHost() + ":443" + url.getFile());
            }
        }
        return url;
    }

    public static String getHost(String urlValue){
        return getUrlObject(urlValue).getHost();
    }

    /**
     * Puts address in place of the URL's host and keeps the rest of the text as written: with
     * 10.0.0.5, "https://s3.example:9000/s3.example" gives "https://10.0.0.5:9000/s3.example".
     */
    public static String replaceHost(String urlValue, String address) {
        URL url = getUrlObject(urlValue);
        // The host is searched for after "//" and after any user info, which ends at '@'.
        int hostStart = urlValue.indexOf(url.getHost(), urlValue.indexOf("//") + 2 + url.getAuthority().indexOf('@') + 1);
        return urlValue.substring(0, hostStart) + address + urlValue.substring(hostStart + url.getHost().length());
    }

    private static URL getUrlObject(String value) {
        try {
            return new URL(value);
        } catch (MalformedURLException e) {
            throw new UrlUtilException(e);
        }
    }
}
