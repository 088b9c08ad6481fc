/*
 * Defines the configuration items for the BOC_NET bank version and the static readers the rest of
 * the integration uses to query them. Each item is a PropertyConfigItem built once during class
 * initialization. The builder sets its key, localized labels and descriptions, allowed source
 * values, defaults, and flags such as isAccNo, isHide or mustInput. getAllPropertyConfigItems
 * hands the selected items to the framework, and the static getters later read the current value
 * back, either globally or per account number, and turn it into a boolean, string, list or int.
 * The getters compare against the same literal strings used as source values, so renaming a source
 * value means changing the matching getter as well.
 */
package kd.ebg.aqap.banks.boc.net;

import com.google.common.collect.Lists;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.boc.net.kit.BizResponse;
import kd.ebg.aqap.common.framework.properties.BankAcntPropertyConfig;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfigType;
import kd.ebg.aqap.common.framework.properties.LinkPayConfig;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.egf.common.constant.ConfigInputType;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.ShowByFieldAndVal;
import kd.ebg.egf.common.utils.collect.CollectionUtil;
import kd.ebg.egf.common.utils.string.StrUtil;

/**
 * Builds on BankPropertyConfig and reuses its shared option lists (mlTrueFalseCN, mlFalseTrueCN,
 * trueFalseEN, falseTrueEN, defaultTrue, defaultFalse) and its notNull checker. The three instance
 * methods supply the version id, the item list and the link-pay options. Every value lookup is
 * static and reads the static items directly, so callers need no instance.
 */
public class BankBusinessConfig extends BankPropertyConfig {

    /**
     * Returns the remitter address configured for one account. The item is flagged isAccNo, so the
     * value is fetched per account through getCurrentValueWithObjectID instead of globally. The
     * method is declared above the field it reads, which Java accepts because the body only runs
     * after static initialization has completed.
     */
    public static String getFRNAddress(String accNo) {
        // Different account numbers can carry different addresses. The result goes into
        // cross-border payment fields according to the item's own description.
        return BOC_NET_FRN_ADDRESS.getCurrentValueWithObjectID(accNo);
    }

    /**
     * Per-account free-text item with no source values and no default, so an account that was
     * never configured gets whatever getCurrentValueWithObjectID yields for an unset entry. The
     * 99-character combined limit mentioned in the descriptions is only user guidance; this
     * builder attaches no checker.
     */
    private static final PropertyConfigItem BOC_NET_FRN_ADDRESS = PropertyConfigItem.builder()
            .key("boc_net_frn_address")
            .mlName(new MultiLangEnumBridge("汇款人地址", "BankBusinessConfig_181", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("汇款人地址：跨境支付业务使用。适用于b2e0200接口（汇款人地址：FRN_ADDRESS_50A）、b2e0062接口（汇款人地址：fraddr）。",
                            "BankBusinessConfig_182", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("汇款人地址与户名为一组字段，长度不能超过99位。",
                            "BankBusinessConfig_183", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("注：该字段建议输入英文。",
                            "BankBusinessConfig_184", "ebg-aqap-banks-boc-net")
            ))
            .isAccNo(true)
            .build();

    /**
     * Per-account lookup of the remitter's province. It works like getFRNAddress, only on a
     * different key.
     */
    public static String getFRNProvince(String accNo) {
        // No normalization happens here; the value is returned exactly as stored, so the
        // upper-case pinyin format described on the item depends on what the user typed.
        return BOC_NET_FRN_PROVINCE.getCurrentValueWithObjectID(accNo);
    }

    /**
     * Per-account text item without defaults or checkers, registered in getAllPropertyConfigItems
     * next to the address and city items that form the same remitter block.
     */
    private static final PropertyConfigItem BOC_NET_FRN_PROVINCE = PropertyConfigItem.builder()
            .key("boc_net_frn_province")
            .mlName(new MultiLangEnumBridge("汇款人所在省", "BankBusinessConfig_185", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("汇款人所在省（大写拼音）跨境支付业务使用。适用于b2e0200接口（汇款人所在省：FRN_PROVINCE_50A）。",
                            "BankBusinessConfig_186", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("注：请输入大写拼音，示例：FUJIAN。",
                            "BankBusinessConfig_187", "ebg-aqap-banks-boc-net")
            ))
            .isAccNo(true)
            .build();

    /**
     * Per-account lookup of the remitter's city, following the same pattern as the province and
     * address getters.
     */
    public static String getFRNCity(String accNo) {
        // As with the province, the stored text is returned unchanged, with no case conversion or
        // trimming.
        return BOC_NET_FRN_CITY.getCurrentValueWithObjectID(accNo);
    }

    /**
     * Per-account text item without defaults. Like the other two remitter fields, it only reaches
     * the framework because it appears in the list built by getAllPropertyConfigItems.
     */
    private static final PropertyConfigItem BOC_NET_FRN_CITY = PropertyConfigItem.builder()
            .key("boc_net_frn_city")
            .mlName(new MultiLangEnumBridge("汇款人所在市", "BankBusinessConfig_188", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("汇款人所在城市（大写拼音）跨境支付业务使用。适用于b2e0200接口（汇款人所在城市：FRN_CITY_50A）。",
                            "BankBusinessConfig_189", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("注：请输入大写拼音，示例：XIAMEN。",
                            "BankBusinessConfig_190", "ebg-aqap-banks-boc-net")
            ))
            .isAccNo(true)
            .build();

    /**
     * 扣款合同编号
     */
    private static final PropertyConfigItem CNT_NUMBER = PropertyConfigItem.builder()
            .key("cnt_number")
            .mlName(new MultiLangEnumBridge("扣款合同编号", "BankBusinessConfig_0", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("代收卡类型为他行卡时, 此项必填；如果不做为批扣账号，则不填。",
                            "BankBusinessConfig_1", "ebg-aqap-banks-boc-net")
            ))
            .isAccNo(true)
            .isHide(true)
            .build();

    /**
     * Identifies which bank version this configuration belongs to. The value is a constant literal
     * that no item setting influences.
     */
    public String getBankVersionID() {
        // Keep this string stable: it is the only link between this class and the BOC_NET version,
        // and changing it would detach every item below from that version.
        return "BOC_NET";
    }

    /**
     * 划拨是否走对公支付
     */
    private static final PropertyConfigItem BOC_NET_ISALLOCATION2COMPANY = PropertyConfigItem.builder()
            .key("BOC_NET_isAllocation2Company")
            .mlName(new MultiLangEnumBridge("划拨是否需要走对公支付", "BankBusinessConfig_2", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("划拨(b2e0038)是否需要走对公支付(b2e0009)：", "BankBusinessConfig_108", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是:划拨走对公支付", "BankBusinessConfig_109", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否:划拨不走对公支付，默认方式", "BankBusinessConfig_5", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(Lists.newArrayList("AllocationToCompany", "Allocation"))
            .defaultValues(Lists.newArrayList("Allocation"))
            .mustInput(true)
            .build();

    /**
     * 联动支付是否需要走普通支付
     */
    private static final PropertyConfigItem BOC_NET_ISLINKPAYTOCOMPANY = PropertyConfigItem.builder()
            .key("BOC_NET_isLinkpayToCompany")
            .mlName(new MultiLangEnumBridge("联动支付是否需要走普通支付", "BankBusinessConfig_6", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("联动支付是否需要走普通支付：", "BankBusinessConfig_110", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)否:联动支付走银行提供的联动支付接口(trn-b2e0020),默认方式", "BankBusinessConfig_111", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)走对公:联动支付走对公支付(b2e0009),客户和银行之间有联动支付协议的", "BankBusinessConfig_112", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("3）走普通付款:联动支付走普通支付，由银企云判断走对公或走私", "BankBusinessConfig_10", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("否", "BankBusinessConfig_11", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("走对公", "BankBusinessConfig_12", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("走普通付款", "BankBusinessConfig_13", "ebg-aqap-banks-boc-net")))
            .sourceValues(Lists.newArrayList("linkpay", "linkpayToCompany", "linkpayToCommonpay"))
            .defaultValues(Lists.newArrayList("linkpay"))
            .mustInput(true)
            .isHide(true)
            .build();

    /**
     * 联动支付接口选择
     */
    private static final PropertyConfigItem BOC_NET_LINKPAY_TYPE = PropertyConfigItem.builder()
            .key("BOC_NET_LINKPAY_TYPE")
            .mlName(new MultiLangEnumBridge("联动支付接口选择", "BankBusinessConfig_113", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("联动支付接口选择：", "BankBusinessConfig_114", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)联动支付新接口b2e0017：中行新上线用户使用，默认方式 ", "BankBusinessConfig_115", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)联动支付老接口b2e0020：供已上线的用户使用，新上线用户不可使用。", "BankBusinessConfig_17", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("联动支付新接口b2e0017", "BankBusinessConfig_18", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("联动支付老接口b2e0020", "BankBusinessConfig_19", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList("b2e0017", "b2e0020"))
            .defaultValues(Lists.newArrayList("b2e0017"))
            .showByFieldAndVal(new ShowByFieldAndVal("link_pay_config", "native_link_pay"))
            .type(BankPropertyConfigType.LINK_PAY_PARAM.getName())
            .mustInput(true)
            .build();

    /**
     * 联动支付选择系统实现还是银行实现
     */
    private static final PropertyConfigItem BOC_NET_LINKPAY_SYSTEMORBANK = PropertyConfigItem.builder()
            .key("boc_net_linkpay_systemlorbank")
            .mlName(new MultiLangEnumBridge("联动支付选择系统实现还是银行实现", "BankBusinessConfig_20", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("联动支付选择系统实现还是银行实现：", "BankBusinessConfig_116", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)中国银行联动支付接口b2e0017：联动支付无需母公司同意即可完成，默认方式 ", "BankBusinessConfig_117", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)系统实现联动：支付将分为两步，母公司到子公司，子公司到供应商。", "BankBusinessConfig_23", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("中国银行联动支付接口b2e0017", "BankBusinessConfig_24", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("系统实现联动支付", "BankBusinessConfig_25", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList("bank", "system"))
            .defaultValues(Lists.newArrayList("bank"))
            .mustInput(true)
            .isHide(true)
            .build();

    /**
     * 对私是否走快捷代发接口
     */
    private static final PropertyConfigItem BOC_NET_INDIVIDUAL2SALARY = PropertyConfigItem.builder()
            .key("BOC_NET_Individual2Salary")
            .mlName(new MultiLangEnumBridge("对私是否走快捷代发接口", "BankBusinessConfig_26", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("对私是否走快捷代发接口：", "BankBusinessConfig_118", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是 ：对私走快捷代发接口(b2e0078) ", "BankBusinessConfig_119", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否 ：对私接口方式(b2e0061)，默认方式", "BankBusinessConfig_29", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultFalse)
            .mustInput(true)
            .build();

    /**
     * 划拨接口选择
     */
    private static final PropertyConfigItem BOC_NET_ALLOCATION_SELECT = PropertyConfigItem.builder()
            .key("BOC_NET_allocation_select")
            .mlName(new MultiLangEnumBridge("划拨接口选择", "BankBusinessConfig_191", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("划拨接口选择。该参数适用于划拨单、联动支付单使用银企两步联动场景下，下拨、上划单据调用银行接口的选择。",
                            "BankBusinessConfig_192", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1）B2E0019，默认选项",
                            "BankBusinessConfig_193", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2）B2E0048",
                            "BankBusinessConfig_194", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge(
                            "该参数修改后，则上划业务、下拨业务使用选择接口完成。请谨慎修改。该参数与\"划拨是否需要走对公支付接口\"有关联关系，当\"划拨是否需要走对公支付接口\"配置为否时，本参数生效，否则不生效。",
                            "BankBusinessConfig_200", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("B2E0019", "", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("B2E0048", "", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList("b2e0019", "b2e0048"))
            .defaultValues(Lists.newArrayList("b2e0019"))
            .type(BankPropertyConfigType.ALLOCATION_PAY_PARAM.getName())
            .mustInput(true)
            .build();

    /**
     * 交易明细摘要取值
     */
    private static final PropertyConfigItem BOC_NET_SUMMARY_FORMAT = PropertyConfigItem.builder()
            .key("detail_note_select")
            .mlName(new MultiLangEnumBridge("交易明细摘要取值", "BankBusinessConfig_30", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("交易明细摘要取值", "BankBusinessConfig_30", "ebg-aqap-banks-boc-net")
            ))
            .inputType(ConfigInputType.CLICK_TEXT.getInputType())
            .isHide(true)
            .build();

    /**
     * 是否将代理信息放在交易明细的对方信息中
     */
    private static final PropertyConfigItem BOC_NET_OTHERACNT_TO_PROXYACNT = PropertyConfigItem.builder()
            .key("BOC_NET_otherAcnt_to_proxyAcnt")
            .mlName(new MultiLangEnumBridge("是否将代理信息放在交易明细的对方信息中", "BankBusinessConfig_31", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("是否将代理信息放在交易明细的对方信息中:", "BankBusinessConfig_120", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是 ：则将查询到的代理账号字段放在对方账号中，被代理账户名放在对方户名，被代理账号所属银行放在对方银行", "BankBusinessConfig_121", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否 ：则对方账号、对方账户名、对方银行为银行标准信息返回，默认方式；", "BankBusinessConfig_34", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultFalse)
            .type(BankPropertyConfigType.BAL_DETAIL_PARAM.getName())
            .mustInput(true)
            .build();

    /**
     * 交易明细业务参考号取值：KD标记或凭证号（vchnum）
     */
    private static final PropertyConfigItem BOC_NET_IS_KDBIZREFNO = PropertyConfigItem.builder()
            .key("BOC_NET_IS_KDBIZREFNO")
            .mlName(new MultiLangEnumBridge("交易明细业务参考号取值", "BankBusinessConfig_35", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("交易明细业务参考号取值:", "BankBusinessConfig_122", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)KD标记：使用银企云的KD标记，默认方式", "BankBusinessConfig_123", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)凭证号：使用银行返回的凭证号（vchnum）", "BankBusinessConfig_38", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("KD标记", "BankBusinessConfig_39", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("凭证号", "BankBusinessConfig_40", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList(trueFalseEN))
            .defaultValues(Lists.newArrayList(defaultTrue))
            .type(BankPropertyConfigType.BAL_DETAIL_PARAM.getName())
            .mustInput(true)
            .build();

    /**
     * 组织机构代码，跨境支付/境内外币业务使用
     */
    private static final PropertyConfigItem BOC_NET_ORG_CODE = PropertyConfigItem.builder()
            .key("BOC_NET_ORG_CODE")
            .mlName(new MultiLangEnumBridge("组织机构代码", "BankBusinessConfig_41", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("组织机构代码：跨境支付/境内外币业务使用。此配置使用接口及字段有：b2e0062（境内外币汇款申请）接口orgcde（组织机构代码）、(b2e0200)跨境汇款申请接口ORG_CDE（组织机构代码）。", "BankBusinessConfig_42", "ebg-aqap-banks-boc-net")
            ))
            .isAccNo(true)
            .build();

    /**
     * 支付是否需要添加KD标志。
     */
    private static final PropertyConfigItem BOC_NET_isAddKDFlagToPay = PropertyConfigItem.builder()
            .key("BOC_NET_isAddKDFlagToPay")
            .mlName(new MultiLangEnumBridge("支付是否需要KD标记", "BankBusinessConfig_55", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("支付是否需要KD标记，用于付款单与交易明细进行匹配。", "BankBusinessConfig_56", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是 ：加入KD标记；", "BankBusinessConfig_124", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否 ：不加入KD标记，默认方式；", "BankBusinessConfig_125", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("此配置使用接口及字段有：b2e0019（insid）、b2e0048（insid）、b2e0009（insid）、b2e0062（insid）、b2e0076（insid）、b2e0010（insid）、b2e0061（insid）、b2e0020（insid）、b2e0078（insid）、b2e0015（insid）、b2e0007（insid）。", "BankBusinessConfig_1261", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlFalseTrueCN)
            .sourceValues(falseTrueEN)
            .defaultValues(defaultFalse)
            .checkers(Lists.newArrayList(notNull))
            .mustInput(true)
            .build();

    /**
     * 定向支付列表配置,配置项格式为付款账号:收款账号,协议号，协议号非必填。
     */
    private static final PropertyConfigItem BOC_NET_DIRECTION_ACNT = PropertyConfigItem.builder()
            .key("BOC_NET_DIRECTION_ACNT")
            .mlName(new MultiLangEnumBridge("定向支付列表配置", "BankBusinessConfig_59", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("配置项格式为付款账号:收款账号,协议号，协议号非必填。", "BankBusinessConfig_126", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("支持多个定向支付配置，每行一个配置。", "BankBusinessConfig_61", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("配置后（多行配置以;分隔例如：1:2,2;1:2,3；1:2：；）,如果'付款账号'和'收款账号'成对在此配置列表中,则走定向支付接口b2e0010。", "BankBusinessConfig_62", "ebg-aqap-banks-boc-net")
            ))
            .minValueNum(0)
            .maxValueNum(1024)
            .inputType(ConfigInputType.TEXTAREA.name())
            .build();

    /**
     * 接口调用是否有5s间隔
     */
    private static final PropertyConfigItem BOC_NET_has_5s_interval = PropertyConfigItem.builder()
            .key("BOC_NET_has_5s_interval")
            .mlName(new MultiLangEnumBridge("接口调用是否有5s间隔", "BankBusinessConfig_63", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("接口调用是否有5s间隔:", "BankBusinessConfig_127", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是 ：默认方式，银行的限制", "BankBusinessConfig_65", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否 ：可以跟银行沟通取消限制;", "BankBusinessConfig_66", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultTrue)
            .checkers(Lists.newArrayList(notNull))
            .mustInput(true)
            .build();

    /**
     * 中行内部结算账号池
     */
    private static final PropertyConfigItem BOC_NET_InnerAcntPool = PropertyConfigItem.builder()
            .key("BOC_NET_InnerAcntPool")
            .mlName(new MultiLangEnumBridge("中行内部结算账号池", "BankBusinessConfig_67", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("中行内部结算账号池，结算账号对此类账号付款时,即使同是中行也需要设置跨行标识。", "BankBusinessConfig_68", "ebg-aqap-banks-boc-net")
            ))
            .minValueNum(0)
            .maxValueNum(200)
            .build();

    /**
     * 付款交易类型
     */
    private static final PropertyConfigItem BOC_NET_payment_model = PropertyConfigItem.builder()
            .key("BOC_NET_payment_model")
            .mlName(new MultiLangEnumBridge("付款交易类型", "BankBusinessConfig_69", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("付款交易类型选择:", "BankBusinessConfig_128", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)普通转账汇划交易：（交易报文上送的transtype为空），即普通转账，不在网银端二次授权；", "BankBusinessConfig_71", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)委托待授权交易（对公/对私）：（对公（b2e0009）/对私（b2e0061）交易报文上送的transtype为1），付款提交后，客户需要在网银端二次授权支付；", "BankBusinessConfig_72", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("3)委托待授权交易（对公/对私/代发）：（对公（b2e0009）/对私（b2e0061）/代发（b2e0078）交易报文上送的transtype为1），付款提交后，客户需要在网银端二次授权支付。", "BankBusinessConfig_76", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("普通转账汇划交易", "BankBusinessConfig_73", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("委托待授权交易（对公/对私）", "BankBusinessConfig_74", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("委托待授权交易（对公/对私/代发）", "BankBusinessConfig_75", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList("payment_normal", "payment_authorized", "payment_all_authorized"))
            .defaultValues(Lists.newArrayList("payment_normal"))
            .mustInput(true)
            .build();

    /**
     * 划拨是否需要走对公支付
     */
    private static final PropertyConfigItem BOC_NET_isAllocation2Company = PropertyConfigItem.builder()
            .key("BOC_NET_isAllocation2Company")
            .mlName(new MultiLangEnumBridge("划拨是否需要走对公支付", "BankBusinessConfig_2", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("划拨(b2e0019)是否需要走对公支付(b2e0009):", "BankBusinessConfig_129", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是 ：划拨走对公支付", "BankBusinessConfig_130", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否 ：划拨不走对公支付，默认方式;", "BankBusinessConfig_131", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(new MultiLangEnumBridge("是", "BankBusinessConfig_78", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("否", "BankBusinessConfig_11", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList("AllocationToCompany", "Allocation"))
            .defaultValues(Lists.newArrayList("Allocation"))
            .type(BankPropertyConfigType.ALLOCATION_PAY_PARAM.getName())
            .mustInput(true)
            .build();

    /**
     * 是否使用批量余额查询
     */
    private static final PropertyConfigItem BOC_NET_isBatchBalanceQuery = PropertyConfigItem.builder()
            .key("BOC_NET_isBatchBalanceQuery")
            .mlName(new MultiLangEnumBridge("是否使用批量余额查询", "BankBusinessConfig_79", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("批量余额查询功能是否开启，最大查询个数15:", "BankBusinessConfig_132", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是 ：启用批量查询余额;", "BankBusinessConfig_133", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否 ：不启用批量查询余额,默认方式.", "BankBusinessConfig_134", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlFalseTrueCN)
            .sourceValues(falseTrueEN)
            .defaultValues(defaultFalse)
            .checkers(Lists.newArrayList(notNull))
            .mustInput(true)
            .build();

    /**
     * 代发关联接口
     */
    private static final PropertyConfigItem BOC_NET_SALARY_SELECT = PropertyConfigItem.builder()
            .key("SALARY_SELECT")
            .mlName(new MultiLangEnumBridge("关联接口", "BankBusinessConfig_83", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("已对接的代发业务接口:", "BankBusinessConfig_84", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)快捷代发业务(b2e0078);", "BankBusinessConfig_135", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("快捷代发业务(b2e0078)", "BankBusinessConfig_86", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList(ResManager.loadKDString("快捷代发业务(b2e0078)",
                    "BankBusinessConfig_86", "ebg-aqap-banks-boc-net", new Object[0])))
            .defaultValues(Lists.newArrayList(ResManager.loadKDString("快捷代发业务(b2e0078)",
                    "BankBusinessConfig_86", "ebg-aqap-banks-boc-net", new Object[0])))
            .mustInput(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();

    /**
     * 是否支持同行代发工资
     */
    private static final PropertyConfigItem BOC_NET_SALARY_SAME_BANK = PropertyConfigItem.builder()
            .key("SALARY_SAME_BANK")
            .mlName(new MultiLangEnumBridge("是否支持同行代发工资", "BankBusinessConfig_87", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("是否支持同行代发工资:", "BankBusinessConfig_88", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是;", "BankBusinessConfig_136", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否;", "BankBusinessConfig_137", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultTrue)
            .readonly(true)
            .isHide(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();

    /**
     * 是否支持跨行代发工资
     */
    private static final PropertyConfigItem BOC_NET_SALARY_OTHER_BANK = PropertyConfigItem.builder()
            .key("SALARY_OTHER_BANK")
            .mlName(new MultiLangEnumBridge("是否支持跨行代发工资", "BankBusinessConfig_91", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("是否支持跨行代发工资:", "BankBusinessConfig_92", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是;", "BankBusinessConfig_136", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否;", "BankBusinessConfig_137", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultTrue)
            .readonly(true)
            .isHide(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();

    /**
     * 代发每批笔数
     */
    private static final PropertyConfigItem BOC_NET_SALARY_BATCH_SIZE = PropertyConfigItem.builder()
            .key("SALARY_BATCH_SIZE")
            .mlName(new MultiLangEnumBridge("每批笔数", "BankBusinessConfig_93", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("代发接口每个批次支持的笔数。", "BankBusinessConfig_94", "ebg-aqap-banks-boc-net")
            ))
            .sourceNames(Lists.newArrayList("200"))
            .sourceValues(Lists.newArrayList("200"))
            .defaultValues(Lists.newArrayList("200"))
            .readonly(true)
            .isHide(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();

    /**
     * 银企交易明细是否汇总一条明细
     */
    private static final PropertyConfigItem BOC_NET_SALARY_DETAIL = PropertyConfigItem.builder()
            .key("SALARY_DETAIL")
            .mlName(new MultiLangEnumBridge("银企交易明细是否汇总一条明细", "BankBusinessConfig_95", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("银企交易明细是否汇总一条明细:", "BankBusinessConfig_96", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("待补充", "BankBusinessConfig_97", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList(ResManager.loadKDString("待补充",
                    "BankBusinessConfig_97", "ebg-aqap-banks-boc-net", new Object[0])))
            .defaultValues(Lists.newArrayList(ResManager.loadKDString("待补充",
                    "BankBusinessConfig_97", "ebg-aqap-banks-boc-net", new Object[0])))
            .readonly(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();

    /**
     * 网银交易明细是否汇总一条明细
     */
    private static final PropertyConfigItem BOC_NET_SALARY_DETAIL_BANK = PropertyConfigItem.builder()
            .key("SALARY_DETAIL_BANK")
            .mlName(new MultiLangEnumBridge("网银交易明细是否汇总一条明细", "BankBusinessConfig_98", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("网银交易明细是否汇总一条明细:", "BankBusinessConfig_99", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("待补充", "BankBusinessConfig_97", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList(ResManager.loadKDString("待补充",
                    "BankBusinessConfig_97", "ebg-aqap-banks-boc-net", new Object[0])))
            .defaultValues(Lists.newArrayList(ResManager.loadKDString("待补充",
                    "BankBusinessConfig_97", "ebg-aqap-banks-boc-net", new Object[0])))
            .readonly(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();

    /**
     * 同笔付款单是否使用相同银行流水号
     */
    private static final PropertyConfigItem PAYMENT_FIX_SERIAL_NUM = PropertyConfigItem.builder()
            .key("payment_fix_serial_num")
            .mlName(new MultiLangEnumBridge("同笔付款单是否使用相同银行流水号", "BankBusinessConfig_100", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("仅支持单笔接口，同一笔付款单提交给银行的多次付款指令（例如失败重付）可以使用银行流水号加强重复付款检验，即使用相同流水号.提交给银行，由银行端进行重复付款校验。", "BankBusinessConfig_101", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultTrue)
            .mustInput(true)
            .build();

    /**
     * 业务请求是否需要签到
     */
    private static final PropertyConfigItem BOC_NET_is_need_login = PropertyConfigItem.builder()
            .key("BOC_NET_is_need_login")
            .mlName(new MultiLangEnumBridge("业务请求是否需要签到", "BankBusinessConfig_150", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("业务请求是否需要签到:", "BankBusinessConfig_151", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1)是 ：发起业务接口请求前先调用b2e0001接口完成签到，默认方式", "BankBusinessConfig_152", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2)否 ：发起业务接口请求前不需要调用b2e0001接口完成签到;", "BankBusinessConfig_153", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultTrue)
            .checkers(Lists.newArrayList(notNull))
            .mustInput(true)
            .build();

    /**
     * 代发付款笔数上限
     */
    private static final PropertyConfigItem BATCH_PAY_SIZE = PropertyConfigItem.builder()
            .key("batch_pay_size")
            .mlName(new MultiLangEnumBridge("代发付款笔数上限", "BankBusinessConfig_140", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("代发接口b2e0078一批最大笔数，默认200，调整前建议与银行确认", "BankBusinessConfig_141", "ebg-aqap-banks-boc-net")
            ))
            .defaultValues(Lists.newArrayList("200"))
            .mustInput(true)
            .set2Integer()
            .set2MaxValueNum(5000)
            .set2MinValueNum(200)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();

    /**
     * 是否需要查询上存余额
     */
    private static final PropertyConfigItem QueryDepositBalance = PropertyConfigItem.builder()
            .key("QueryDepositBalance")
            .mlName(new MultiLangEnumBridge("是否需要查询上存余额", "BankBusinessConfig_142", "ebg-aqap-banks-boc-net"))
            .mlDesc(new MultiLangEnumBridge("是否需要查询上存余额", "BankBusinessConfig_142", "ebg-aqap-banks-boc-net"))
            .mlSourceNames(mlFalseTrueCN)
            .sourceValues(falseTrueEN)
            .defaultValues(defaultFalse)
            .isAccNo(true)
            .mustInput(true)
            .build();

    /**
     * 跨境支付是否使用主动推送获取付款状态
     */
    private static final PropertyConfigItem query_oversea_is_need_proxy = PropertyConfigItem.builder()
            .key("query_oversea_is_need_proxy")
            .mlName(new MultiLangEnumBridge("跨境支付是否使用主动推送获取付款状态。", "BankBusinessConfig_154", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("是，需要代理程序。", "BankBusinessConfig_155", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("否，不需要代理程序，直接通过b2e0204判断状态。", "BankBusinessConfig_156", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultTrue)
            .mustInput(true)
            .build();

    /**
     * 商户编号，代发业务使用
     */
    private static final PropertyConfigItem CUSTOM_NO = PropertyConfigItem.builder()
            .key("custom_no")
            .mlName(new MultiLangEnumBridge("商户编号", "BankBusinessConfig_157", "ebg-aqap-banks-boc-net"))
            .mlDesc(new MultiLangEnumBridge("商户编号，代发业务使用。该参数适用于b2e0078（bpsnum）值。", "BankBusinessConfig_158", "ebg-aqap-banks-boc-net"))
            .isAccNo(true)
            .build();

    /**
     * 不返回KD对账码的业务类型
     */
    private static final PropertyConfigItem BOC_NET_NO_KD_BUSTYPES = PropertyConfigItem.builder()
            .key("boc_net_no_kd_bustypes")
            .mlName(new MultiLangEnumBridge("不返回KD对账码的业务类型", "BankBusinessConfig_195", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("不返回KD对账码的业务类型，适用于扣手续费等类型明细，去除KD对账码的场景。默认为ZF01（扣手续费）。", "BankBusinessConfig_196", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("配置内容：请配置B2E0035接口查询到的业务类型（bustype）字段值。如：ZF01。当需要配置多个类型时，请使用英文分号将交易类型分隔开。", "BankBusinessConfig_197", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("示例：ZF01;0031", "BankBusinessConfig_198", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("注意：配置该参数后，请从业务模块重新进行交易明细查询。", "BankBusinessConfig_199", "ebg-aqap-banks-boc-net")
            ))
            .type(BankPropertyConfigType.BAL_DETAIL_PARAM.getName())
            .defaultValues(Lists.newArrayList("ZF01"))
            .build();

    /**
     * 代发类型选择
     */
    private static final PropertyConfigItem BOC_NET_SALARY_TYPE_CHOOSE = PropertyConfigItem.builder()
            .key("boc_net_salary_type_choose")
            .mlName(new MultiLangEnumBridge("代发类型选择", "BankBusinessConfig_159", "ebg-aqap-banks-boc-net"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("代发类型选择，适用于代发接口b2e0078", "BankBusinessConfig_160", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("1）区分本行他行，默认选项", "BankBusinessConfig_161", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("2）混合提交", "BankBusinessConfig_162", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("注：该参数适用于使用代发接口进行业务处理时，BE20078（crdtyp代发类型）。其中，混合提交模式只适用于和银行新签约客户，如需选择混合代发请提前和银行沟通确认。", "BankBusinessConfig_165", "ebg-aqap-banks-boc-net")
            ))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("区分本行他行", "BankBusinessConfig_163", "ebg-aqap-banks-boc-net"),
                    new MultiLangEnumBridge("混合提交", "BankBusinessConfig_164", "ebg-aqap-banks-boc-net")
            ))
            .sourceValues(Lists.newArrayList("diff", "mix"))
            .defaultValues(Lists.newArrayList("diff"))
            .type(BankPropertyConfigType.PAY_BIZ_PARAM.getName())
            .mustInput(true)
            .build();

    /**
     * Assembles the complete item list for this bank. The steps are, in order: the framework's
     * shared items, this bank's own items, the account-type choices and help text, and finally the
     * salary-related items. Declaring a PropertyConfigItem field alone does nothing; it only takes
     * part once it is added to one of the lists built here.
     */
    public List<PropertyConfigItem> getAllPropertyConfigItems() {
        // The five boolean arguments choose which groups of common items the parent method
        // contributes; their meaning lives in getBankAddtionalPropertyConfigItems. The returned
        // list must be mutable, because addAll is called on it right after.
        List<PropertyConfigItem> list = getBankAddtionalPropertyConfigItems(
                true, false, true, true, true);
        // Appends this bank's own items in a single block. The list order is the order the
        // framework receives them. The per-account items among them (contract number, organization
        // code, deposit balance flag, merchant number and the three remitter fields) rely on
        // isAccNo being set on their builders.
        list.addAll(Lists.newArrayList(PAYMENT_FIX_SERIAL_NUM,
                CNT_NUMBER,//扣款合同编号
                BOC_NET_ORG_CODE,//组织机构代码，跨境用
                BOC_NET_isAddKDFlagToPay,//支付是否需要KD标记
                BOC_NET_DIRECTION_ACNT,//定向支付列表
                BOC_NET_has_5s_interval,//接口调用是否有5s间隔
                BOC_NET_InnerAcntPool,//中行内部结算账号池
                BOC_NET_payment_model,//付款交易类型
                BOC_NET_ISLINKPAYTOCOMPANY,//联动支付是否需要走普通支付
                BOC_NET_LINKPAY_TYPE,
                BOC_NET_LINKPAY_SYSTEMORBANK,
                BOC_NET_INDIVIDUAL2SALARY,
                BOC_NET_SUMMARY_FORMAT,//交易明细摘要取值
                BOC_NET_OTHERACNT_TO_PROXYACNT,
                BOC_NET_IS_KDBIZREFNO,
                BOC_NET_isAllocation2Company,
                BOC_NET_isBatchBalanceQuery,
                BOC_NET_is_need_login,
                BATCH_PAY_SIZE,
                QueryDepositBalance,
                query_oversea_is_need_proxy,
                CUSTOM_NO,
                BOC_NET_FRN_ADDRESS,
                BOC_NET_FRN_PROVINCE,
                BOC_NET_FRN_CITY,
                BOC_NET_ALLOCATION_SELECT,
                BOC_NET_NO_KD_BUSTYPES,
                BOC_NET_SALARY_TYPE_CHOOSE

        ));
        // Supplies the account-type choices as two parallel lists of six labels and six value
        // strings, matched by position. Keep both lists the same length and in the same order.
        // isAggregatorsAcnt and isLargeDeposit compare against the values "aggregators" and
        // "largedeposit" given here.
        specialAccNoTypeMl(list, Lists.newArrayList(
                new MultiLangEnumBridge("普通类", "BankBusinessConfig_102", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("通知存款户", "BankBusinessConfig_104", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("虚拟现金池", "BankBusinessConfig_105", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("定期户", "BankBusinessConfig_106", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("归集户", "BankBusinessConfig_107", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("大额存单户", "BankBusinessConfig_180", "ebg-aqap-banks-boc-net")),
                Lists.newArrayList("normal", "notice", "vcp", "fixed", "aggregators", "largedeposit"));

        // Attaches the account-type help text to the same list. It runs after the account-type
        // choices have been supplied, so it operates on the list as built up to that point.
        setAccTypeDesc(list, Lists.newArrayList(
                new MultiLangEnumBridge("账户类别：账户切换后对业务的处理差异如下", "AccountTypeTips_0", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("1）普通类：普通账户类型，使用标准接口完成业务处理。", "AccountTypeTips_1", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("2）通知存款户：通知存款产品账户，待补充", "AccountTypeTips_2", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("3）虚拟现金池：虚拟现金池账户，无特殊化处理。", "AccountTypeTips_3", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("4）定期户:定期产品账户余额查询将切换使用b2e0130、b2e0012完成账户的当日/历史余额查询。", "AccountTypeTips_4", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("5）归集户：资金归集户余额查询将切换使用b2e0050、b2e0051完成账户的当日/历史余额查询。", "AccountTypeTips_5", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("6）大额存单户：大额存单产品账户查询当日余额时会额外查询b2e0005接口获取大额存单余额信息，该信息非标准字段，如客户需要使用需要二开处理。", "AccountTypeTips_6", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("注：如需更改账户类型，账户类型同步需要从“账户管理”模块变更。", "AccountTypeTips_7", "ebg-aqap-banks-boc-net"),
                new MultiLangEnumBridge("业务接口可以查看银行接口支持列表。", "AccountTypeTips_8", "ebg-aqap-banks-boc-net")
        ));



        // The salary items go last. Together with BATCH_PAY_SIZE they share the
        // PAY_FOR_SALARY_PARAM type. SALARY_BATCH_SIZE is a hidden, read-only 200, while
        // batch_pay_size is the editable limit that getBatchSize actually reads.
        list.addAll(Lists.newArrayList(BOC_NET_SALARY_SELECT,
                BOC_NET_SALARY_SAME_BANK,
                BOC_NET_SALARY_OTHER_BANK,
                BOC_NET_SALARY_BATCH_SIZE));
        // The caller receives the same list instance that was filled above, including whatever the
        // account-type calls did to it.
        return list;
    }

    /**
     * 代发类型选择
     */
    public static boolean isSalaryMixSubmit() {
        // True only when the stored value is "mix" in any letter case. The default "diff", an
        // unset value and any other text all give false, meaning batches are split by own bank and
        // other bank instead of being submitted mixed.
        return "mix".equalsIgnoreCase(BOC_NET_SALARY_TYPE_CHOOSE.getCurrentValue());
    }

    /**
     * 是否返回KD对账码
     */
    public static boolean isNoKDBusType(String busType) {
        // The value list comes from a global item whose default holds the single entry "ZF01".
        // Several bus types configured by the user appear as separate entries in this list.
        List<String> currentValues = BOC_NET_NO_KD_BUSTYPES.getCurrentValues();
        // The isNotEmpty guard makes an empty list return false before contains is reached.
        // contains uses String.equals, so matching is case-sensitive: with ["ZF01"], "ZF01" gives
        // true but "zf01" and "ZF02" give false.
        return CollectionUtil.isNotEmpty(currentValues) && currentValues.contains(busType);
    }

    /**
     * 获取代发结算账号的商户号
     */
    public static String getSalaryCustomNo(String accNo) {
        // Reads the merchant number stored for the given settlement account. Because the item is
        // per account, two payroll accounts can use different merchant numbers. The item has no
        // default.
        return CUSTOM_NO.getCurrentValueWithObjectID(accNo);
    }

    /**
     * 境外支付是否需要代理程序
     */
    public static boolean isNeedProxyQueryOversea() {
        // Converts the global setting with getCurrentValueAsBoolean. The item defaults to
        // defaultTrue, so unless changed, overseas payment status is expected through the push
        // path rather than by polling b2e0204.
        return query_oversea_is_need_proxy.getCurrentValueAsBoolean();
    }

    /**
     * 业务请求是否需要签到
     */
    public static boolean isNeedLogin() {
        // Global boolean with default defaultTrue. True means a sign-in request goes before
        // business requests. The item carries the notNull checker, so the framework requires a
        // value to be present.
        return BOC_NET_is_need_login.getCurrentValueAsBoolean();
    }

    /**
     * 是否批量查询余额
     */
    public static boolean isBatchBalanceQuery() {
        // Global boolean from the falseTrueEN options with default defaultFalse. Per the item's
        // description, a batch balance query covers at most 15 accounts, but this getter does not
        // apply that limit.
        return BOC_NET_isBatchBalanceQuery.getCurrentValueAsBoolean();
    }

    /**
     * 划拨是否走对公支付
     */
    public static boolean isAllocationToCompanyPay() {
        // Reads the allocation item registered in getAllPropertyConfigItems. True only for
        // "AllocationToCompany" in any case; the default "Allocation" and an unset value give
        // false.
        return "AllocationToCompany".equalsIgnoreCase(BOC_NET_isAllocation2Company.getCurrentValue());
    }

    /**
     * 根据付款账号获取批扣合同编号
     */
    public static String getCntNumByAcnt(String accNo) {
        // Per-account lookup of the debit contract number. The item is hidden and has no default,
        // so its value comes only from a per-account entry.
        return CNT_NUMBER.getCurrentValueWithObjectID(accNo);
    }

    /**
     * 联动支付是否需要走对公支付
     */
    public static boolean isLinkpayToCompanyPay() {
        // The underlying item has three values: "linkpay", "linkpayToCompany" and
        // "linkpayToCommonpay". This check is true only for the second one, so it and
        // isLinkpayToCommonPay can never both be true.
        return "linkpayToCompany".equalsIgnoreCase(BOC_NET_ISLINKPAYTOCOMPANY.getCurrentValue());
    }

    /**
     * 联动支付是否需要走普通支付
     */
    public static boolean isLinkpayToCommonPay() {
        // The literal here differs in case from the source value "linkpayToCommonpay". They match
        // only because equalsIgnoreCase is used; a plain equals would make this method always
        // return false.
        return "linkpayToCommonPay".equalsIgnoreCase(BOC_NET_ISLINKPAYTOCOMPANY.getCurrentValue());
    }

    /**
     * 获取联动支付接口类型
     */
    public static String getLinkPayType() {
        // Returns the raw stored string, normally "b2e0017" (the default) or "b2e0020". It reads
        // the same item as getBocNetLinkPayType, so the two methods always agree.
        return BOC_NET_LINKPAY_TYPE.getCurrentValue();
    }

    /**
     * 对私是否走快捷代发接口
     */
    public static boolean isIndividual2Salary() {
        // True only for "true" in any case. The item defaults to defaultFalse, so unless changed,
        // individual payments are not routed through the salary interface.
        return "true".equalsIgnoreCase(BOC_NET_INDIVIDUAL2SALARY.getCurrentValue());
    }

    /**
     * 联动支付选择系统实现还是银行实现
     */
    public static boolean isLinkpayDoBySystem() {
        // True only for "system" in any case. The default "bank", an unset value or anything else
        // keep the bank's own link-pay interface.
        return "system".equalsIgnoreCase(BOC_NET_LINKPAY_SYSTEMORBANK.getCurrentValue());
    }

    /**
     * 交易明细摘要取值
     */
    public static boolean isAllShow() {
        // The item is a hidden click-text field with no source values and no default.
        // Boolean.parseBoolean returns true only for "true" ignoring case, so any other text, or
        // an unset null value, gives false.
        return Boolean.parseBoolean(BOC_NET_SUMMARY_FORMAT.getCurrentValue());
    }

    /**
     * 是否将代理信息放在交易明细的对方信息中
     */
    public static boolean isOtherAcntToProxyAcnt() {
        // Uses Boolean.parseBoolean, so any text other than "true" in some letter case, including
        // null, gives false. The default defaultFalse therefore leaves the bank's standard
        // counterparty fields in place.
        return Boolean.parseBoolean(BOC_NET_OTHERACNT_TO_PROXYACNT.getCurrentValue());
    }

    /**
     * 交易明细业务参考号是否使用KD标记
     */
    public static boolean isKDBizRefNo() {
        // The item's first label is the KD mark and its default is defaultTrue. A stored "true" in
        // any case therefore selects the KD mark, and anything else selects the bank's voucher
        // number.
        return "true".equalsIgnoreCase(BOC_NET_IS_KDBIZREFNO.getCurrentValue());
    }

    /**
     * 获取组织机构代码.
     */
    public static String getBocNetOrgCode(String accNo) {
        // Per-account lookup of the organization code used by the cross-border and domestic
        // foreign-currency requests. Each account carries its own code, with no global fallback in
        // this item.
        return BOC_NET_ORG_CODE.getCurrentValueWithObjectID(accNo);
    }

    /**
     * 接口是否有5s间隔
     */
    public static boolean has5sInterval() {
        // Global boolean read through getCurrentValueAsBoolean. The item's default is
        // defaultTrue, the bank's limit, and the notNull checker requires a value.
        return BOC_NET_has_5s_interval.getCurrentValueAsBoolean();
    }

    /**
     * 中行内部结算账号池
     */
    public static List<String> getInnerAcntPool() {
        // Returns the configured pool accounts as a list. Callers normally go through
        // isInnerPoolTransfer rather than scanning it themselves.
        return BOC_NET_InnerAcntPool.getCurrentValues();
    }

    /**
     * 收款账号在中行内部结算账号池中且付款账号不在池中时返回true。
     */
    public static boolean isInnerPoolTransfer(String payAccount, String payeeAccount) {
        // The pool is read once and reused for both membership checks below.
        List<String> ary = getInnerAcntPool();
        // First branch: the payer is not in the pool. Whether the result is true now depends only
        // on the payee.
        if (!matchFromArray(ary, payAccount)) {
            // With neither side in the pool this is an ordinary transfer. Example: pool ["A"],
            // payer "B", payee "C" gives false.
            if (!matchFromArray(ary, payeeAccount)) {
                // Neither account is in the pool.
                return false;
            } else {
                // Only the payee is in the pool. Example: pool ["A"], payer "B", payee "A" gives
                // true, so the caller treats the transfer as needing the cross-bank flag.
                return true;
            }
        } else {
            // Second branch: the payer is in the pool. Both outcomes below return false, so a pool
            // payer never triggers the flag.
            if (!matchFromArray(ary, payeeAccount)) {
                // Payer in the pool, payee outside it.
                return false;
            } else {
                // Both accounts are in the pool. Example: pool ["A", "B"], payer "A", payee "B"
                // still gives false.
                return false;
            }
        }
    }

    /**
     * Linear, case-insensitive membership test. The list itself must not be null, since the
     * for-each loop would throw NullPointerException on it.
     */
    private static boolean matchFromArray(List<String> array, String target) {
        // Scans every entry in order and stops at the first hit. Duplicate entries do not change
        // the result.
        for (String key : array) {
            // String.equalsIgnoreCase returns false for a null argument, so a null target never
            // matches. Entries are compared as stored and are not trimmed first.
            if (key.equalsIgnoreCase(target)) {
                // Stops at the first matching entry.
                return true;
            }
        }
        // Reached when no entry matches, including when the list is empty.
        return false;
    }

    /**
     * 支付是否需要添加KD标志
     */
    public static boolean isAddKDFlagToPay() {
        // Global boolean with default defaultFalse. It decides whether the KD mark goes into the
        // insid field of the payment requests listed in the item's description.
        return BOC_NET_isAddKDFlagToPay.getCurrentValueAsBoolean();
    }

    /**
     * 付款交易类型是否为委托待授权交易
     */
    public static boolean isPaymetByAuthorized() {
        // True for either delegated-authorization mode. The current value is read twice, once per
        // comparison, and both comparisons ignore case. The default "payment_normal" gives false.
        return "payment_authorized".equalsIgnoreCase(BOC_NET_payment_model.getCurrentValue()) ||
                "payment_all_authorized".equalsIgnoreCase(BOC_NET_payment_model.getCurrentValue());
    }

    /**
     * 付款交易类型是否为委托待授权交易（对公/对私/代发）
     */
    public static boolean isSalaryPaymetByAuthorized() {
        // True only for the mode that also covers payroll. "payment_authorized" makes
        // isPaymetByAuthorized true but this method false.
        return "payment_all_authorized".equalsIgnoreCase(BOC_NET_payment_model.getCurrentValue());
    }

    /**
     * 获取定向支付协议号
     */
    public static BizResponse getDirectionAcntConfig(String payAccNo, String incomeAccNo) {
        // The configured entries are passed unchanged to the parser. The parser expects each entry
        // in the form payer:payee,protocol.
        List<String> lstConfig = BOC_NET_DIRECTION_ACNT.getCurrentValues();
        // The outcome comes back in a BizResponse: success is true and the protocol code sits in
        // rspCode when a pair matches, otherwise success stays false.
        return parseDirectionAcnt(lstConfig, payAccNo, incomeAccNo);
    }

    /**
     * Finds the first entry whose payer and payee match the given accounts and returns its
     * protocol code.
     */
    private static BizResponse parseDirectionAcnt(List<String> config, String payAccNo, String incomeAccNo) {
        // A fresh response is created for every call, so no result leaks between calls.
        BizResponse rsp = new BizResponse();
        // Starts as a failure so every early return and the fall-through at the end report "no
        // match".
        rsp.setSuccess(false);
        // A blank payer or payee can never match an entry, so the method returns before scanning.
        if (StrUtil.isEmpty(payAccNo) || StrUtil.isEmpty(incomeAccNo)) {
            return rsp;
        }

        // No configured entries means there is nothing to match against.
        if (null == config || config.size() <= 0) {
            return rsp;
        }

        // Entries are checked in list order. If the same pair is configured twice, the first entry
        // wins.
        for (int i = 0; i < config.size(); i++) {
            // Each entry is one configured line.
            String conf = config.get(i);
            // Skips blank entries and entries without both separators. Entries whose colon comes
            // after the comma are skipped too. Example: "1001:2002" has no comma and is skipped;
            // "1001,2002:P" has its colon after the comma and is skipped.
            if (StrUtil.isEmpty(conf) || conf.indexOf(":") == -1 || conf.indexOf(",") == -1 || conf.indexOf(":") > conf.indexOf(",")) {
                // A malformed entry is ignored rather than failing the whole lookup.
                continue;
            }

            // The text before the first colon is the payer. Example: "1001:2002,P01" gives "1001".
            String curPayAccNo = conf.substring(0, conf.indexOf(":"));
            // The text between the first colon and the first comma is the payee. In the example,
            // "2002".
            String curIncomeAccNo = conf.substring(conf.indexOf(":") + 1, conf.indexOf(","));
            // Everything after the first comma is the protocol code, kept without trimming. "P01"
            // in the example. An entry ending in a comma yields an empty code while still counting
            // as a match.
            String curProtocolCode = conf.substring(conf.indexOf(",") + 1);
            // The configured accounts are trimmed but the arguments are not, and both comparisons
            // ignore case. So " 1001 :2002,P01" still matches payer "1001" and payee "2002".
            if (!curPayAccNo.trim().equalsIgnoreCase(payAccNo)
                    || !curIncomeAccNo.trim().equalsIgnoreCase(incomeAccNo)) {
                // A mismatch on either account moves on to the next entry.
                continue;
            } else {
                // On a match, success and the protocol code are set and the method returns at
                // once.
                rsp.setSuccess(true);
                // The protocol code is carried in the rspCode field of the response.
                rsp.setRspCode(curProtocolCode);
                // Return the first match immediately.
                return rsp;
            }
        }
        // Reached when no entry matched, with success still false.
        return rsp;
    }

    /**
     * Returns the same stored string as getLinkPayType.
     */
    public static String getBocNetLinkPayType() {
        // The item sets a ShowByFieldAndVal of link_pay_config = native_link_pay. Its stored value
        // is returned regardless of that setting.
        return BOC_NET_LINKPAY_TYPE.getCurrentValue();
    }

    /**
     * 联动支付接口是否为b2e0017（即未选择老接口b2e0020）
     *
     * @return 是的话返回true
     */
    public static boolean isB2e0017LinkpayType() {
        // Any value except "b2e0020" counts as the b2e0017 path.
        String linkpayType = getBocNetLinkPayType();
        // equalsIgnoreCase returns false for null, so an unset value also falls through to true
        // below.
        if ("b2e0020".equalsIgnoreCase(linkpayType)) {
            // The only case that selects b2e0020.
            return false;
        } else {
            // Covers "b2e0017", an unset value and any unexpected text alike.
            return true;
        }
    }

    /**
     * 账号类型是否为归集户
     */
    public static boolean isAggregatorsAcnt(String accNo) {
        // Compares the account type from BankPropertyConfig.getAccNoType against the "aggregators"
        // value supplied in getAllPropertyConfigItems, ignoring case. A null type gives false.
        return "aggregators".equalsIgnoreCase(BankPropertyConfig.getAccNoType(accNo));
    }

    /**
     * Declares which link-pay modes this bank offers.
     */
    public List<LinkPayConfig> getLinkPayConfigs() {
        // Exactly two modes are listed: allocation-and-pay and native link pay. The native mode is
        // the one that the link-pay interface item's show condition refers to.
        return Lists.newArrayList(
                LinkPayConfig.ALLOCATION_AND_PAY,
                LinkPayConfig.NATIVE_LINK_PAY
        );
    }

    /**
     * Returns the payroll batch limit as an int. The item is set as an integer between 200 and
     * 5000 with a default of 200, and it is mandatory.
     */
    public static int getBatchSize() {
        // Reads batch_pay_size, not the hidden read-only SALARY_BATCH_SIZE item.
        return BATCH_PAY_SIZE.getCurrentValueAsInt();
    }

    /**
     * 是否需要查询上存余额
     */
    public static boolean isQueryDepositBal(String accNo) {
        // Per-account check using plain equals, so only the exact lowercase "true" enables the
        // deposit balance query. A different letter case or an unset value gives false.
        return "true".equals(QueryDepositBalance.getCurrentValueWithObjectID(accNo));
    }

    /**
     * 账户类型是否为大额存单户（largedeposit）
     */
    public static boolean isLargeDeposit(String accNo) {
        // The account type here comes from BankAcntPropertyConfig.getAccType. isAggregatorsAcnt,
        // by contrast, reads BankPropertyConfig.getAccNoType.
        String acntType = BankAcntPropertyConfig.getAccType(accNo);
        // An empty or null type returns false before the comparison. Otherwise the type is trimmed
        // and compared ignoring case, so " LargeDeposit " still counts as "largedeposit".
        return StrUtil.isEmpty(acntType) ? false : "largedeposit".equalsIgnoreCase(acntType.trim());
    }
}
