/*
 * Stand-in for the host framework: reaches the request context that the host filled.
 */
package kd.ebg.egf.common.context;

public class RequestContextUtils {
    private static final RequestContext CONTEXT = new RequestContext();

    public static RequestContext getRequestContext() {
        return CONTEXT;
    }

    public static String getCharset() {
        return CONTEXT.getCharset();
    }

    public static String getBankParameterValue(String name) {
        return CONTEXT.getBankParameter(name);
    }
}
