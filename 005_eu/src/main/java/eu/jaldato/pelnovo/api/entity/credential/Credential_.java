/*
 * Static JPA metamodel for the Credential entity. It holds typed attribute handles, which are null
 * until the persistence provider populates them at startup, plus matching name constants for
 * string-based criteria paths.
 */
package eu.jaldato.pelnovo.api.entity.credential;

import eu.jaldato.pelnovo.api.entity.AbstractEntity_;
import eu.jaldato.pelnovo.api.entity.enums.PowerShellTransportType;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Credential.class)
public abstract class Credential_ extends AbstractEntity_ {

	public static volatile EntityType<Credential> class_;
	public static volatile SingularAttribute<Credential, String> name;
	public static volatile SingularAttribute<Credential, String> user;
	public static volatile SingularAttribute<Credential, String> password;
	public static volatile SingularAttribute<Credential, String> secretKey;
	public static volatile SingularAttribute<Credential, String> sshKeyPath;
	public static volatile SingularAttribute<Credential, String> sshKey;
	/**
	 * Typed as the PowerShellTransportType enum, so criteria comparisons against this path take
	 * enum constants rather than strings.
	 */
	public static volatile SingularAttribute<Credential, PowerShellTransportType> powerShellTransportType;
	/**
	 * Single-valued reference to the settings entity; a join from here reaches the
	 * CredentialWinRmSettings attributes, including its credential link back to this entity.
	 */
	public static volatile SingularAttribute<Credential, CredentialWinRmSettings> winRmSettings;

	public static final String NAME = "name";
	public static final String USER = "user";
	public static final String PASSWORD = "password";
	public static final String SECRET_KEY = "secretKey";
	public static final String SSH_KEY_PATH = "sshKeyPath";
	public static final String SSH_KEY = "sshKey";
	public static final String POWER_SHELL_TRANSPORT_TYPE = "powerShellTransportType";
	public static final String WIN_RM_SETTINGS = "winRmSettings";

}
