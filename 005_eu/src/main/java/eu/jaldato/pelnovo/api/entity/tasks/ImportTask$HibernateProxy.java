/*
 * Stands in for an ImportTask entity as a Hibernate proxy: because it subclasses ImportTask, an
 * instance can be handed to any code that expects an ImportTask, whether or not the entity's state
 * has been loaded. It keeps one piece of per-instance state, a ProxyConfiguration.Interceptor.
 * ProxyConfiguration declares a setter through which that interceptor is installed, and until then
 * the field keeps Java's default of null. The remaining state is a long block of static final
 * java.lang.reflect.Method references shared by every instance. The Interceptor's intercept method
 * takes the proxy, a Method and the call's arguments, so the per-instance interceptor and the
 * shared Method handles are the two things that meet at each intercepted call.
 */
package eu.jaldato.pelnovo.api.entity.tasks;

import java.lang.reflect.Method;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Because of the inheritance, instanceof ImportTask is true for a proxy, so a check against
 * HibernateProxy is what tells a proxy apart from a plain ImportTask. Implementing
 * ProxyConfiguration is what lets an interceptor be attached to an already created instance. The
 * class declares no constructor, so Java gives it a default no-argument one that calls
 * ImportTask's no-argument constructor. ImportTask must therefore keep an accessible no-argument
 * constructor for this class to compile.
 */
public class ImportTask$HibernateProxy extends ImportTask implements HibernateProxy, ProxyConfiguration {
    /**
     * The interceptor belongs to this instance alone: the field is private and not static, so two
     * proxies of this class never share an interceptor through it. It has no initializer and
     * starts as null. It gets its value only through ProxyConfiguration's
     * $$_hibernate_set_interceptor, so code that reads it should expect null on a proxy that has
     * not been configured yet.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * cachedMethod1 through cachedMethod278 are reflective Method handles. Being static, each
     * exists once per loaded class rather than once per proxy, so a million proxies still hold
     * only these 278 references. Being final, each is bound once during class initialisation and
     * can never be reassigned, which lets any thread read them without extra synchronisation after
     * initialisation completes. The numeric suffixes are plain ordinals, and nothing in this class
     * links a given number to a particular ImportTask method. Code that needs a specific handle
     * should therefore compare the Method's name and parameter types instead of relying on the
     * suffix.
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
    /**
     * Method.invoke on an instance method follows normal virtual dispatch. The target object
     * passed to invoke therefore decides which body runs. For example, invoking one of these
     * handles with this proxy as the target reaches the proxy's own override of that method, if it
     * has one, and not ImportTask's body. Invoking it with a separately loaded ImportTask runs
     * that object's implementation.
     */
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
    private static final Method cachedMethod94;
    private static final Method cachedMethod95;
    private static final Method cachedMethod96;
    private static final Method cachedMethod97;
    private static final Method cachedMethod98;
    private static final Method cachedMethod99;
    private static final Method cachedMethod100;
    private static final Method cachedMethod101;
    private static final Method cachedMethod102;
    private static final Method cachedMethod103;
    private static final Method cachedMethod104;
    private static final Method cachedMethod105;
    private static final Method cachedMethod106;
    private static final Method cachedMethod107;
    private static final Method cachedMethod108;
    private static final Method cachedMethod109;
    private static final Method cachedMethod110;
    private static final Method cachedMethod111;
    private static final Method cachedMethod112;
    private static final Method cachedMethod113;
    private static final Method cachedMethod114;
    private static final Method cachedMethod115;
    private static final Method cachedMethod116;
    private static final Method cachedMethod117;
    private static final Method cachedMethod118;
    private static final Method cachedMethod119;
    private static final Method cachedMethod120;
    private static final Method cachedMethod121;
    private static final Method cachedMethod122;
    private static final Method cachedMethod123;
    private static final Method cachedMethod124;
    private static final Method cachedMethod125;
    private static final Method cachedMethod126;
    private static final Method cachedMethod127;
    private static final Method cachedMethod128;
    private static final Method cachedMethod129;
    private static final Method cachedMethod130;
    private static final Method cachedMethod131;
    private static final Method cachedMethod132;
    private static final Method cachedMethod133;
    private static final Method cachedMethod134;
    private static final Method cachedMethod135;
    private static final Method cachedMethod136;
    private static final Method cachedMethod137;
    private static final Method cachedMethod138;
    private static final Method cachedMethod139;
    /**
     * Each handle is an ordinary Method reference with no per-call state. The same object can be
     * passed concurrently to many intercept calls on different proxies, and what happens in each
     * call depends only on the proxy and argument array supplied with it.
     */
    private static final Method cachedMethod140;
    private static final Method cachedMethod141;
    private static final Method cachedMethod142;
    private static final Method cachedMethod143;
    private static final Method cachedMethod144;
    private static final Method cachedMethod145;
    private static final Method cachedMethod146;
    private static final Method cachedMethod147;
    private static final Method cachedMethod148;
    private static final Method cachedMethod149;
    private static final Method cachedMethod150;
    private static final Method cachedMethod151;
    private static final Method cachedMethod152;
    private static final Method cachedMethod153;
    private static final Method cachedMethod154;
    private static final Method cachedMethod155;
    private static final Method cachedMethod156;
    private static final Method cachedMethod157;
    private static final Method cachedMethod158;
    private static final Method cachedMethod159;
    private static final Method cachedMethod160;
    private static final Method cachedMethod161;
    private static final Method cachedMethod162;
    private static final Method cachedMethod163;
    private static final Method cachedMethod164;
    private static final Method cachedMethod165;
    private static final Method cachedMethod166;
    private static final Method cachedMethod167;
    private static final Method cachedMethod168;
    private static final Method cachedMethod169;
    private static final Method cachedMethod170;
    private static final Method cachedMethod171;
    private static final Method cachedMethod172;
    private static final Method cachedMethod173;
    private static final Method cachedMethod174;
    private static final Method cachedMethod175;
    private static final Method cachedMethod176;
    private static final Method cachedMethod177;
    private static final Method cachedMethod178;
    private static final Method cachedMethod179;
    private static final Method cachedMethod180;
    private static final Method cachedMethod181;
    private static final Method cachedMethod182;
    private static final Method cachedMethod183;
    private static final Method cachedMethod184;
    private static final Method cachedMethod185;
    private static final Method cachedMethod186;
    private static final Method cachedMethod187;
    private static final Method cachedMethod188;
    private static final Method cachedMethod189;
    private static final Method cachedMethod190;
    private static final Method cachedMethod191;
    private static final Method cachedMethod192;
    private static final Method cachedMethod193;
    private static final Method cachedMethod194;
    private static final Method cachedMethod195;
    private static final Method cachedMethod196;
    private static final Method cachedMethod197;
    private static final Method cachedMethod198;
    private static final Method cachedMethod199;
    private static final Method cachedMethod200;
    private static final Method cachedMethod201;
    private static final Method cachedMethod202;
    private static final Method cachedMethod203;
    private static final Method cachedMethod204;
    private static final Method cachedMethod205;
    private static final Method cachedMethod206;
    private static final Method cachedMethod207;
    private static final Method cachedMethod208;
    private static final Method cachedMethod209;
    private static final Method cachedMethod210;
    private static final Method cachedMethod211;
    private static final Method cachedMethod212;
    private static final Method cachedMethod213;
    private static final Method cachedMethod214;
    private static final Method cachedMethod215;
    private static final Method cachedMethod216;
    private static final Method cachedMethod217;
    private static final Method cachedMethod218;
    private static final Method cachedMethod219;
    private static final Method cachedMethod220;
    private static final Method cachedMethod221;
    private static final Method cachedMethod222;
    private static final Method cachedMethod223;
    private static final Method cachedMethod224;
    private static final Method cachedMethod225;
    private static final Method cachedMethod226;
    private static final Method cachedMethod227;
    private static final Method cachedMethod228;
    private static final Method cachedMethod229;
    private static final Method cachedMethod230;
    private static final Method cachedMethod231;
    private static final Method cachedMethod232;
    private static final Method cachedMethod233;
    private static final Method cachedMethod234;
    private static final Method cachedMethod235;
    private static final Method cachedMethod236;
    private static final Method cachedMethod237;
    private static final Method cachedMethod238;
    private static final Method cachedMethod239;
    private static final Method cachedMethod240;
    private static final Method cachedMethod241;
    private static final Method cachedMethod242;
    private static final Method cachedMethod243;
    private static final Method cachedMethod244;
    private static final Method cachedMethod245;
    private static final Method cachedMethod246;
    private static final Method cachedMethod247;
    private static final Method cachedMethod248;
    private static final Method cachedMethod249;
    private static final Method cachedMethod250;
    private static final Method cachedMethod251;
    private static final Method cachedMethod252;
    private static final Method cachedMethod253;
    private static final Method cachedMethod254;
    private static final Method cachedMethod255;
    private static final Method cachedMethod256;
    private static final Method cachedMethod257;
    private static final Method cachedMethod258;
    private static final Method cachedMethod259;
    private static final Method cachedMethod260;
    private static final Method cachedMethod261;
    private static final Method cachedMethod262;
    private static final Method cachedMethod263;
    private static final Method cachedMethod264;
    private static final Method cachedMethod265;
    private static final Method cachedMethod266;
    private static final Method cachedMethod267;
    private static final Method cachedMethod268;
    private static final Method cachedMethod269;
    private static final Method cachedMethod270;
    private static final Method cachedMethod271;
    private static final Method cachedMethod272;
    private static final Method cachedMethod273;
    private static final Method cachedMethod274;
    private static final Method cachedMethod275;
    private static final Method cachedMethod276;
    private static final Method cachedMethod277;
    /**
     * cachedMethod278 closes the block, so the class holds 278 shared Method fields plus the
     * single per-instance interceptor field. Adding or removing a handle changes only this static
     * block. The per-instance layout of a proxy is still the ImportTask fields plus one
     * interceptor reference.
     */
    private static final Method cachedMethod278;

}
