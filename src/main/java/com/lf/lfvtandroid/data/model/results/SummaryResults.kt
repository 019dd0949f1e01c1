/*
 * Declares an empty abstract base type that StrengthSummary extends.
 */
package com.lf.lfvtandroid.data.model.results

abstract class SummaryResults
