package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Its empty emit means collecting only drives the upstream flow.
 */
class Form_PestOnCreateViewCollector:FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        // Emissions are collected but not acted upon.
    }
}
