/*
 * Reads the message-level error of a BOC_NET reply. A reply whose trans holds trn-b2eerror-rs was
 * refused as a whole, and its status says why; any other reply goes on to the business parser.
 */
package kd.ebg.aqap.banks.boc.net.service;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.business.util.ShowTipUtil;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBExceiptionUtil;

import org.jdom2.Element;

public class Parser {
    /**
     * Throws a service exception with the error's rspcod and rspmsg when the reply is a
     * message-level error.
     */
    public static void parserB2eError(Element root) {
        Element status = getB2eErrorStatus(root);
        if (status != null) {
            throw EBExceiptionUtil.serviceException(ShowTipUtil.getResponseErrorTips(
                    status.getChildTextTrim("rspcod"), status.getChildTextTrim("rspmsg")));
        }
    }

    /**
     * Marks every payment UNKNOWN with the error's rspcod and rspmsg and returns true when the
     * reply is a message-level error; otherwise leaves the payments alone and returns false.
     */
    public static boolean parserB2eError(Element root, List<PaymentInfo> paymentInfos) {
        Element status = getB2eErrorStatus(root);
        if (status == null) {
            return false;
        }
        EBGBusinessUtils.setPaymentState(paymentInfos, PaymentState.UNKNOWN,
                ResManager.loadKDString("银行返回报文级错误，请联系银行确认交易结果。", "Parser_0", "ebg-aqap-banks-boc-net", new Object[0]),
                status.getChildTextTrim("rspcod"), status.getChildTextTrim("rspmsg"));
        return true;
    }

    private static Element getB2eErrorStatus(Element root) {
        Element trans = root.getChild("trans");
        Element error = trans == null ? null : trans.getChild("trn-b2eerror-rs");
        return error == null ? null : error.getChild("status");
    }
}
