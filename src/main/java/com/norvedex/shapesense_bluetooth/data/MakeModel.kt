/*
 * Make and model codes, with UNSPECIFIED first; the empty companion object lets other code attach
 * extension members to the enum.
 */
package com.norvedex.shapesense_bluetooth.data

enum class MakeModel {
    /** Make Model Unspecified  */
    UNSPECIFIED,

    SSAB,

    SSADC,

    SSBE,

    SSBC,

    SSBCD,

    SSCE,

    SSCP,

    SSGL,

    SSHAB,

    SSHAD,

    SSLR,

    SSLC,

    SSLE,

    SSFLY,

    SSPEC,

    SSPD,

    SSRW,

    SSSLC,

    SSSLP,

    SSSP,

    SSTE,

    SSTR,

    SSTP,

    ISHAA,

    ISGLD;

    companion object
}
