/*
 * Hands out the sign-on session of the current customer and operator (bank parameters custid and
 * cusopr), making it on first use. Nothing is locked, so unavailableRelease leaves the session as
 * it is.
 */
package kd.ebg.aqap.banks.boc.net.service.login;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.ebg.egf.common.context.RequestContextUtils;

public class LoginAccessManager {
    private static final Map<String, LoginAccess> SESSIONS = new ConcurrentHashMap<>();

    public static LoginAccess searchLock() {
        String key = RequestContextUtils.getBankParameterValue("custid") + ":"
                + RequestContextUtils.getBankParameterValue("cusopr");
        return SESSIONS.computeIfAbsent(key, k -> new LoginAccess());
    }
}
