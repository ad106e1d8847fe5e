/*
 * Empty view model for the inspection report screen, holding no state.
 */
package com.norrilor.uwrsa.ui.reports

import androidx.lifecycle.ViewModel

class InspectionReportViewModel : ViewModel() {

}
