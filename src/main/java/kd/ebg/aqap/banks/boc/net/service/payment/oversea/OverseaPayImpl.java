/*
 * Builds and reads the b2e0200 cross-border remittance exchange. pack borrows a login session for
 * its token, writes an XML head and one request block per PaymentInfo, then releases the session
 * in a finally block. parse first lets Parser handle a global error, then checks the
 * transaction-level rspcod, then matches each returned record back to its PaymentInfo by ERP_REF
 * and sets that payment's state. The payer address, province and city helpers fall back from the
 * payment's own fields to per-account settings in BankBusinessConfig. match sends only
 * "overseaPay" payments here, and configFactory fixes the servlet path.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.oversea;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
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
import kd.ebg.aqap.business.payment.utils.AttachmentUploadUtil;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.common.utils.ISOCountryUtils;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.info.CountryISOCode;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

/**
 * Payments submitted here are later rechecked through QueryOverseaPayImpl, as set by
 * defaultQueryClass, which is how UNKNOWN results from parse are meant to get settled.
 */
public class OverseaPayImpl extends AbstractPayImpl implements IPay {

    /**
     * Asks for one payment per request, so the loops in pack and parse normally see a single
     * PaymentInfo; parse also relies on paymentInfos.get(0) for the batch ID passed to the
     * attachment upload.
     */
    public int getBatchSize() {
        return 1;
    }

    public Class<? extends IQueryPay> defaultQueryClass() {
        return QueryOverseaPayImpl.class;
    }

    public String pack(BankPayRequest bankPayRequest) {
        // The LoginAccess taken here must be released on every path, which the finally block below
        // does even when building the message throws.
        LoginAccess la = LoginAccessManager.searchLock();
        try {
            List<PaymentInfo> paymentInfos = bankPayRequest.getPaymentInfos();
            String token = la.getToken();
            Element root = BocNetUtils.createRoot();

            //增加报文头
            Element head = JDomUtils.addChild(root, "head");
            JDomUtils.addChild(head, "termid", RequestContextUtils.getBankParameterValue("termid"));
            JDomUtils.addChild(head, "trnid", Packer.getTrnid());
            JDomUtils.addChild(head, "custid", RequestContextUtils.getBankParameterValue("custid"));
            JDomUtils.addChild(head, "cusopr", RequestContextUtils.getBankParameterValue("cusopr"));
            JDomUtils.addChild(head, "trncod", "b2e0200");
            JDomUtils.addChild(head, "token", token);
            RequestContextUtils.getRequestContext().getBankAcnt();
            //增加报文主题
            Element trans = JDomUtils.addChild(root, "trans");
            Element trn = JDomUtils.addChild(trans, "trn-b2e0200-rq");

            // Every payment appends its own TRANS_TYPE and b2e0200-rq elements as siblings under
            // the same trn-b2e0200-rq element.
            for (int i = 0; i < paymentInfos.size(); i++) {
                PaymentInfo pay = paymentInfos.get(i);

                JDomUtils.addChild(trn, "TRANS_TYPE", "");

                Element b2e0200Rq = JDomUtils.addChild(trn, "b2e0200-rq");

                JDomUtils.addChild(b2e0200Rq, "OBSS_ID", "");
                JDomUtils.addChild(b2e0200Rq, "AUTH_EXPIRY_DT", "");

                JDomUtils.addChild(b2e0200Rq, "REM_MODE", "S");

                // Urgent payments send RET_LVL 2, all others 1.
                if (pay.is2Urgent()) {
                    JDomUtils.addChild(b2e0200Rq, "RET_LVL", "2");
                } else {
                    JDomUtils.addChild(b2e0200Rq, "RET_LVL", "1");
                }

                // The amount goes into exactly one of the PUR, OTR or CEX pairs. Cross-currency
                // uses PUR, same-currency CNY uses OTR, and any other same-currency payment uses
                // CEX. For example, a same-currency USD payment of 100.00 sends TRN_AMT and
                // CEX_AMT as "100.00" with CEX_ACNO set to the payer account, and leaves PUR and
                // OTR blank. toPlainString keeps values such as 1E+3 written as "1000".
                boolean diffCurrency = pay.isDiffCurrency();
                if (diffCurrency) {//异币种
                    JDomUtils.addChild(b2e0200Rq, "TRN_AMT", pay.getAmount().toPlainString());
                    // 资金业务赋值
                    JDomUtils.addChild(b2e0200Rq, "CEX_AMT", "");
                    JDomUtils.addChild(b2e0200Rq, "CEX_ACNO", "");
                    JDomUtils.addChild(b2e0200Rq, "PUR_AMT", pay.getAmount().toPlainString());
                    JDomUtils.addChild(b2e0200Rq, "PUR_ACNO", pay.getAccNo());
                    JDomUtils.addChild(b2e0200Rq, "OTR_AMT", "");
                    JDomUtils.addChild(b2e0200Rq, "OTR_ACNO", "");
                } else if (!diffCurrency && "CNY".equalsIgnoreCase(pay.getPayCurrency())) {
                    JDomUtils.addChild(b2e0200Rq, "TRN_AMT", pay.getAmount().toPlainString());
                    // 资金业务赋值
                    JDomUtils.addChild(b2e0200Rq, "CEX_AMT", "");
                    JDomUtils.addChild(b2e0200Rq, "CEX_ACNO", "");
                    JDomUtils.addChild(b2e0200Rq, "PUR_AMT", "");
                    JDomUtils.addChild(b2e0200Rq, "PUR_ACNO", "");
                    JDomUtils.addChild(b2e0200Rq, "OTR_AMT", pay.getAmount().toPlainString());
                    JDomUtils.addChild(b2e0200Rq, "OTR_ACNO", pay.getAccNo());
                } else {
                    JDomUtils.addChild(b2e0200Rq, "TRN_AMT", pay.getAmount().toPlainString());
                    // 资金业务赋值
                    JDomUtils.addChild(b2e0200Rq, "CEX_AMT", pay.getAmount().toPlainString());
                    JDomUtils.addChild(b2e0200Rq, "CEX_ACNO", pay.getAccNo());
                    JDomUtils.addChild(b2e0200Rq, "PUR_AMT", "");
                    JDomUtils.addChild(b2e0200Rq, "PUR_ACNO", "");
                    JDomUtils.addChild(b2e0200Rq, "OTR_AMT", "");
                    JDomUtils.addChild(b2e0200Rq, "OTR_ACNO", "");
                }
                JDomUtils.addChild(b2e0200Rq, "TRN_CUR", pay.getPayCurrency());
                JDomUtils.addChild(b2e0200Rq, "FEE_ACNO", pay.getPayerFeeAccNo());

                String accName = pay.getAccName();
                // The payer name starts as the payment's account name. It is replaced by the
                // en_accname of the aqap_bank_acnt record whose number equals the payer account,
                // whenever such a record is found with an English name filled in.
                DynamicObject bankAcntObj = BusinessDataServiceHelper.loadSingle("aqap_bank_acnt", "number,en_accname", new QFilter[]{
                        new QFilter("number", "=", pay.getAccNo())
                });
                if (bankAcntObj != null && StringUtils.isNotEmpty(bankAcntObj.getString("en_accname"))) {
                    accName = bankAcntObj.getString("en_accname");
                }
                JDomUtils.addChild(b2e0200Rq, "FRN_NAME_50A", accName);// 付款人名称
                JDomUtils.addChild(b2e0200Rq, "FRN_ADDRESS_50A", getFRNAddress(pay));// 地址
                JDomUtils.addChild(b2e0200Rq, "FRN_PROVINCE_50A", getFRNProvince(pay));// 省份
                JDomUtils.addChild(b2e0200Rq, "FRN_CITY_50A", getFRNCity(pay));// 城市

                // The payer country is looked up by name first, then through getCountryInfo. If
                // both lookups return null, geteChart2 throws a NullPointerException and pack
                // aborts, though the session is still released.
                CountryISOCode countryISOCode = ISOCountryUtils.getInstance().getCountryInfoByName(pay.getAccCountry());
                if (countryISOCode == null) {
                    countryISOCode = ISOCountryUtils.getInstance().getCountryInfo(pay.getAccCountry());
                }

                JDomUtils.addChild(b2e0200Rq, "FRN_COUNTRY_50A", countryISOCode.geteChart2());

                // A per-account org code from BankBusinessConfig wins; an empty one falls back to
                // the bank parameter orgid.
                String orgID = BankBusinessConfig.getBocNetOrgCode(pay.getAccNo());
                JDomUtils.addChild(b2e0200Rq, "ORG_CDE", StringUtils.isNotEmpty(orgID) ? orgID : RequestContextUtils.getBankParameterValue("orgid"));
                JDomUtils.addChild(b2e0200Rq, "BEDL_NAME_56A", "");//境内收账行名称56A
                JDomUtils.addChild(b2e0200Rq, "BEDL_ADDRESS_56A", "");//境内收账行地址56A
                JDomUtils.addChild(b2e0200Rq, "BDL_ACT_57A", "");
                JDomUtils.addChild(b2e0200Rq, "BEAK_NAME", pay.getIncomeBankName());// 收款银行
                JDomUtils.addChild(b2e0200Rq, "BEAK_ADDRESS", pay.getIncomeBankAddress());// 收款银行所在地
                JDomUtils.addChild(b2e0200Rq, "TO_ACT_ACN_59A", pay.getIncomeAccNo());// 收款人账号
                JDomUtils.addChild(b2e0200Rq, "TO_NAME_59A", pay.getIncomeAccName());// 收款人名称
                JDomUtils.addChild(b2e0200Rq, "TO_ADDRESS_59A", pay.getIncomeAddress());// 收款人地址

                // The payee country uses the same two-step lookup. Its result supplies both the
                // two-letter code for TO_COUNTRY_59A and the numeric code for COU_CDE below.
                CountryISOCode incomeCountry = ISOCountryUtils.getInstance().getCountryInfoByName(pay.getIncomeCountry());
                if (incomeCountry == null) {
                    incomeCountry = ISOCountryUtils.getInstance().getCountryInfo(pay.getIncomeCountry());// 收款人国家
                }
                JDomUtils.addChild(b2e0200Rq, "TO_COUNTRY_59A", incomeCountry.geteChart2());
                JDomUtils.addChild(b2e0200Rq, "TO_CITY_59A", pay.getIncomeCity());// 收款方所在城市
                JDomUtils.addChild(b2e0200Rq, "POSTSCRIPTMT", pay.getExplanation());
                // Payer fee type "02" maps to BEN and "03" to SHA. Any other value, including
                // null, keeps OUR, because equalsIgnoreCase on a literal never throws.
                String feeMode = "OUR";
                if ("02".equalsIgnoreCase(pay.getPayerFeeType())) {
                    feeMode = "BEN";// 费用承担方式
                } else if ("03".equalsIgnoreCase(pay.getPayerFeeType())) {
                    feeMode = "SHA";// 费用承担方式
                }
                JDomUtils.addChild(b2e0200Rq, "FEE_MODE", feeMode);
                JDomUtils.addChild(b2e0200Rq, "COU_CDE", incomeCountry.getNumberCode());

                // Pay property "0" maps to 1, "1" to 2 and "2" to 3. Anything else, including
                // null, sends 4.
                String pay_type = "4";// 汇款方式
                if ("1".equalsIgnoreCase(pay.getPayProperty())) {// 汇款类型
                    pay_type = "2";
                } else if ("0".equalsIgnoreCase(pay.getPayProperty())) {
                    pay_type = "1";
                } else if ("2".equalsIgnoreCase(pay.getPayProperty())) {
                    pay_type = "3";
                }
                JDomUtils.addChild(b2e0200Rq, "PAY_TYPE", pay_type);
                JDomUtils.addChild(b2e0200Rq, "TRN_CD1", pay.getTxCode());
                JDomUtils.addChild(b2e0200Rq, "TRN_CUR1", pay.getPayCurrency());
                JDomUtils.addChild(b2e0200Rq, "TRN_AMT1", pay.getTxAmount());
                JDomUtils.addChild(b2e0200Rq, "TRN_RE1", pay.getTxPostscript());
                JDomUtils.addChild(b2e0200Rq, "TRN_CD2", "");
                JDomUtils.addChild(b2e0200Rq, "TRN_CUR2", "");
                JDomUtils.addChild(b2e0200Rq, "TRN_AMT2", "");
                JDomUtils.addChild(b2e0200Rq, "TRN_RE2", "");
                // The bonded-goods flag is written as "1" or "0".
                JDomUtils.addChild(b2e0200Rq, "IS_BGD_PAY", pay.isBondGoodsFlag() ? "1" : "0");
                JDomUtils.addChild(b2e0200Rq, "COM_NUM", pay.getContractNo());
                JDomUtils.addChild(b2e0200Rq, "INV_NUM", pay.getInvoiceNo());
                JDomUtils.addChild(b2e0200Rq, "WHB_NUM", "");

                JDomUtils.addChild(b2e0200Rq, "PER_NAME", pay.getApplyName());
                JDomUtils.addChild(b2e0200Rq, "PER_TEL", pay.getApplyPhone());
                // ERP_REF carries the detail sequence ID. parse reads it back, via
                // BocNetUtils.getSeqIdFromInsid, to find which payment each reply record belongs
                // to.
                JDomUtils.addChild(b2e0200Rq, "ERP_REF", pay.getBankDetailSeqID());
                JDomUtils.addChild(b2e0200Rq, "REM_TYP", "1");
                JDomUtils.addChild(b2e0200Rq, "FEE_PAY_TYPE", "");
                JDomUtils.addChild(b2e0200Rq, "IBK_NUM", "");
                JDomUtils.addChild(b2e0200Rq, "CUS_FLAG", "BN");
                JDomUtils.addChild(b2e0200Rq, "REMARK1", "");
                JDomUtils.addChild(b2e0200Rq, "REMARK2", "");
                JDomUtils.addChild(b2e0200Rq, "BED_BIC_57A", pay.getIncomeSwiftCode());
                JDomUtils.addChild(b2e0200Rq, "TRF_DATE", "");
                // "1" tells the bank images will follow when the payment has a file list. A B001
                // reply in parse then starts the asynchronous attachment upload.
                JDomUtils.addChild(b2e0200Rq, "waitImage", StringUtils.isEmpty(pay.getFileList()) ? "0" : "1");
            }

            // The request is serialized with the request context's charset, the same one parse
            // uses to read the reply.
            return JDomUtils.root2String(root, RequestContextUtils.getCharset());
        } finally {
            try {
                // Any exception from the release is swallowed, so it cannot replace the returned
                // message or an exception already thrown by the try body.
                la.unavailableRelease();//释放
            } catch (Exception e) {
            }
        }
    }

    public EBBankPayResponse parse(BankPayRequest bankPayRequest, String responseStr) {
        // The reply is decoded with the same charset used to encode the request.
        Element root = JDomUtils.string2Root(responseStr, RequestContextUtils.getCharset());

        List<PaymentInfo> paymentInfos = bankPayRequest.getPaymentInfos();


        // When parserB2eError returns true, the list is returned as it stands, with whatever
        // states that call recorded. No further elements are read.
        boolean isError = Parser.parserB2eError(root, paymentInfos);
        if (isError) {
            return new EBBankPayResponse(paymentInfos);
        }

        Element trans = root.getChild("trans");
        Element trn = trans.getChild("trn-b2e0200-rs");
        Element status = trn.getChild("status");

        String rspcod = status.getChildTextTrim("rspcod");
        String rspmsg = status.getChildTextTrim("rspmsg");
        // The token check runs on the transaction-level code before any payment state is decided,
        // whatever that code is, and the session is handed back as in pack.
        LoginAccess la = LoginAccessManager.searchLock();
        la.checkTokenValid(rspcod);
        la.unavailableRelease();

        // Any head-level code other than B001 marks every payment UNKNOWN, not FAIL, with a
        // message asking the user to contact the bank. The per-record results are then not read at
        // all.
        if (!"B001".equalsIgnoreCase(rspcod)) {
            EBGBusinessUtils.setPaymentState(paymentInfos, PaymentState.UNKNOWN, ResManager.loadKDString("银行返回不确定状态码请联系银行处理。", "OverseaPayImpl_0", "ebg-aqap-banks-boc-net", new Object[0]), rspcod, rspmsg);
            return new EBBankPayResponse(paymentInfos);
        }

        // A record whose ERP_REF matches no payment is skipped. That payment keeps the state it
        // had before parse.
        List<Element> list = trn.getChildren("b2e0200-rs");
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Element rs = list.get(i);

            String erp_ref = rs.getChildTextTrim("ERP_REF");
            PaymentInfo paymentInfo = EBGBusinessUtils.selectPaymentInfo(paymentInfos, BocNetUtils.getSeqIdFromInsid(erp_ref));
            if (null != paymentInfo) {
                // OBSS_ID is stored as the bank reference before the record status is checked, so
                // it is set even for failed or unknown records. It is read untrimmed, unlike the
                // other fields.
                String obss_id = rs.getChildText("OBSS_ID");
                paymentInfo.setBankRefID(obss_id);

                Element another_status = rs.getChild("status");

                String another_rspcod = another_status.getChildTextTrim("rspcod");
                String another_rspmsg = another_status.getChildTextTrim("rspmsg");

                // Record codes are mapped in order: B001 becomes SUBMITED, 1014 becomes UNKNOWN,
                // codes FailCode reports as failures become FAIL, and anything else becomes
                // UNKNOWN with a prompt to confirm with the bank. Because 1014 is checked before
                // FailCode, it stays UNKNOWN even if FailCode would class it as a failure.
                if ("B001".equalsIgnoreCase(another_rspcod)) {
                    EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.SUBMITED, "", another_rspcod, another_rspmsg);
                    //异步上传影像文件
                    EBContext context = EBContext.getContext();
                    // The upload is keyed by the first payment's batch sequence ID and the
                    // context's logger batch number. It starts once for each successful record.
                    AttachmentUploadUtil.async(paymentInfos.get(0).getBankBatchSeqID(), context.getLogger_batch_no());
                } else if ("1014".equalsIgnoreCase(another_rspcod)) {
                    EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.UNKNOWN, "", another_rspcod, another_rspmsg);
                } else if (FailCode.getInstance().isFail(another_rspcod)) {
                    EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.FAIL, "", another_rspcod, another_rspmsg);
                } else {
                    EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.UNKNOWN, ResManager.loadKDString("交易未确认，请咨询银行确认交易结果。", "OverseaPayImpl_1", "ebg-aqap-banks-boc-net", new Object[0]), another_rspcod, another_rspmsg);
                }

            }
        }


        return new EBBankPayResponse(paymentInfos);
    }

    /**
     * Uses the payment's payer address when it is non-empty, otherwise the per-account configured
     * address. The result may still be empty and is sent as is.
     */
    public String getFRNAddress(PaymentInfo pay) {
        String address = pay.getPayerAddress();
        if (StringUtils.isEmpty(address)) {
            address = BankBusinessConfig.getFRNAddress(pay.getAccNo());
        }
        return address;
    }

    /**
     * Province has three sources in order: the payer province, then the per-account configured
     * province, then the payment's account province. A source is used only when all earlier ones
     * are empty.
     */
    public String getFRNProvince(PaymentInfo pay) {
        String province = pay.getPayerProvince();
        if (StringUtils.isEmpty(province)) {
            province = BankBusinessConfig.getFRNProvince(pay.getAccNo());
            if (StringUtils.isEmpty(province)) {
                province = pay.getAccProvince();
            }
        }
        return province;
    }

    /**
     * City follows the same three-step order as province: payer city, then per-account configured
     * city, then account city.
     */
    public String getFRNCity(PaymentInfo pay) {
        String city = pay.getPayerCity();
        if (StringUtils.isEmpty(city)) {
            city = BankBusinessConfig.getFRNCity(pay.getAccNo());
            if (StringUtils.isEmpty(city)) {
                city = pay.getAccCity();
            }
        }
        return city;
    }

    public String getDeveloper() {
        return null;
    }

    /**
     * Matches the trncod written into the request head by pack.
     */
    public String getBizCode() {
        return "b2e0200";
    }

    public String getBizDesc() {
        return ResManager.loadKDString("跨境汇款申请(b2e0200)", "OverseaPayImpl_2", "ebg-aqap-banks-boc-net", new Object[0]);
    }

    @Override
    public boolean match(PaymentInfo paymentInfo) {
        // Compared case-insensitively, so any casing of "overseaPay" is routed here. A null
        // sub-business type simply does not match.
        return "overseaPay".equalsIgnoreCase(paymentInfo.getSubBizType());
    }

    public void configFactory(ConnectionFactory factory) {
        // Every request built by pack is posted to this servlet path on the configured connection.
        factory.setUri("/B2EC/E2BServlet");
    }
}
