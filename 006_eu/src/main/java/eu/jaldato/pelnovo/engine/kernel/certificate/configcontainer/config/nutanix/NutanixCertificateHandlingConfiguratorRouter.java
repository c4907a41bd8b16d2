package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix;

/**
 * The piece of code used to determine if new or old certificate handling configuration should be used for the certificate
 * sources from a given virtual provider.
 */
public interface NutanixCertificateHandlingConfiguratorRouter {

    /**
     * @return true if the old certificate configuration should be used, otherwise false
     */
    boolean isLegacyCertificateHandlingConfigurationUsed();

}
