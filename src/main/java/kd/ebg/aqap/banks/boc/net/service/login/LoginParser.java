/*
 * Parses the bank's sign-on reply XML and returns the session token. It decodes the reply with the
 * request charset, lets Parser check for B2E-level errors, checks the status code of the
 * trn-b2e0001-rs block, and only then reads the token from the head element.
 */
package kd.ebg.aqap.banks.boc.net.service.login;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.boc.net.service.Parser;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class LoginParser {
    public String parseLogin(String rspStr) throws Exception {
        Element root = JDomUtils.string2Root(rspStr, RequestContextUtils.getCharset());
        Parser.parserB2eError(root);
        Element trans = root.getChild("trans");
        Element trn = trans.getChild("trn-b2e0001-rs");
        Element status = trn.getChild("status");
        Element rspcod = status.getChild("rspcod");
        Element rspmsg = status.getChild("rspmsg");
        // Any status code other than B001 (the comparison ignores case) raises a service exception
        // carrying the raw code and message, so no token is returned.
        if (!"B001".equalsIgnoreCase(rspcod.getTextTrim())) {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString(
                    "签到（登录）失败：[rspcod： %1$s， rspmsg%2$s]。", "LoginParser_1",
                    "ebg-aqap-banks-boc-net", new Object[0]), rspcod.getText(), rspmsg.getText()));
        }
        Element head = root.getChild("head");
        String token = head.getChildTextTrim("token");
        return token;
    }
}
