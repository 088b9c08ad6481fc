/*
 * One sign-on session with the bank. getToken signs on with b2e0001 when the configuration asks
 * for sign-on and no token is held, and keeps the token that LoginParser reads from the reply.
 * checkTokenValid drops the token when a reply's code is not B001, so the next request signs on
 * again.
 */
package kd.ebg.aqap.banks.boc.net.service.login;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kd.ebg.aqap.banks.boc.net.BankBusinessConfig;
import kd.ebg.aqap.banks.boc.net.service.Packer;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class LoginAccess {
    private String token;

    public synchronized String getToken() {
        if (BankBusinessConfig.isNeedLogin() && token == null) {
            Element root = Packer.getHeader("", "b2e0001");
            Element trans = JDomUtils.addChild(root, "trans");
            Element trn = JDomUtils.addChild(trans, "trn-b2e0001-rq");
            Element rq = JDomUtils.addChild(trn, "b2e0001-rq");
            JDomUtils.addChild(rq, "custdt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            JDomUtils.addChild(rq, "oprpwd", RequestContextUtils.getBankParameterValue("oprpwd"));

            ConnectionFactory factory = new ConnectionFactory();
            factory.setUri("/B2EC/E2BServlet");
            String reply = factory.send(JDomUtils.root2String(root, RequestContextUtils.getCharset()));
            try {
                token = new LoginParser().parseLogin(reply);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw EBExceiptionUtil.serviceException(e.getMessage());
            }
        }
        return token;
    }

    public synchronized void checkTokenValid(String rspcod) {
        if (!"B001".equalsIgnoreCase(rspcod)) {
            token = null;
        }
    }

    /**
     * The session is not locked while in use, so handing it back leaves it as it is.
     */
    public void unavailableRelease() {
    }
}
