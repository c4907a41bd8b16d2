/*
 * Fixed set of session property names; the enum declares constants only.
 */
package eu.jaldato.pelnovo.engine.properties.port.in;

public enum SessionPropertyEnum {


    NODE_PASS,


    NODE_NAME,


    NODE_GUID,


    NODE_COOKIE,


    USER_COOKIE,


    UI_TIME_ZONE,


    API_URL

}
