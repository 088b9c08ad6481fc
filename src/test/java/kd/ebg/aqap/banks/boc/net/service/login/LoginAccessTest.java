/*
 * Checks that a session signs on once, keeps its token while replies report B001, and signs on
 * again after any other code.
 */
package kd.ebg.aqap.banks.boc.net.service.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import kd.ebg.aqap.banks.boc.net.TestHost;

import org.junit.jupiter.api.Test;

class LoginAccessTest {
    @Test
    void signsOnOnceAndAgainAfterACodeOtherThanB001() {
        TestHost.fill();
        LoginAccess session = LoginAccessManager.searchLock();
        // B011 first drops any token an earlier test left on the shared session, so the getToken
        // below signs on afresh.
        session.checkTokenValid("B011");

        String token = session.getToken();
        assertNotNull(token);
        // Asking the manager again for the same custid and cusopr gives the same token, with no
        // second sign-on.
        assertEquals(token, LoginAccessManager.searchLock().getToken());
        session.checkTokenValid("B001");
        assertEquals(token, session.getToken());
        session.checkTokenValid("B011");
        // After B011, the next getToken signs on again and the server issues a different token.
        assertNotEquals(token, session.getToken());
    }
}
