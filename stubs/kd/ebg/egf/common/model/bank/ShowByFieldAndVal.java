/*
 * Stand-in for the host framework: shows a setting only while another field holds a value. Only
 * the host's settings page reads it.
 */
package kd.ebg.egf.common.model.bank;

public class ShowByFieldAndVal {
    private final String field;
    private final String value;

    public ShowByFieldAndVal(String field, String value) {
        this.field = field;
        this.value = value;
    }
}
