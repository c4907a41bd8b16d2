/*
 * Makes sure an endpoint URI ends with the EC2 API path, appending the path when it is absent.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.urlnormalizer.core;

import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.urlnormalizer.usecase.UrlNormalizer;

import java.net.URI;

public class ZadaraUrlNormalizer implements UrlNormalizer {

    private static final String REQUIRED_SUFFIX = "/api/v2/aws/ec2";

    @Override
  public URI normalize(URI uri) {
    String stringUrl = uri.toString();
    if (stringUrl.endsWith("/")) {
      stringUrl = stringUrl.substring(0, stringUrl.length() - 1);
    }
    if (!stringUrl.endsWith(REQUIRED_SUFFIX)) {
      // Reached only when the input ended with two slashes, so the suffix is added without its
      // leading slash.
      if (stringUrl.endsWith("/")) {
        stringUrl = stringUrl + REQUIRED_SUFFIX.substring(1);
      } else {
        stringUrl = stringUrl + REQUIRED_SUFFIX;
      }
    }
    return URI.create(stringUrl);
  }

  public static UrlNormalizer of() {
    return new ZadaraUrlNormalizer();
  }

}
