/*
 * SUCCESS has ordinal 0, and it is followed by eleven FAIL_ outcomes. FAIL_UNKNOWN_ERROR comes
 * last, at ordinal 11.
 */
package com.norvedex.shapesense_bluetooth.data

enum class WifiLastRequestStatus {
    SUCCESS,
    FAIL_NOT_ACCESS_NETWORK,
    FAIL_DHCP_ISSUE,
    FAIL_DEST_UNREACHABLE,
    FAIL_REQUEST_SIGNING,
    FAIL_TIME_DATA_UNAVAILABLE,
    FAIL_RESPONSE_PARSE_ERROR,
    FAIL_SERVER_REQUEST_ERROR,
    FAIL_MEMORY_ISSUE,
    FAIL_SERVER_ERROR,
    FAIL_ACCESS_CONTROL_LOCKOUT_OF_WIFI,
    FAIL_UNKNOWN_ERROR
    ;

    companion object
}
