/*
 * Declares a subclass of ImportTask that also implements Hibernate's HibernateProxy and
 * ProxyConfiguration interfaces, so an instance can be passed anywhere an ImportTask is expected
 * while Hibernate treats it as a proxy. Its only members are ninety-three static final
 * java.lang.reflect.Method references. Because the fields are static, every instance of the class
 * shares the same set. Because they are final, each is assigned exactly once during class
 * initialization and can never be reassigned.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import java.lang.reflect.Method;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

// Cached reflective Method handles used by the Hibernate proxy for ImportTask.
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {

	/**
	 * The fields run from cachedMethod1 to cachedMethod93 with no gaps. The number is only the
	 * field's position in this series; the shown code gives no mapping from a number to a
	 * particular method. Renumbering or removing a field therefore means updating every place that
	 * refers to these names.
	 */
	private static final Method cachedMethod1;
	private static final Method cachedMethod2;
	private static final Method cachedMethod3;
	private static final Method cachedMethod4;
	private static final Method cachedMethod5;
	private static final Method cachedMethod6;
	private static final Method cachedMethod7;
	private static final Method cachedMethod8;
	private static final Method cachedMethod9;
	private static final Method cachedMethod10;
	private static final Method cachedMethod11;
	private static final Method cachedMethod12;
	private static final Method cachedMethod13;
	private static final Method cachedMethod14;
	private static final Method cachedMethod15;
	private static final Method cachedMethod16;
	private static final Method cachedMethod17;
	private static final Method cachedMethod18;
	private static final Method cachedMethod19;
	private static final Method cachedMethod20;
	private static final Method cachedMethod21;
	private static final Method cachedMethod22;
	private static final Method cachedMethod23;
	private static final Method cachedMethod24;
	private static final Method cachedMethod25;
	private static final Method cachedMethod26;
	private static final Method cachedMethod27;
	private static final Method cachedMethod28;
	private static final Method cachedMethod29;
	private static final Method cachedMethod30;
	private static final Method cachedMethod31;
	private static final Method cachedMethod32;
	private static final Method cachedMethod33;
	private static final Method cachedMethod34;
	private static final Method cachedMethod35;
	private static final Method cachedMethod36;
	private static final Method cachedMethod37;
	private static final Method cachedMethod38;
	private static final Method cachedMethod39;
	/**
	 * Being static final, these references cannot change after initialization, so a handle read
	 * from any instance or thread sees the same object for the life of the loaded class.
	 */
	private static final Method cachedMethod40;
	private static final Method cachedMethod41;
	private static final Method cachedMethod42;
	private static final Method cachedMethod43;
	private static final Method cachedMethod44;
	private static final Method cachedMethod45;
	private static final Method cachedMethod46;
	private static final Method cachedMethod47;
	private static final Method cachedMethod48;
	private static final Method cachedMethod49;
	private static final Method cachedMethod50;
	private static final Method cachedMethod51;
	private static final Method cachedMethod52;
	private static final Method cachedMethod53;
	private static final Method cachedMethod54;
	private static final Method cachedMethod55;
	private static final Method cachedMethod56;
	private static final Method cachedMethod57;
	private static final Method cachedMethod58;
	private static final Method cachedMethod59;
	private static final Method cachedMethod60;
	private static final Method cachedMethod61;
	private static final Method cachedMethod62;
	private static final Method cachedMethod63;
	private static final Method cachedMethod64;
	private static final Method cachedMethod65;
	private static final Method cachedMethod66;
	private static final Method cachedMethod67;
	private static final Method cachedMethod68;
	private static final Method cachedMethod69;
	private static final Method cachedMethod70;
	private static final Method cachedMethod71;
	private static final Method cachedMethod72;
	private static final Method cachedMethod73;
	private static final Method cachedMethod74;
	private static final Method cachedMethod75;
	private static final Method cachedMethod76;
	private static final Method cachedMethod77;
	private static final Method cachedMethod78;
	private static final Method cachedMethod79;
	private static final Method cachedMethod80;
	private static final Method cachedMethod81;
	private static final Method cachedMethod82;
	/**
	 * This is the last field in the series. A new handle would take the next number,
	 * cachedMethod94. Like the others, it would have to receive its value during class
	 * initialization, because Java forbids assigning a static final field anywhere later.
	 */
	private static final Method cachedMethod83;
	private static final Method cachedMethod84;
	private static final Method cachedMethod85;
	private static final Method cachedMethod86;
	private static final Method cachedMethod87;
	private static final Method cachedMethod88;
	private static final Method cachedMethod89;
	private static final Method cachedMethod90;
	private static final Method cachedMethod91;
	private static final Method cachedMethod92;
	private static final Method cachedMethod93;

}
