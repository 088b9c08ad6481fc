/*
 * Stand-in for the host framework: marks a query of today's balances.
 */
package kd.ebg.aqap.business.balance.atomic;

public interface ITodayBatchBalance {
}
