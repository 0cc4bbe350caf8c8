/*
 * Lists the four states a status query can be in.
 */
package app.account2;

/**
 * 查询状态
 */
public enum QueryState {
    CLOSED,
    QUERYING,
    SUCCESS,
    TIMEOUT,
}
