package com.norrilor.uwrsa.ui.forms

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting runs the upstream flow, and every emitted value is discarded.
 */
class Form_PersoneelOnCreateViewCollector: FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Emitted values are not used
    }
}
