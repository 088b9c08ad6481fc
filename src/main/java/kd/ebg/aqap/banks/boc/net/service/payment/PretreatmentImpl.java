/*
 * Validates a payment detail and then routes it to one of this bank's payment implementation
 * classes. appendData runs three steps in order: character checks, routing, and recording the
 * route trace. Routing takes the payment's business type first, then configuration settings, payee
 * type, merge status and bank, and sets the chosen class name on the PaymentInfo. Route reasons go
 * into reversed4 or addRoute entries, and most paths finish with IncomeAreaMatchUtils.matchArea.
 * The helpers share no state of their own: they write to the PaymentInfo passed in and read the
 * account from the current request context.
 */
package kd.ebg.aqap.banks.boc.net.service.payment;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.boc.net.BankBusinessConfig;
import kd.ebg.aqap.banks.boc.net.area.IncomeAreaMatchUtils;
import kd.ebg.aqap.banks.boc.net.service.payment.allocation.AllocationPay0019Impl;
import kd.ebg.aqap.banks.boc.net.service.payment.allocation.AllocationPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.company.CompanyPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.company.fcurrency.FCurrencyPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.direct.company.DirectCompanyPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.individual.IndividualPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.linkpay.LinkPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.oversea.OverseaPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.salary.OtherBankSalaryPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.salary.OtherBankSingleSalaryPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.salary.SalaryPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.salary.SingleSalaryPayImpl;
import kd.ebg.aqap.business.payment.atomic.BusiImplInfo;
import kd.ebg.aqap.business.payment.atomic.IPretreat;
import kd.ebg.aqap.business.payment.atomic.PretreatmentTrace;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.business.payment.route.MatchTypeEnum;
import kd.ebg.aqap.business.payment.route.PayRouteEnum;
import kd.ebg.aqap.business.payment.utils.CheckUtil;
import kd.ebg.aqap.common.framework.utils.CurrencyUtils;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.exception.EBServiceException;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.string.StringUtils;

/**
 * match accepts every payment and doBiz returns null, so all of this class's work happens in
 * appendData.
 */
public class PretreatmentImpl extends PretreatmentTrace implements IPretreat {

    private static final EBGLogger logger = EBGLogger.getInstance().getLogger(PretreatmentImpl.class);

    /**
     * The character checks run first so that an invalid field throws before any routing field is
     * written. The trace is set last so that it follows the routing steps that called addRoute.
     */
    public void appendData(PaymentInfo paymentInfo) {
        pretreatPaymentInfo(paymentInfo);
        getBusiImplInfo(paymentInfo);
        setPayRouteTrace(paymentInfo);
    }

    /**
     * 对付款明细中相关字段的合法性检查
     *
     * @param paymentInfo 明细信息
     * @throws EBServiceException 字段包含非法字符时抛出
     */
    private void pretreatPaymentInfo(PaymentInfo paymentInfo) throws EBServiceException {
        //检查非法字符
        checkTrue(CheckUtil.checkIlleageWordsExt(paymentInfo.getAccName()),
                String.format(ResManager.loadKDString("付款户名包含非法字符：%s。", "PretreatmentImpl_8",
                        "ebg-aqap-banks-boc-net", new Object[0]), paymentInfo.getAccName()));
        // checkTrue throws on the first failing field, so the fields are tested in the order payer
        // name, payee name, payee bank, explanation, and only the first bad value is reported.
        checkTrue(CheckUtil.checkIlleageWordsExt(paymentInfo.getIncomeAccName()),
                String.format(ResManager.loadKDString("收款户名包含非法字符：%s。", "PretreatmentImpl_9",
                        "ebg-aqap-banks-boc-net", new Object[0]), paymentInfo.getIncomeAccName()));
        checkTrue(CheckUtil.checkIlleageWordsExt(paymentInfo.getIncomeBankName()),
                String.format(ResManager.loadKDString("收款方银行包含非法字符：%s。", "PretreatmentImpl_10",
                        "ebg-aqap-banks-boc-net", new Object[0]), paymentInfo.getIncomeBankName()));
        checkTrue(CheckUtil.checkIlleageWordsExt(paymentInfo.getExplanation()),
                String.format(ResManager.loadKDString("摘要包含非法字符：%s。", "PretreatmentImpl_11",
                        "ebg-aqap-banks-boc-net", new Object[0]), paymentInfo.getExplanation()));
        // The payee bank address is optional: an empty address passes without the word check,
        // while the other four fields are always checked.
        checkTrue(StringUtils.isEmpty(paymentInfo.getIncomeBankAddress()) ||
                        CheckUtil.checkIlleageWordsExt(paymentInfo.getIncomeBankAddress()),
                String.format(ResManager.loadKDString("收款方银行地址包含非法字符：%s。", "PretreatmentImpl_12",
                        "ebg-aqap-banks-boc-net", new Object[0]), paymentInfo.getIncomeBankAddress()));
    }

    /**
     * Turns a false condition into a service exception carrying msg; a true condition does
     * nothing.
     */
    private void checkTrue(boolean isTrue, String msg) throws EBServiceException {
        if (!isTrue) {
            throw EBExceiptionUtil.serviceException(msg);
        }
    }

    /**
     * 根据路由代码, 设置明细付款对应的银行实现类
     *
     * @param paymentInfo 明细信息
     * @return 新建的BusiImplInfo
     */
    public BusiImplInfo getBusiImplInfo(PaymentInfo paymentInfo) {
        BusiImplInfo busiImplInfo = new BusiImplInfo();
        // The current request's account is passed to the company and common-pay helpers and is
        // logged for individual payments.
        BankAcnt acnt = RequestContextUtils.getRequestContext().getAcnt();
        // The business-type tests run in this order and the first match wins. A payment that
        // matches none of them reaches the exception at the end.
        if (isPay_for_capital_allocation(paymentInfo)) {
            // When allocation-to-company is configured, the allocation is routed as a company
            // payment and AllocationToCompany is stored in reversed4 as the route reason.
            if (isAllocationToCompanyPay()) {
                paymentInfo.setReversed4("AllocationToCompany");//路由原因
                setCompanyPay(paymentInfo, acnt);
            } else {
                paymentInfo.setIndividual(false);
                // Otherwise the payment is marked non-individual. The setting value b2e0048 picks
                // AllocationPayImpl, and any other value picks AllocationPay0019Impl.
                if (isUseB2E0048()) {
                    setImplClassName(paymentInfo, AllocationPayImpl.class.getName());
                } else {
                    //资金调拨使用0019
                    setImplClassName(paymentInfo, AllocationPay0019Impl.class.getName());
                }
                IncomeAreaMatchUtils.matchArea(paymentInfo);
            }
        } else if (isPay_for_overseaPay(paymentInfo)) {
            // An oversea payment goes to FCurrencyPayImpl only when its use name equals the
            // localized domestic foreign-currency use name. That match also records a USE_CN route
            // entry.
            if (isUseB2e0062(paymentInfo.getUseCN())) {
                setImplClassName(paymentInfo, FCurrencyPayImpl.class.getName());
            } else {
                setImplClassName(paymentInfo, OverseaPayImpl.class.getName());
            }
        } else if (isPay_for_salary(paymentInfo)) {
            setSalaryPay(paymentInfo);
        } else if (isPay_for_linkPay(paymentInfo)) {
            // Link payments follow the BOC_NET_isLinkpayToCompany setting: linkpayToCompany routes
            // them as company payments, linkpayToCommonPay routes them by payee type, and any
            // other value keeps link-payment handling.
            if (isLinkpayToCompanyPay()) {
                paymentInfo.setReversed4("LinkPayToCompany");//路由原因
                setCompanyPay(paymentInfo, acnt);
            } else if (isLinkpayToCommonPay()) {
                paymentInfo.setReversed4("LinkPayToCommonPay");//路由原因
                setCommonPay(paymentInfo, acnt);
            } else {
                //判断地区
                IncomeAreaMatchUtils.matchArea(paymentInfo);
                // When boc_net_linkpay_systemlorbank is system, the class name is set to an empty
                // string instead of LinkPayImpl. Area matching has already run either way.
                if (isLinkpayDoBySystem()) {
                    setImplClassName(paymentInfo, "");
                } else {
                    setImplClassName(paymentInfo, LinkPayImpl.class.getName());
                }
            }
        } else if (isPay(paymentInfo)) {
            if (isIndividual(paymentInfo)) {
                logger.info("当前账户的币种是====" + acnt.getCurrency());
                String isoCurrency = CurrencyUtils.convert2Iso(acnt.getCurrency());
                logger.info("转化之后的币种是====" + isoCurrency);
                // A merged individual payment goes straight to SalaryPayImpl, skipping both the
                // salary-use test and the Individual2Salary setting.
                if (isMerge(paymentInfo)) {
                    setImplClassName(paymentInfo, SalaryPayImpl.class.getName());
                } else {
                    //用途为工资支出用途时，按代发工资处理
                    if (isSalaryUseCN(paymentInfo)) {
                        setSalaryPay(paymentInfo);
                    } else {
                        //配置个人付款转代发工资时，使用代发工资
                        if (isIndividual2Salary()) {
                            setImplClassName(paymentInfo, SalaryPayImpl.class.getName());
                        } else {
                            setImplClassName(paymentInfo, IndividualPayImpl.class.getName());
                        }
                    }
                }
                // Area matching runs after every individual route, including the salary route
                // chosen above.
                IncomeAreaMatchUtils.matchArea(paymentInfo);
            } else {
                setCompanyPay(paymentInfo, acnt);
            }
        } else {
            // An unsupported business type stops pretreatment, and the message names the
            // sub-business type.
            String msg = String.format(ResManager.loadKDString(
                    "中国银行未实现付款业务类型%s, 请检查付款单类型是否正确。", "PretreatmentImpl_15",
                    "ebg-aqap-banks-boc-net", new Object[0]),
                    paymentInfo.getSubBizType());

            throw EBExceiptionUtil.serviceException(msg);
        }
        return busiImplInfo;
    }

    /**
     * 收款方非中行时, 需要维护收款账号的'扣款合同编号'.
     */
    private void checkIncomeCondition(PaymentInfo paymentInfo) throws EBServiceException {
        // Only a payee at another bank needs a deduction contract number. A null lookup result
        // throws, while any non-null value, even an empty one, passes.
        if (false == paymentInfo.is2SameBank()) {
            String cntNum = BankBusinessConfig.getCntNumByAcnt(paymentInfo.getIncomeAccNo());
            if (null == cntNum) {
                throw EBExceiptionUtil.serviceException(
                        String.format(ResManager.loadKDString(
                                "中行代扣业务中,代收类型为他行卡时,银行需要填上送'扣款合同编号'值。请在银企云中维护账号%s)的'扣款合同编号'.",
                                "PretreatmentImpl_13", "ebg-aqap-banks-boc-net", new Object[0]),
                                paymentInfo.getIncomeAccNo())
                );
            }
        }
    }

    private void setSalaryPay(PaymentInfo paymentInfo) throws EBServiceException {
        // Mixed submit needs more than one detail. For example, a total count of 1 with mix
        // configured takes the grouped path below. This path returns before setIndividual(true),
        // so only the grouped paths mark the payment individual here.
        if (paymentInfo.getTotalCount() > 1 && isMixSubmit()) {
            //明细多于1笔且配置为混合提交时，组织混合提交的xml
            setImplClassName(paymentInfo, SalaryPayImpl.class.getName());
            return;
        } else {
            //默认为分组提交模式
            if (isMerge(paymentInfo)) {
                if (isSameBank(paymentInfo)) {
                    setImplClassName(paymentInfo, SalaryPayImpl.class.getName());
                } else {
                    setImplClassName(paymentInfo, OtherBankSalaryPayImpl.class.getName());
                }
            } else {
                if (isSameBank(paymentInfo)) {
                    setImplClassName(paymentInfo, SingleSalaryPayImpl.class.getName());
                } else {
                    setImplClassName(paymentInfo, OtherBankSingleSalaryPayImpl.class.getName());
                }
            }
        }
        paymentInfo.setIndividual(true);
    }

    private boolean isMixSubmit() {
        return assertBusinessConfig("boc_net_salary_type_choose", "mix");
    }

    private void setCompanyPay(PaymentInfo paymentInfo, BankAcnt acnt) throws EBServiceException {
        CurrencyUtils.convert2Iso(acnt.getCurrency());

        // A successful direction-account lookup for the payer and payee pair picks
        // DirectCompanyPayImpl; otherwise CompanyPayImpl is used. Area matching always follows.
        if (isDirectionAcntConfig(paymentInfo)) {
            setImplClassName(paymentInfo, DirectCompanyPayImpl.class.getName());
        } else {
            setImplClassName(paymentInfo, CompanyPayImpl.class.getName());
        }
        IncomeAreaMatchUtils.matchArea(paymentInfo);
    }

    private void setCommonPay(PaymentInfo paymentInfo, BankAcnt acnt) throws EBServiceException {
        CurrencyUtils.convert2Iso(acnt.getCurrency());

        // Unlike setCompanyPay, an individual payee goes to IndividualPayImpl without the
        // direction-account lookup.
        if (isIndividual(paymentInfo)) {
            setImplClassName(paymentInfo, IndividualPayImpl.class.getName());
        } else {
            if (isDirectionAcntConfig(paymentInfo)) {
                setImplClassName(paymentInfo, DirectCompanyPayImpl.class.getName());
            } else {
                setImplClassName(paymentInfo, CompanyPayImpl.class.getName());
            }
        }
        IncomeAreaMatchUtils.matchArea(paymentInfo);
    }

    private boolean isISOCurrencyCNY(String isoCurrency) {
        return assertISOCurrency(isoCurrency, "CNY");
    }

    private boolean isUseB2e0062(String useCn) {
        // The use name is compared, ignoring case, with a localized resource string, so the match
        // depends on the loaded language resource.
        boolean result = useCn.equalsIgnoreCase(ResManager.loadKDString("中行境内外币付款",
                "PretreatmentImpl_16", "ebg-aqap-banks-boc-net", new Object[0]));
        if (result) {
            addRoute(false, PayRouteEnum.USE_CN.getDesc(), useCn);
        }
        return result;
    }

    private boolean isLinkpayToCommonPay() {
        // This reads the same key as isLinkpayToCompanyPay. Because that check runs first, this
        // one matters only when the value is not linkpayToCompany.
        return assertBusinessConfig("BOC_NET_isLinkpayToCompany", "linkpayToCommonPay");
    }

    private boolean isUseB2E0048() {
        return assertBusinessConfig("BOC_NET_allocation_select", "b2e0048");
    }

    private boolean isAllocationToCompanyPay() {
        return assertBusinessConfig("BOC_NET_isAllocation2Company", "AllocationToCompany");
    }

    private boolean isLinkpayToCompanyPay() {
        return assertBusinessConfig("BOC_NET_isLinkpayToCompany", "linkpayToCompany");
    }

    private boolean isLinkpayDoBySystem() {
        return assertBusinessConfig("boc_net_linkpay_systemlorbank", "system");
    }

    private boolean isIndividual2Salary() {
        // Only the expected value true switches plain individual payments to salary handling.
        return assertBusinessConfig("BOC_NET_Individual2Salary",
                "true");
    }

    private boolean isDirectionAcntConfig(PaymentInfo paymentInfo) {
        // Looks up a direction-account rule for the payer and payee account numbers. A success
        // adds a MATCH_RULE route entry named BOC_NET_DIRECTION_ACNT.
        boolean result = BankBusinessConfig.getDirectionAcntConfig(paymentInfo.getAccNo(), paymentInfo.getIncomeAccNo()).isSuccess();
        if (result) {
            addRoute(true, "BOC_NET_DIRECTION_ACNT", " ", MatchTypeEnum.MATCH_RULE.getDesc());
        }
        return result;
    }

    @Override
    public EBBankPayResponse doBiz(BankPayRequest request) {
        return null;
    }

    public String getDeveloper() {
        return "hpf";
    }

    public String getBizCode() {
        return null;
    }

    public String getBizDesc() {
        return ResManager.loadKDString("中行付款路由", "PretreatmentImpl_7", "ebg-aqap-banks-boc-net",
                new Object[0]);
    }

    @Override
    public boolean match(PaymentInfo paymentInfo) {
        return true;
    }
}
