/*
 * Stand-in for the host framework: how the settings page takes a configuration value.
 */
package kd.ebg.egf.common.constant;

public enum ConfigInputType {
    CLICK_TEXT("clickText"),
    TEXTAREA("textarea");

    private final String inputType;

    ConfigInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputType() {
        return inputType;
    }
}
