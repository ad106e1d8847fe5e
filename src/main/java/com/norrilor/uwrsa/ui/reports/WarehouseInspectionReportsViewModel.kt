/*
 * Empty ViewModel holding no state and adding no behaviour.
 */
package com.norrilor.uwrsa.ui.reports

import androidx.lifecycle.ViewModel

class WarehouseInspectionReportsViewModel : ViewModel() {
}
