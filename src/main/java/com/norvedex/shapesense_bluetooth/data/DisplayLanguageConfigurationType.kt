package com.norvedex.shapesense_bluetooth.data

/**
 * DisplayLanguageConfigurationType
 */
enum class DisplayLanguageConfigurationType {
    // Enums order must be same as used in Sensor code.
    ENGLISH,
    FRENCH,
    PORTUGUESE,
    PORTUGUESE_BRAZIL,
    /**
     * RESERVED stays last; adding a language above it shifts its ordinal.
     */
    RESERVED
    ;

    companion object
}
