/*
 * Discards each emitted equipment resource, so collecting with it only runs the upstream flow.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.models.variables.General_Equipment

import kotlinx.coroutines.flow.FlowCollector

// Collects the results without acting on them
class EquipmentOnCreateViewCollector : FlowCollector<Resource<List<General_Equipment>>> {
    override suspend fun emit(value: Resource<List<General_Equipment>>) {
    }
}
