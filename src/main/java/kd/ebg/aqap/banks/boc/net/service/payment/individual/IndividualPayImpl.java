/*
 * Sends individual (to-person) payments to the bank as one XML request under transaction code
 * b2e0061, then maps the bank's reply back onto the payment records. pack borrows a login session
 * for its token, builds a head and one request record per payment, and always hands the session
 * back, even when building fails. While packing, each payment is given its bank reference and
 * batch sequence id. The insid written into each record is what parse later uses to find the
 * matching payment. parse first settles whole-batch outcomes from the top-level status, then sets
 * each payment's state from its own record status.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.individual;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.boc.net.BankBusinessConfig;
import kd.ebg.aqap.banks.boc.net.kit.FailCode;
import kd.ebg.aqap.banks.boc.net.service.BocNetUtils;
import kd.ebg.aqap.banks.boc.net.service.Packer;
import kd.ebg.aqap.banks.boc.net.service.Parser;
import kd.ebg.aqap.banks.boc.net.service.login.LoginAccess;
import kd.ebg.aqap.banks.boc.net.service.login.LoginAccessManager;
import kd.ebg.aqap.business.payment.atomic.AbstractPayImpl;
import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.business.payment.utils.PaymentInfoSysFieldConstants;
import kd.ebg.aqap.business.payment.utils.PaymentInfoSysFiled;
import kd.ebg.aqap.business.payment.utils.PaymentUtil;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class IndividualPayImpl extends AbstractPayImpl implements IPay {
    @Override
    public void configFactory(ConnectionFactory factory) {
        // Every request of this service is posted to this servlet path.
        factory.setUri("/B2EC/E2BServlet");
    }

    @Override
    public int getBatchSize() {
        // The batch limit reported for this service is 100, so one message carries at most 100
        // b2e0061-rq records.
        return 100;
    }

    @Override
    public Class<? extends IQueryPay> defaultQueryClass() {
        return IndividualQueryPayImpl.class;
    }

    @Override
    public String getDeveloper() {
        return "chen ming";
    }

    @Override
    public String getBizCode() {
        return "b2e0061";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("对私支付","IndividualPayImpl_0","ebg-aqap-banks-boc-net",new Object[0]);
    }

    @Override
    public boolean match(PaymentInfo paymentInfo) {
        // Only payments whose sub business type is "pay", in any letter case, and that are flagged
        // individual are matched by this service.
        return "pay".equalsIgnoreCase(paymentInfo.getSubBizType())
                && paymentInfo.getIndividual();
    }

    @Override
    public String pack(BankPayRequest request) {
        // The session is taken before the try so that the finally block can always hand it back;
        // its token goes into the request head.
        LoginAccess loginAccess = LoginAccessManager.searchLock();
        try {
            List<PaymentInfo> paymentInfos = request.getPaymentInfos();
            // When configured, each payment gets its KD flag id from its bank detail sequence id
            // before the XML is built.
            if(BankBusinessConfig.isAddKDFlagToPay()){
                PaymentUtil.setKdFlagIDByBankDetailSeqID(paymentInfos);
            }
            String token = loginAccess.getToken();
            return pack2Individual(paymentInfos.toArray(new PaymentInfo[paymentInfos.size()]), token);
        } finally {
            try {
                // Release failures are swallowed so they cannot replace the packed result or the
                // exception thrown in the try block.
                loginAccess.unavailableRelease();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds the head from the terminal, customer and operator bank parameters, a new trnid and
     * the session token, then one b2e0061-rq record per payment, and serializes the document in
     * the request charset.
     */
    private String pack2Individual(PaymentInfo[] paymentInfos, String token) {
        Element root = BocNetUtils.createRoot();
        Element head = JDomUtils.addChild(root, "head");
        JDomUtils.addChild(head, "termid", RequestContextUtils.getBankParameterValue("termid"));
        JDomUtils.addChild(head, "trnid", Packer.getTrnid());
        JDomUtils.addChild(head, "custid", RequestContextUtils.getBankParameterValue("custid"));
        JDomUtils.addChild(head, "cusopr", RequestContextUtils.getBankParameterValue("cusopr"));
        JDomUtils.addChild(head, "trncod", "b2e0061");
        JDomUtils.addChild(head, "token", token);


        Element trans = JDomUtils.addChild(root, "trans");

        Element action = JDomUtils.addChild(trans, "trn-b2e0061-rq");
        /*
         * transtype，交易类型：配置为授权付款时填1，否则留空
         */
        if(BankBusinessConfig.isPaymetByAuthorized()){
            JDomUtils.addChild(action, "transtype", "1");
        }else{
            JDomUtils.addChild(action, "transtype", "");
        }


        for (int i = 0; i < paymentInfos.length; i++) {
            PaymentInfo info = paymentInfos[i];

            Element record = JDomUtils.addChild(action, "b2e0061-rq");

            // These lines change the payment itself by setting its bank reference id and its batch
            // sequence id system field; parse later extracts a sequence id from the returned insid
            // in the same way and looks the payment up by it.
            info.setBankRefID(BocNetUtils.getBankDetailSeqId(info));
            JDomUtils.addChild(record, "insid", BocNetUtils.getInsid(info));
            PaymentInfoSysFiled.set(info, PaymentInfoSysFieldConstants.BANK_BATCH_SEQ_ID, BocNetUtils.getSeqIdFromInsid(info.getBankDetailSeqID()));

            JDomUtils.addChild(record, "obssid", "");

            Element fractn = JDomUtils.addChild(record, "fractn");
            JDomUtils.addChild(fractn, "fribkn", info.getAreaCode());
            JDomUtils.addChild(fractn, "actacn", info.getAccNo());
            JDomUtils.addChild(fractn, "actnam", info.getAccName());

            Element toactn = JDomUtils.addChild(record, "toactn");
            // Same-bank payees are identified by the payee area code, and other-bank payees by
            // their CNAPS number.
            if (info.getSameBank()) {
                JDomUtils.addChild(toactn, "toibkn", info.getIncomeAreaCode());
            } else {
                JDomUtils.addChild(toactn, "toibkn", info.getIncomeCnaps());
            }
            /*
             * 同行：19或16位账号填119，12至18位账号填188，其他留空
             * 他行：（空）
             */
            String oppAcntNo = info.getIncomeAccNo();
            boolean isSameBankPay = info.getSameBank();
            if (true == isSameBankPay) {
                // For a same-bank payee, a 16-character number gives 119, a 15-character one gives
                // 188, and an 11-character one leaves the field empty; the 19/16 test uses the raw
                // length, while the range test uses the trimmed length.
                if (oppAcntNo.length() == 19 || oppAcntNo.length() == 16) {
                    JDomUtils.addChild(toactn, "acttyp", "119");
                } else if (oppAcntNo.trim().length() <= 18 && oppAcntNo.trim().length() >= 12) {
                    JDomUtils.addChild(toactn, "acttyp", "188");
                } else {
                    JDomUtils.addChild(toactn, "acttyp", "");
                }
            } else {
                JDomUtils.addChild(toactn, "acttyp", "");
            }
            JDomUtils.addChild(toactn, "actacn", info.getIncomeAccNo());
            JDomUtils.addChild(toactn, "toname", info.getIncomeAccName());
            JDomUtils.addChild(toactn, "tobknm", info.getIncomeBankName());
            JDomUtils.addChild(toactn, "toaddr", info.getIncomeBankAddress());

            JDomUtils.addChild(record, "trnamt", info.getAmount().toString());
            JDomUtils.addChild(record, "trncur", info.getCurrency());
            // Urgent payments set both the bank priority and the customer priority to 1; all
            // others set both to 0.
            JDomUtils.addChild(record, "priolv", info.getUrgent() ? "1" : "0");
            JDomUtils.addChild(record, "cuspriolv", info.getUrgent() ? "1" : "0");

            // The explanation is cut by PaymentUtil.substringChinese to a limit of 200 in the
            // request charset before it is written to furinfo.
            JDomUtils.addChild(record, "furinfo", PaymentUtil.substringChinese(true, info.getExplanation(), 200, RequestContextUtils.getCharset()));

            // Only a booking time strictly later than now makes a scheduled payment: the date is
            // written as yyyyMMdd, the payment is marked as booked, and the time keeps only the
            // hour, so 14:35 becomes 140000. A missing or past booking time sends today's date
            // with an empty time.
            if (null != info.getBookingTime() && info.getBookingTime().isAfter(LocalDateTime.now())) {
                JDomUtils.addChild(record, "trfdate", info.getBookingTime().toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE));
                PaymentUtil.setBookPayFlag(info);
                JDomUtils.addChild(record, "trftime", info.getBookingTime().format(DateTimeFormatter.ofPattern("HH0000")));
            } else {
                JDomUtils.addChild(record, "trfdate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
                JDomUtils.addChild(record, "trftime", "");
            }
            JDomUtils.addChild(record, "comacn", "");
            // bocflag repeats the same-bank choice, giving 1 for a same-bank payee and 0
            // otherwise.
            JDomUtils.addChild(record, "bocflag", true == isSameBankPay ? "1" : "0");
        }
        return JDomUtils.root2String(root, RequestContextUtils.getCharset());
    }

    @Override
    public EBBankPayResponse parse(BankPayRequest request, String responseStr) {
        // The code is used to build the response element names trn-b2e0061-rs and b2e0061-rs.
        String trnscode = "b2e0061";

        List<PaymentInfo> paymentInfos = request.getPaymentInfos();
        Element root = JDomUtils.string2Root(responseStr, RequestContextUtils.getCharset());
        // When Parser.parserB2eError reports an error, the payments are returned as that call left
        // them, and trans is never read.
        boolean isError = Parser.parserB2eError(root, paymentInfos);
        if (isError) {
            return new EBBankPayResponse(paymentInfos);
        }

        Element trans = root.getChild("trans");
        Element trn = trans.getChild("trn-" + trnscode + "-rs");


        Element status = trn.getChild("status");
        String rspcod = status.getChildTextTrim("rspcod");
        String rspmsg = status.getChildTextTrim("rspmsg");

        // The top-level response code is passed to the login session so it can judge whether the
        // token is still valid, before any state is set; the session is then handed back.
        LoginAccess loginAccess = LoginAccessManager.searchLock();
        loginAccess.checkTokenValid(rspcod);
        loginAccess.unavailableRelease();

        // Code 1011 fails the whole batch. Any other code except B001 leaves every payment UNKNOWN
        // with a note to contact the bank. Only B001 goes on to read the per-payment records.
        if ("1011".equalsIgnoreCase(rspcod)) {
            EBGBusinessUtils.setPaymentState(paymentInfos,
                    PaymentState.FAIL,
                    "", rspcod, rspmsg);
            return new EBBankPayResponse(paymentInfos);
        }

        if (!"B001".equalsIgnoreCase(rspcod)) {
            EBGBusinessUtils.setPaymentState(paymentInfos,
                    PaymentState.UNKNOWN,
                    ResManager.loadKDString("银行返回不确定状态码，请联系银行处理。","IndividualPayImpl_1","ebg-aqap-banks-boc-net",new Object[0]), rspcod, rspmsg);
            return new EBBankPayResponse(paymentInfos);
        }


        // Each b2e0061-rs record is matched to a payment by the sequence id taken from its insid.
        // Records with no matching payment are ignored, and payments without a record keep the
        // state they already had.
        List<Element> list = trn.getChildren(trnscode + "-rs");
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Element rs = list.get(i);
            String insid = rs.getChildTextTrim("insid");
            PaymentInfo info = EBGBusinessUtils.selectPaymentInfo(paymentInfos, BocNetUtils.getSeqIdFromInsid(insid));
            if (null != info) {
                Element another_status = rs.getChild("status");
                String another_rspcod = another_status.getChildTextTrim("rspcod");
                String another_rspmsg = another_status.getChildTextTrim("rspmsg");

                // B001 and 1014 are checked before the fail-code lists, so those two codes never
                // lead to FAIL here. A code found in none of the lists leaves the payment UNKNOWN,
                // with a request to confirm the result with the bank.
                if ("B001".equalsIgnoreCase(another_rspcod)) {
                    EBGBusinessUtils.setPaymentState(info,
                            PaymentState.SUBMITED,
                            "", another_rspcod, another_rspmsg);
                } else if ("1014".equalsIgnoreCase(another_rspcod)) {
                    EBGBusinessUtils.setPaymentState(info,
                            PaymentState.UNKNOWN,
                            "", another_rspcod, another_rspmsg);
                } else if (FailCode.getInstance().isFail(another_rspcod)
                        || FailCode.b2e0061FailCode.contains(another_rspcod)
                        || FailCode.commonFailCodes.contains(another_rspcod)
                ) {
                    EBGBusinessUtils.setPaymentState(info,
                            PaymentState.FAIL,
                            "", another_rspcod, another_rspmsg);
                } else {
                    EBGBusinessUtils.setPaymentState(info,
                            PaymentState.UNKNOWN,
                            ResManager.loadKDString("交易未确认，请咨询银行确认交易结果。","IndividualPayImpl_2","ebg-aqap-banks-boc-net",new Object[0]), another_rspcod, another_rspmsg);
                }
            }
        }
        // Every path returns the same list, since the results are written into the PaymentInfo
        // objects themselves.
        return new EBBankPayResponse(paymentInfos);
    }
}
