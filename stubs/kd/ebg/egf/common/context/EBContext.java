/*
 * Stand-in for the host framework: the context of the current call (customer, bank version and
 * log batch), one for the process, filled by the host.
 */
package kd.ebg.egf.common.context;

public class EBContext {
    private static final EBContext CONTEXT = new EBContext();
    private String customID;
    private String bankVersionID;
    private String logger_batch_no;

    public static EBContext getContext() {
        return CONTEXT;
    }

    public String getCustomID() {
        return customID;
    }

    public void setCustomID(String customID) {
        this.customID = customID;
    }

    public String getBankVersionID() {
        return bankVersionID;
    }

    public void setBankVersionID(String bankVersionID) {
        this.bankVersionID = bankVersionID;
    }

    public String getLogger_batch_no() {
        return logger_batch_no;
    }

    public void setLogger_batch_no(String logger_batch_no) {
        this.logger_batch_no = logger_batch_no;
    }
}
