/*
 * In-memory singleton that shares cardio preset state across screens: the preset list, the edit
 * and from-preset flags, and a cardio summary document id. Each value has a plain getter and
 * setter, and nothing is persisted.
 */
package com.lf.lfvtandroid.data.model

import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails

object Connect {
    /**
     * Because this is lateinit, getPresets throws UninitializedPropertyAccessException until
     * setPresets has run.
     */
    private lateinit var presetsDetailsList: ArrayList<CardioPresetsDetails>
    private var isEditPreset = false

    private var cardioSummaryDocumentId: String = ""

    private var isFromPreset = false

    fun getCardioSummaryDocumentId(): String {
        return cardioSummaryDocumentId
    }

    fun getIsEditPreset(): Boolean {
        return isEditPreset
    }

    fun getIsFromPreset(): Boolean {
        return isFromPreset
    }

    fun getPresets(): ArrayList<CardioPresetsDetails> {
        return presetsDetailsList
    }

    fun setCardioSummaryDocumentId(documentId: String) {
        cardioSummaryDocumentId = documentId
    }

    fun setIsEditPreset(isEditPreset: Boolean) {
        this.isEditPreset = isEditPreset
    }

    fun setIsFromPreset(isFromPreset: Boolean) {
        this.isFromPreset = isFromPreset
    }

    fun setPresets(presets: ArrayList<CardioPresetsDetails>) {
        // Keeps the caller's list by reference, so later changes to that list show through
        // getPresets.
        presetsDetailsList = presets
    }
}
