package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting still runs the upstream work; only the emitted results are discarded.
 */
class EwrsEquipmentViewCollector : FlowCollector<Resource<Any?>?> {
    override suspend fun emit(value: Resource<Any?>?) {
        // Values are collected without being handled.
    }
}
