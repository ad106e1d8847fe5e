/*
 * Collects Resource emissions and ignores every one of them, including null, with no side effects.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource

import kotlinx.coroutines.flow.FlowCollector

class WarehouseStructureOnCreateViewCollector : FlowCollector<Resource<Any?>?> {
    override suspend fun emit(value: Resource<Any?>?) {
        when (val it = value) {
            else -> {}
        }
    }
}
