package com.norrilor.uwrsa.ui.forms

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting with this runs the upstream flow and drops every value.
 */
class Form_StorageCreateViewCollector<T>() :  FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emitted values are not used here
    }
}
