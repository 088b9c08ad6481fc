/*
 * Queries historical balances of an aggregator account for a date range through the b2e0051
 * transaction. pack checks the dates, borrows a login token from LoginAccessManager, writes the
 * account and date-range XML and releases the login. parse checks the overall status and the
 * token, then converts every returned record into a BalanceInfo. AggregateBalanceImpl also calls
 * this class directly through hisBalance to fetch yesterday's balance.
 */
package kd.ebg.aqap.banks.boc.net.service.balance;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.boc.net.BankBusinessConfig;
import kd.ebg.aqap.banks.boc.net.service.Packer;
import kd.ebg.aqap.banks.boc.net.service.Parser;
import kd.ebg.aqap.banks.boc.net.service.login.LoginAccess;
import kd.ebg.aqap.banks.boc.net.service.login.LoginAccessManager;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IHisBalance;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.aqap.business.util.ShowTipUtil;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class AggregateHisBalanceImpl extends AbstractBalanceImpl implements IHisBalance {
    EBGLogger log = EBGLogger.getInstance().getLogger(AggregateHisBalanceImpl.class);

    @Override
    public void configFactory(ConnectionFactory factory) {
        factory.setUri("/B2EC/E2BServlet");

    }

    @Override
    public String pack(BankBalanceRequest request) {
        // Both dates are checked before a login is borrowed. A missing date therefore throws
        // NullPointerException with the localized message without holding a login that would need
        // release.
        Objects.requireNonNull(request.getStartDate(), ResManager.loadKDString("开始日期不能为空。", "AggregateHisBalanceImpl_0", "ebg-aqap-banks-boc-net", new Object[0]));
        Objects.requireNonNull(request.getEndDate(), ResManager.loadKDString("截止日期不能为空。", "AggregateHisBalanceImpl_1", "ebg-aqap-banks-boc-net", new Object[0]));

        LoginAccess la = LoginAccessManager.searchLock();
        try {
            BankAcnt acnt = request.getAcnt();
            String token = la.getToken();

            Element root = Packer.getHeader(token, "b2e0051");
            Element trans = JDomUtils.addChild(root, "trans");
            Element trn = JDomUtils.addChild(trans, "trn-b2e0051-rq");//Transaction Request
            Element rq = JDomUtils.addChild(trn, "b2e0051-rq");
            Element account = JDomUtils.addChild(rq, "account");
            JDomUtils.addChild(account, "ibknum", acnt.getCnaps());
            JDomUtils.addChild(account, "actacn", acnt.getAccNo());
            JDomUtils.addChild(account, "actcur", acnt.getCurrency());
            JDomUtils.addChild(account, "curflag");
            Element datescope = JDomUtils.addChild(rq, "datescope");
            // BASIC_ISO_DATE writes each date as eight digits, year then month then day, with no
            // separators; parse expects baldat to come back in the same form.
            JDomUtils.addChild(datescope, "from", request.getStartDate().format(DateTimeFormatter.BASIC_ISO_DATE));
            JDomUtils.addChild(datescope, "to", request.getEndDate().format(DateTimeFormatter.BASIC_ISO_DATE));


            return JDomUtils.root2String(root, RequestContextUtils.getCharset());
        } finally {
            try {
                // The borrowed login is released in every case, and an exception from the release
                // is swallowed.
                la.unavailableRelease();
            } catch (Exception e) {

            }
        }

    }

    @Override
    public EBBankBalanceResponse parse(BankBalanceRequest request, String responseStr) {
        Element root = JDomUtils.string2Root(responseStr, RequestContextUtils.getCharset());
        Parser.parserB2eError(root);
        Element trans = root.getChild("trans");
        Element trn = trans.getChild("trn-b2e0051-rs");
        Element status = trn.getChild("status");
        String rspcod = status.getChildTextTrim("rspcod");
        String rspmsg = status.getChildTextTrim("rspmsg");
        // The response code reaches the login's token check before the success test, so a token
        // fault is recorded even when the query then fails; the login is then released.
        LoginAccess la = LoginAccessManager.searchLock();
        la.checkTokenValid(rspcod);
        la.unavailableRelease();

        // Only B001, ignoring case, counts as success. Anything else throws with the bank's code
        // and message, and no partial list is returned.
        if (!("B001".equalsIgnoreCase(rspcod))) {
            throw EBExceiptionUtil.serviceException(ShowTipUtil.getResponseErrorTips(rspcod, rspmsg));
        }
        //rs
        List<BalanceInfo> hisBalanceList = new ArrayList<>(16);
        List<Element> children = trn.getChildren("b2e0051-rs");
        for (Element child : children){
            Element acc = child.getChild("account");
            String account = acc.getChildTextTrim("actacn");
            Element balance = child.getChild("balance");
            // baldat is read from the record itself, not from its balance element, and is not
            // trimmed.
            String baldat = child.getChildText("baldat");
            String bokendbal = balance.getChildTextTrim("bokendbal");
            String tdybal = balance.getChildTextTrim("tdybal");
            BalanceInfo info = new BalanceInfo();
            setBankAcnt(info, request.getBankAcntList(), account);
            // tdybal feeds the available balance, while bokendbal sets both the current and the
            // deposit balance.
            setAvailableBalance(info,tdybal);
            setCurrentBalance(info,bokendbal);
            setDepositBalance(info,bokendbal);
            setBankCurrency(info,request.getBankCurrency());
            // Six zeros are appended so the date-only value parses as a full timestamp at
            // midnight. An eight-digit date plus 000000 gives the fourteen digits that
            // yyyyMMddHHmmss expects.
            setBalanceDateTime(info,baldat+"000000", DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            hisBalanceList.add(info);
        }
        return new EBBankBalanceResponse(hisBalanceList);
    }

    /**
     * 调用日期限制
     */
    @Override
    public LocalDate limitDate() {
        return null;
    }

    @Override
    public String getDeveloper() {
        return "ebg_dev";
    }

    @Override
    public String getBizCode() {
        return "b2e0051";
    }

    @Override
    public boolean match(BankBalanceRequest request) {

        return BankBusinessConfig.isAggregatorsAcnt(request.getAcnt().getAccNo());

    }


    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("归集户历史可用余额查询", "AggregateHisBalanceImpl_4", "ebg-aqap-banks-boc-net", new Object[0]);
    }

}
