/*
 * Wraps one Inspection_Summary, imported as Inspection, with an error flag and message.
 */
package com.norrilor.uwrsa.response

import com.norrilor.uwrsa.models.Inspection_Summary as Inspection

data class PendingInspectionResponse(
    val error: Boolean,
    val message: String,
    val details: Inspection
)
