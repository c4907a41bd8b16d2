/*
 * Static JPA metamodel for the WinRM settings entity. It pairs each persistent attribute with a
 * typed handle and a name constant, so criteria queries can refer to attributes without spelling
 * property names by hand. The volatile handles start as null and are filled in by the persistence
 * provider when the persistence unit is initialized, so they can only be used after that point.
 * The String constants can be used at any time.
 */
package eu.jaldato.pelnovo.api.entity.credential;

import eu.jaldato.pelnovo.api.entity.AbstractEntity_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CredentialWinRmSettings.class)
public abstract class CredentialWinRmSettings_ extends AbstractEntity_ {

	/**
	 * Handle to the whole entity type, set by the provider together with the attribute handles.
	 */
	public static volatile EntityType<CredentialWinRmSettings> class_;
	/**
	 * Single-valued link back to the owning Credential, which points here in turn through its
	 * winRmSettings attribute.
	 */
	public static volatile SingularAttribute<CredentialWinRmSettings, Credential> credential;
	public static volatile SingularAttribute<CredentialWinRmSettings, Boolean> insecure;
	public static volatile SingularAttribute<CredentialWinRmSettings, Integer> winRmTimeoutSeconds;
	public static volatile SingularAttribute<CredentialWinRmSettings, String> kerberosRealm;
	public static volatile SingularAttribute<CredentialWinRmSettings, String> kerberosSpn;
	public static volatile SingularAttribute<CredentialWinRmSettings, String> kerberosConfigContent;
	public static volatile SingularAttribute<CredentialWinRmSettings, String> kerberosCredentialCache;
	public static volatile SingularAttribute<CredentialWinRmSettings, String> clientCertificate;
	public static volatile SingularAttribute<CredentialWinRmSettings, String> privateKey;
	public static volatile SingularAttribute<CredentialWinRmSettings, String> caCertificate;
	public static volatile SingularAttribute<CredentialWinRmSettings, Integer> callbackConnectTimeoutSeconds;
	public static volatile SingularAttribute<CredentialWinRmSettings, String> remoteTemporaryDirectory;

	/**
	 * Each constant must match its handle's attribute name exactly, because string-based paths and
	 * typed handles have to resolve to the same property.
	 */
	public static final String CREDENTIAL = "credential";
	public static final String INSECURE = "insecure";
	public static final String WIN_RM_TIMEOUT_SECONDS = "winRmTimeoutSeconds";
	public static final String KERBEROS_REALM = "kerberosRealm";
	public static final String KERBEROS_SPN = "kerberosSpn";
	public static final String KERBEROS_CONFIG_CONTENT = "kerberosConfigContent";
	public static final String KERBEROS_CREDENTIAL_CACHE = "kerberosCredentialCache";
	public static final String CLIENT_CERTIFICATE = "clientCertificate";
	public static final String PRIVATE_KEY = "privateKey";
	public static final String CA_CERTIFICATE = "caCertificate";
	public static final String CALLBACK_CONNECT_TIMEOUT_SECONDS = "callbackConnectTimeoutSeconds";
	public static final String REMOTE_TEMPORARY_DIRECTORY = "remoteTemporaryDirectory";

}
