/*
 * Stand-in for the host framework: what a route step hands back to the host.
 */
package kd.ebg.aqap.business.payment.atomic;

public class BusiImplInfo {
}
