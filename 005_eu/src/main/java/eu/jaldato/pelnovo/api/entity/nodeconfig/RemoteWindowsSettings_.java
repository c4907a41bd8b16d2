/*
 * Static JPA metamodel for the RemoteWindowsSettings embeddable; the persistence provider fills
 * the volatile fields, so they stay null until it has initialised.
 */
package eu.jaldato.pelnovo.api.entity.nodeconfig;

import jakarta.persistence.metamodel.EmbeddableType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RemoteWindowsSettings.class)
public abstract class RemoteWindowsSettings_ {

	/**
	 * These strings equal the embeddable's field names, so string-based criteria lookups hit the
	 * same attributes.
	 */
	public static final String CALLBACK_PORT_MIN = "callbackPortMin";
	public static final String CALLBACK_PORT_MAX = "callbackPortMax";


	public static volatile EmbeddableType<RemoteWindowsSettings> class_;

	public static volatile SingularAttribute<RemoteWindowsSettings, Integer> callbackPortMin;
	public static volatile SingularAttribute<RemoteWindowsSettings, Integer> callbackPortMax;

}
