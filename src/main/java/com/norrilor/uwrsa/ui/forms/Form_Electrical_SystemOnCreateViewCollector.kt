package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops every emitted value; collecting with it only drives the upstream flow.
 */
class Form_Electrical_SystemOnCreateViewCollector : FlowCollector<Resource?> {
    override suspend fun emit(value: Resource?) {
    }
}
