/*
 * Empty ViewModel subclass that adds no state or methods.
 */
package com.norrilor.uwrsa.ui.inspection

import androidx.lifecycle.ViewModel

class WarehouseInspectionsViewModel : ViewModel() {
}
