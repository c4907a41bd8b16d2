/*
 * Jakarta Data static metamodel for the WinRM settings entity. It exposes each attribute both as a
 * name constant and as an attribute object that repository code can sort or filter by. Both kinds
 * are plain interface constants created when the interface loads, so they exist without a running
 * persistence provider. Each record wraps the same name string as its constant.
 */
package eu.jaldato.pelnovo.api.entity.credential;

import eu.jaldato.pelnovo.api.entity._AbstractEntity;

import jakarta.data.metamodel.SortableAttribute;
import jakarta.data.metamodel.StaticMetamodel;
import jakarta.data.metamodel.TextAttribute;
import jakarta.data.metamodel.impl.SortableAttributeRecord;
import jakarta.data.metamodel.impl.TextAttributeRecord;

/**
 * Static metamodel for the {@link CredentialWinRmSettings} entity class.
 **/
@StaticMetamodel(CredentialWinRmSettings.class)
public interface _CredentialWinRmSettings extends _AbstractEntity {
	/**
	 * These names must stay in step with the field names of CredentialWinRmSettings and with the
	 * JPA metamodel constants, because both metamodels name the same properties.
	 */
	String CREDENTIAL = "credential";
	String INSECURE = "insecure";
	String WIN_RM_TIMEOUT_SECONDS = "winRmTimeoutSeconds";
	String KERBEROS_REALM = "kerberosRealm";
	String KERBEROS_SPN = "kerberosSpn";
	String KERBEROS_CONFIG_CONTENT = "kerberosConfigContent";
	String KERBEROS_CREDENTIAL_CACHE = "kerberosCredentialCache";
	String CLIENT_CERTIFICATE = "clientCertificate";
	String PRIVATE_KEY = "privateKey";
	String CA_CERTIFICATE = "caCertificate";
	String CALLBACK_CONNECT_TIMEOUT_SECONDS = "callbackConnectTimeoutSeconds";
	String REMOTE_TEMPORARY_DIRECTORY = "remoteTemporaryDirectory";

	/**
	 * The non-string attributes (the credential link, the insecure flag and both timeouts) are
	 * SortableAttribute. The string attributes below are TextAttribute, which also offers
	 * case-insensitive sorting.
	 */
	SortableAttribute<CredentialWinRmSettings> credential = new SortableAttributeRecord<>("credential");
	SortableAttribute<CredentialWinRmSettings> insecure = new SortableAttributeRecord<>("insecure");
	SortableAttribute<CredentialWinRmSettings> winRmTimeoutSeconds = new SortableAttributeRecord<>("winRmTimeoutSeconds");
	TextAttribute<CredentialWinRmSettings> kerberosRealm = new TextAttributeRecord<>("kerberosRealm");
	TextAttribute<CredentialWinRmSettings> kerberosSpn = new TextAttributeRecord<>("kerberosSpn");
	TextAttribute<CredentialWinRmSettings> kerberosConfigContent = new TextAttributeRecord<>("kerberosConfigContent");
	TextAttribute<CredentialWinRmSettings> kerberosCredentialCache = new TextAttributeRecord<>("kerberosCredentialCache");
	TextAttribute<CredentialWinRmSettings> clientCertificate = new TextAttributeRecord<>("clientCertificate");
	TextAttribute<CredentialWinRmSettings> privateKey = new TextAttributeRecord<>("privateKey");
	TextAttribute<CredentialWinRmSettings> caCertificate = new TextAttributeRecord<>("caCertificate");
	SortableAttribute<CredentialWinRmSettings> callbackConnectTimeoutSeconds = new SortableAttributeRecord<>("callbackConnectTimeoutSeconds");
	TextAttribute<CredentialWinRmSettings> remoteTemporaryDirectory = new TextAttributeRecord<>("remoteTemporaryDirectory");

}
