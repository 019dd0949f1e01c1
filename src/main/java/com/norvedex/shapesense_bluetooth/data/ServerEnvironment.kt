package com.norvedex.shapesense_bluetooth.data

/**
 * Instance to define the server enviroment.
 */
enum class ServerEnvironment {
    /**
     * There are only two server environments here, with no DEV entry.
     */
    PROD,
    STAGING
    ;

    companion object
}
