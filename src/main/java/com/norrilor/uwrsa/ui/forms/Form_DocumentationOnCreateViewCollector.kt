/*
 * Collects a flow and discards every emitted value.
 */
package com.norrilor.uwrsa.ui.forms

import kotlinx.coroutines.flow.FlowCollector

class Form_DocumentationOnCreateViewCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

}
