/*
 * Casts each non-null value to Resource. A value of any other type throws from emit.
 */
package com.norrilor.uwrsa.ui.forms

import com.norrilor.uwrsa.api.Resource
import kotlinx.coroutines.flow.FlowCollector

class OnCreateViewResourceCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value?.let { ii ->
            ii as Resource<*>
        }
    }
}
